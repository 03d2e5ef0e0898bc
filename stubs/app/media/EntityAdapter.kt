// Stand-in for a Room-generated EntityDeletionOrUpdateAdapter subclass of a library DAO (the name app.media.EntityAdapter is invented):
// the database and which statement it is.
package app.media

class EntityAdapter(val database: Any?, val kind: Int)
