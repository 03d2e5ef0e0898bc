// Stand-in for kotlin-reflect's NewCapturedTypeConstructor under an R8 name (kotlin-reflect is not obfuscated, so
// this name exists only in the rewritten code): a marker type only.
package kotlin.reflect.jvm.internal.impl.types.checker;

public interface c_2 {
}
