package access

/**
 * The access rules under the name the list adapters import.
 */
typealias AccessManager = account.AccessManager
