/*
 * Holds a search's term, type and id; each defaults to null.
 */
package search

data class UpdateSearchRequest(
    val term: String? = null,
    val type: String? = null,
    val id: Int? = null
)
