/*
 * Holds bean definitions under a computed string key, plus instance sets and a history list,
 * identified by a random id that alone decides equality.
 */
package app.koin.registry

import factory.BeanDefinition
import keys.FloatRounder
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

class ScopeRegistry(val isRootScope: Boolean) {
    val instanceId: String = UUID.randomUUID().toString()
    val scopedInstances = HashSet<Any>()
    val definitionMappings = HashMap<String, BeanDefinition<*>>()
    val createdInstances = HashSet<Any>()
    val scopeHistory = ArrayList<Any>()

    fun registerDefinition(definition: BeanDefinition<*>) {
        val beanDefinition = definition.definition
        // The key is built from the definition's b, c and a through FloatRounder.mappingKey; a
        // later definition with the same key replaces the earlier one.
        val key = FloatRounder.mappingKey(
            beanDefinition.b,
            beanDefinition.c,
            beanDefinition.a
        )
        definitionMappings[key] = definition
    }

    /**
     * Registries are equal only when they share instanceId, which is random per construction, so
     * separate instances differ even with identical contents; hashCode uses the same id to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ScopeRegistry
        return instanceId == other.instanceId
    }

    override fun hashCode(): Int = instanceId.hashCode()
}
