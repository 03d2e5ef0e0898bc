package app.workdb

import app.work.WorkLogger

/**
 * Constants for locating the work database files.
 */
abstract class WorkDatabasePathHelper {
    companion object {
        @JvmField
        val TAG: String = WorkLogger.tagWithPrefix("WrkDbPathHelper")

        /**
         * SQLite companion files: rollback journal, WAL shared-memory index and write-ahead log.
         */
        @JvmField
        val SIDECAR_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
    }
}
