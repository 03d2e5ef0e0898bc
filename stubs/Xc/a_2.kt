// Stands for Koin's org.koin.core.module.Module under its obfuscated name (di/FragmentsModule.kt).
package Xc

typealias a_2 = org.koin.core.module.Module
