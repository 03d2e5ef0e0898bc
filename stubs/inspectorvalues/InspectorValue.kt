// The PDF library's inspector value as the font picker hands it on: the font itself (fonts.Font).
package inspectorvalues

typealias InspectorValue = fonts.Font
