// Stand-in for a Room-generated SharedSQLiteStatement subclass of a library DAO (the name app.media.SharedStatement is invented):
// the database and which statement it is.
package app.media

class SharedStatement(val database: Any?, val kind: Int)
