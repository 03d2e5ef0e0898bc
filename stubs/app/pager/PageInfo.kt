// Stand-in for Compose foundation's PageInfo (an invented name).
package app.pager

interface PageInfo {
    val index: Int
    val offset: Int
}
