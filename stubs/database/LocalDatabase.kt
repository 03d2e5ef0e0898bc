// Stand-in for the Room database a library DAO is built on (the name database.LocalDatabase is invented; the DAO's
// table is not the app's own): a marker type only.
package database

open class LocalDatabase
