// OneSignal 4 names under invented ones (OutcomeSender): the session manager.
package session

typealias Session = com.onesignal.OSSessionManager
