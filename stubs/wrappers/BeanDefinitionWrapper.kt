// Stands for Koin's FactoryInstanceFactory under an invented name (di/FragmentsModule.kt).
package wrappers

typealias BeanDefinitionWrapper<T> = org.koin.core.instance.FactoryInstanceFactory<T>
