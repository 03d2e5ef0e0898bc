// Stand-in for WorkManager's WorkGenerationalId (a library internal as named here): the work spec's id.
package app.media

class WorkRef(@JvmField val workSpecId: String)
