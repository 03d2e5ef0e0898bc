// Stand-in for Koin's definition index key under an invented name; it hands on to Koin's own indexKey.
package keys

import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object FloatRounder {
    fun mappingKey(clazz: KClass<*>, typeQualifier: Qualifier?, scopeQualifier: Qualifier): String =
        indexKey(clazz, typeQualifier, scopeQualifier)
}
