// Stands for Room's DBUtil.query under the name the DAO callable (app/download/dao/DownloadItemLoader)
// calls it by.
package dbutil;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import db.Database;
import db.QueryStatement;

public final class DbQueries {

    private DbQueries() {
    }

    public static Cursor query(Database database, QueryStatement statement, boolean maybeCopy) {
        return DBUtil.query(database, statement, maybeCopy, null);
    }
}
