// OneSignal 4 names under invented ones (OutcomeSender): an outcome event's parameters.
package params

typealias OutcomeEventParams = com.onesignal.outcomes.domain.OSOutcomeEventParams
