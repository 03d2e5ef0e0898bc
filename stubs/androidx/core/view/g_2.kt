// androidx.core's ContentInfoCompat under its obfuscated name.
package androidx.core.view

typealias g_2 = ContentInfoCompat
