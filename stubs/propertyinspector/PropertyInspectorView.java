// Stand-in for the PDF library's property inspector row contract, moved to an invented package.
package propertyinspector;

import android.view.View;

public interface PropertyInspectorView {
    void bindController(PropertyInspectorController controller);

    int getPropertyInspectorMaxHeight();

    int getPropertyInspectorMinHeight();

    int getSuggestedHeight();

    View getView();

    boolean isViewStateRestorationEnabled();

    void onHidden();

    void onShown();

    void unbindController();
}
