// WorkManager's ListenableWorker result kinds under invented names.
package app.work

typealias FailureResult = androidx.work.ListenableWorker.Result.Failure
typealias RetryResult = androidx.work.ListenableWorker.Result.Retry
