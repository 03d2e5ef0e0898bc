// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor (an invented name); the members
// app/shared/TaggedWrapper overrides.
package app.reflect.descriptors

import app.reflect.descriptors.impl.PropertyGetterDescriptor
import app.reflect.descriptors.impl.PropertySetterDescriptor
import app.reflect.descriptors.impl.ReceiverParameterDescriptor
import app.reflect.descriptors.impl.ValueParameterDescriptor

/**
 * Unlike kotlin-reflect's visitor, which takes a ModuleDescriptor first and the data second,
 * visitModule here takes the module descriptor as its second argument.
 */
interface DescriptorVisitor {
    fun visitPackageFragment(descriptor: PackageFragmentDescriptor, message: Any?): Any?
    fun visitPackageView(call: PackageViewDescriptor, data: Any?): Any?
    fun visitModule(descriptor: Any?, data: ModuleDescriptor): Any?
    fun visitClass(descriptor: ClassDescriptor, successHandler: Any?): Any?
    fun visitConstructor(valueParameterDescriptor: ConstructorDescriptor, successHandler: Any?): Any?
    fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any?
    fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any?
    fun visitPropertyGetter(instructionClass: PropertyGetterDescriptor, successHandler: Any?): Any?
    fun visitPropertySetter(templateInstanceProvider: PropertySetterDescriptor, data: Any?): Any?
    fun visitValueParameter(collect: ValueParameterDescriptor, savedState: Any?): Any?
    fun visitTypeParameter(localProperty: TypeParameterDescriptor, data: Any?): Any?
    fun visitReceiverParameter(typeList: ReceiverParameterDescriptor, data: Any?): Any?
    fun visitScript(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.a_2, data: Any?): Any?
}
