// Stand-in for WorkManager's Configuration as the merged reschedule call passes it (a library internal as named here).
package app.work

class WorkSettings
