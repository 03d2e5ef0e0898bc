// Stands for Room's RoomDatabase under the name the DAO callable (app/download/dao/DownloadItemLoader)
// casts its database to.
package db;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
