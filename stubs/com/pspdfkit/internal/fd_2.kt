// Stand-in for PSPDFKit's internal form-field interface under its obfuscated name (PSPDFKit is not served).
package com.pspdfkit.internal

import com.pspdfkit.internal.jni.NativeFormControl
import com.pspdfkit.internal.jni.NativeFormField
import java.util.EnumSet

interface fd_2 {
    fun getFlags(): EnumSet<*>?

    fun setFlags(flags: EnumSet<*>)

    fun getChoiceFlags(): EnumSet<*>?

    fun setChoiceFlags(flags: EnumSet<*>)

    fun getTextFlags(): EnumSet<*>?

    fun setTextFlags(flags: EnumSet<*>)

    fun getNativeFormControl(): NativeFormControl?

    fun getNativeFormField(): NativeFormField
}
