// Stand-in for kotlin-reflect's ErrorUtils (an invented name): no error type is built here.
package errors;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import types.SimpleType;

public final class ErrorUtils {
    private ErrorUtils() {}

    public static SimpleType createErrorType(ErrorTypeKind kind, String... formatParams) {
        return null;
    }
}
