// Stands for Koin's org.koin.core.parameter.ParametersHolder under its obfuscated name (the di definitions).
package Yc

typealias a_2 = org.koin.core.parameter.ParametersHolder
