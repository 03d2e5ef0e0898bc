// Stands for the body of Koin's inlined Module.factory{} DSL: a factory definition indexed by its
// primary type (di/FragmentsModule.kt).
package registration

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

object ModuleRegistration {
    @OptIn(KoinInternalApi::class)
    fun register(definition: BeanDefinition<*>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
