// WorkManager's ListenableWorker.Result.Retry under its R8 short name.
package B4

typealias m_2 = androidx.work.ListenableWorker.Result.Retry
