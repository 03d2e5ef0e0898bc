// WorkManager's WorkManagerImpl under an invented name.
package manager

typealias WorkManagerInstance = androidx.work.impl.WorkManagerImpl
