// Stand-in for RxJava 2's SingleDoOnError (an invented name): its error consumer.
package single

import io.reactivex.functions.Consumer

class SingleDoOnError(val onErrorConsumer: Consumer<in Throwable>)
