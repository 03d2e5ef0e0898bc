// Stand-in for the PDF library's resource class (its AAR is not served): each id points at the app's own
// resource of the same name under src/main/res.
package com.pspdfkit;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int pspdf__color_standard_palette = com.garreno.app.R.string.pspdf__color_standard_palette;
        public static final int pspdf__color_custom_palette = com.garreno.app.R.string.pspdf__color_custom_palette;
        public static final int pspdf__fake_font_message = com.garreno.app.R.string.pspdf__fake_font_message;
    }

    public static final class layout {
        public static final int pspdf__inspector_views_color = com.garreno.app.R.layout.pspdf__inspector_views_color;
        public static final int pspdf__color_picker_inspector_view = com.garreno.app.R.layout.pspdf__color_picker_inspector_view;
        public static final int pspdf__font_picker_inspector_view = com.garreno.app.R.layout.pspdf__font_picker_inspector_view;
    }

    public static final class id {
        public static final int pspdf__color_picker_mode_description = com.garreno.app.R.id.pspdf__color_picker_mode_description;
        public static final int pspdf__color_standard_palette = com.garreno.app.R.id.pspdf__color_standard_palette;
        public static final int pspdf__color_pastel_palette = com.garreno.app.R.id.pspdf__color_pastel_palette;
        public static final int pspdf__color_grayscale_palette = com.garreno.app.R.id.pspdf__color_grayscale_palette;
        public static final int pspdf__inspector_label_view = com.garreno.app.R.id.pspdf__inspector_label_view;
        public static final int color = com.garreno.app.R.id.color;
        public static final int arrow = com.garreno.app.R.id.arrow;
        public static final int pspdf__font_name = com.garreno.app.R.id.pspdf__font_name;
    }

    public static final class drawable {
        public static final int pspdf__ic_chevron_up_18dp = com.garreno.app.R.drawable.pspdf__ic_chevron_up_18dp;
    }
}
