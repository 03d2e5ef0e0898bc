// Stand-in for the PDF library's property inspector controller contract, moved to an invented package.
package propertyinspector;

public interface PropertyInspectorController {
}
