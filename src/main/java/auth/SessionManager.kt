package auth

/**
 * The session under the name the lesson screens import.
 */
typealias SessionManager = session.SessionManager
