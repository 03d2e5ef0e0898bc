// OneSignal 4 names under invented ones (OutcomeSender): the outcome-events service.
package service

typealias OutcomeService = com.onesignal.outcomes.data.OutcomeEventsService
