// Stand-in for kotlin-reflect's descriptors.ReceiverParameterDescriptor (an invented name): a marker type only.
package app.reflect.descriptors.impl

import app.reflect.descriptors.DeclarationDescriptor

interface ReceiverParameterDescriptor : DeclarationDescriptor
