// Stand-in for the PDF library's inspector value listener (a font picked in the font detail view), invented package.
package inspector

import inspectorvalues.InspectorValue

fun interface ValueChangeListener {
    fun onValueChanged(value: InspectorValue?)
}
