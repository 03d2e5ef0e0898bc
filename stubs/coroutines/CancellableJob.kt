// kotlinx.coroutines' Job under an invented name.
package coroutines

typealias CancellableJob = kotlinx.coroutines.Job
