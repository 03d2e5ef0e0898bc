// Stand-in for RxJava 2's internal FlowableMap: the source's items passed through mapper.
package flowable

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class MappedPublisher(val source: Publisher<Any?>, val mapper: Function<Any?, Any?>, val kind: Int) : Publisher<Any?> {
    override fun subscribe(subscriber: Subscriber<in Any?>) {
        Flowable.fromPublisher(source).map(mapper).subscribe(subscriber)
    }
}
