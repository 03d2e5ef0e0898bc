// Joins the invented name room.Database to Room's public RoomDatabase.
package room

typealias Database = androidx.room.RoomDatabase
