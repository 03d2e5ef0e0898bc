// Stand-in for kotlin-reflect's descriptors.ValueParameterDescriptor (an invented name): a marker type only.
package app.reflect.descriptors.impl

import app.reflect.descriptors.DeclarationDescriptor

interface ValueParameterDescriptor : DeclarationDescriptor
