// Stand-in for kotlin-reflect's descriptors.PropertySetterDescriptor (an invented name): a marker type only.
package app.reflect.descriptors.impl

import app.reflect.descriptors.FunctionDescriptor

interface PropertySetterDescriptor : FunctionDescriptor
