// Stand-in for PSPDFKit's internal form-field state (an invented name): the native field and its cached flags.
package app.forms

import com.pspdfkit.internal.jni.NativeFormControl
import com.pspdfkit.internal.jni.NativeFormField
import java.util.EnumSet

class FormFieldState(val nativeField: NativeFormField) {
    var flags: EnumSet<*>? = null
    var choiceFlags: EnumSet<*>? = null
    var textFlags: EnumSet<*>? = null
    var nativeControl: NativeFormControl? = null
}
