// Private lambda body of a served library that the R8-merged app.runnable.MultiTask calls from outside its class,
// where no mend can reach it: facebook-core 16.0.0 OidcSecurityUtil.getRawKeyFromEndPoint$lambda-1, the worker
// that fetches a sign-in key from Facebook. No key is fetched here; it only wakes the waiting caller, which then
// finds no key.
package app.runnable

import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

object LibraryLambdas {
    fun fetchRawKey(url: URL, result: Ref.ObjectRef<*>, kid: String, lock: ReentrantLock, condition: Condition) {
        lock.lock()
        try {
            condition.signal()
        } finally {
            lock.unlock()
        }
    }
}
