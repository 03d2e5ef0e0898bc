// Stand-in for the PDF library's property inspector controller (also named inspector.b_2 in the code):
// it holds the container and records which detail view is shown.
package com.pspdfkit.ui.inspector;

import android.view.View;
import android.view.ViewGroup;

import propertyinspector.PropertyInspectorController;

public class DefaultPropertyInspectorController implements PropertyInspectorController {
    public final ViewGroup f;
    public boolean detailViewShown;
    public View detailView;
    public String detailTitle;

    public DefaultPropertyInspectorController(ViewGroup container) {
        this.f = container;
    }

    /** Shows the detail view with its title; the stand-in records it and draws nothing. */
    public void g(View view, String title, boolean animate) {
        this.detailView = view;
        this.detailTitle = title;
        this.detailViewShown = true;
    }
}
