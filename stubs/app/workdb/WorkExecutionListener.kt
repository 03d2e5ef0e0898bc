// WorkManager's ExecutionListener under an invented name.
package app.workdb

typealias WorkExecutionListener = androidx.work.impl.ExecutionListener
