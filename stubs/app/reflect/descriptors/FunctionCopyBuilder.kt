// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder (an invented name); the members
// app/shared/TaggedWrapper overrides.
package app.reflect.descriptors

import app.reflect.annotations.Annotations
import app.reflect.descriptors.impl.ReceiverParameterDescriptor
import app.reflect.names.Name
import app.reflect.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality

/**
 * Kotlin-reflect's CopyBuilder is generic in the descriptor it builds and also sets the extension
 * receiver, original and substitution; this stub declares neither.
 */
interface FunctionCopyBuilder {
    fun setOwner(owner: DeclarationDescriptor): FunctionCopyBuilder
    fun setModality(modality: Modality): FunctionCopyBuilder
    fun setVisibility(visibility: DescriptorVisibility): FunctionCopyBuilder
    fun setKind(kind: Kind): FunctionCopyBuilder
    fun setName(name: Name): FunctionCopyBuilder
    fun setValueParameters(parameters: List<*>): FunctionCopyBuilder
    fun setTypeParameters(parameters: List<*>): FunctionCopyBuilder
    fun setReturnType(type: KotlinType): FunctionCopyBuilder
    fun setDispatchReceiverParameter(renamed: ReceiverParameterDescriptor): FunctionCopyBuilder
    fun setAdditionalAnnotations(additionalAnnotations: Annotations): FunctionCopyBuilder
    fun markSignatureChange(): FunctionCopyBuilder
    fun markSubstitutionOnly(): FunctionCopyBuilder
    fun keepSourceElement(): FunctionCopyBuilder
    fun dropOriginalInParts(): FunctionCopyBuilder
    fun hideForSignatureClash(): FunctionCopyBuilder
    fun hideForResolution(): FunctionCopyBuilder
    fun build(): FunctionDescriptor
}
