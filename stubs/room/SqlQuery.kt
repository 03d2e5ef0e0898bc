// Stand-in for Room's RoomSQLiteQuery (an invented name; its acquire takes the argument count first): the bound
// arguments by index.
package room

class SqlQuery(val argCount: Int, val query: String) {
    val bindings = HashMap<Int, String?>()

    fun bindNull(index: Int) {
        bindings[index] = null
    }

    fun bindString(index: Int, value: String) {
        bindings[index] = value
    }

    fun release() {
        bindings.clear()
    }

    companion object {
        fun acquire(argCount: Int, query: String): SqlQuery = SqlQuery(argCount, query)
    }
}
