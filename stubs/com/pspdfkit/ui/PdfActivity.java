// Stand-in for the PDF library's document activity: it keeps the configuration it is given.
package com.pspdfkit.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;

public class PdfActivity extends AppCompatActivity {
    public PdfActivityConfiguration configuration;

    public void applyConfiguration(PdfActivityConfiguration configuration) {
        this.configuration = configuration;
    }
}
