// The obfuscated name a_2 is WorkManager's WorkConstraintsTracker.
package androidx.work.impl.constraints

typealias a_2 = WorkConstraintsTracker
