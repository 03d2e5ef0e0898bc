// OneSignal 4 names under invented ones (OutcomeSender): its logger.
package reporting

typealias OutcomeLogger = com.onesignal.OSLogger
