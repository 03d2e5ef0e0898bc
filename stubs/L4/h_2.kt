// Stand-in for WorkManager's IdGenerator (obfuscated L4.h_2): a is its work database.
package L4

import androidx.work.impl.WorkDatabase

open class h_2(@JvmField val a: WorkDatabase)
