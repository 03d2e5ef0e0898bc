// Stand-in for kotlin-reflect's descriptors.PropertyDescriptor (an invented name).
package app.reflect.descriptors

import app.reflect.descriptors.impl.ReceiverParameterDescriptor

/**
 * Unlike kotlin-reflect's, this stub exposes no getter, setter or type.
 */
interface PropertyDescriptor : DeclarationDescriptor {
    val extensionReceiverParameter: ReceiverParameterDescriptor?
    val dispatchReceiverParameter: ReceiverParameterDescriptor?
    val isVar: Boolean
}
