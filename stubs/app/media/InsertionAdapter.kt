// Stand-in for a Room-generated EntityInsertionAdapter subclass of a library DAO (the name app.media.InsertionAdapter is invented):
// the database and which statement it is.
package app.media

class InsertionAdapter(val database: Any?, val kind: Int)
