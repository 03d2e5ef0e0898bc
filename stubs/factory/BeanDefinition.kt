// Stand-in for Koin's InstanceFactory under an invented package (R8 renamed its members): it holds the
// definition's keys, a = scope qualifier, b = primary type, c = qualifier.
package factory

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class BeanDefinition<T>(val definition: Keys) {
    class Keys(val a: Qualifier, val b: KClass<*>, val c: Qualifier?)
}
