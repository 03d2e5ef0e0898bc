package auth

/**
 * The access rules under the name the lesson screens import.
 */
typealias AccessManager = account.AccessManager
