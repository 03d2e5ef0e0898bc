// Stand-in for kotlin-reflect's ErrorSimpleFunctionDescriptorImpl (an invented name): a marker type only.
package app.reflect.errors

import app.reflect.descriptors.FunctionDescriptor

interface ErrorFunctionDescriptor : FunctionDescriptor
