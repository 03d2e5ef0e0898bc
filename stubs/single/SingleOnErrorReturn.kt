// Stand-in for RxJava 2's SingleOnErrorReturn (an invented name): its value supplier.
package single

import io.reactivex.functions.Function

class SingleOnErrorReturn(val valueSupplier: Function<in Throwable, out Any?>?)
