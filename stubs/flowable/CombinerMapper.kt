// Stand-in for RxJava 2's internal FlowableInternalHelper.FlatMapWithCombinerInner: maps each inner
// item u to combiner(t, u).
package flowable

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class CombinerMapper(val item: Any, val combiner: BiFunction<Any?, Any?, Any?>) : Function<Any?, Any?> {
    override fun apply(u: Any): Any? = combiner.apply(item, u)
}
