// The obfuscated name androidx.compose.runtime.d_2 is Compose's ComposerImpl, which the runtime keeps
// internal; compiled code casts its composer to it. Its public face is the Composer interface.
package androidx.compose.runtime

typealias d_2 = Composer
