// Stand-in for OneSignal 4's OSOutcomeEventsCache (internal to its module), under the invented name
// OutcomeSender gives it.
package cache

class OutcomeCache
