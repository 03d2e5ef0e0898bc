// Stand-in for RxJava 2's internal ObservableMap: the source's items passed through mapper.
package observable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function

class MappedObservable(val source: ObservableSource<Any?>, val mapper: Function<Any?, Any?>, val kind: Int) : ObservableSource<Any?> {
    override fun subscribe(observer: Observer<in Any?>) {
        Observable.wrap(source).map(mapper).subscribe(observer)
    }
}
