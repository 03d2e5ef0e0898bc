// WorkManager's internal Processor under its second invented name.
package app.workdb

typealias WorkProcessor = workdb.WorkProcessor
