// Stand-in for Room's DBUtil.query (an invented name): the WorkManager tables are library-internal, so the query
// finds no rows.
package dbutil

import android.database.Cursor
import android.database.MatrixCursor
import room.SqlQuery

object DbUtil {
    fun query(database: Any?, query: SqlQuery, maybeCopy: Boolean): Cursor = MatrixCursor(arrayOf("tag"))
}
