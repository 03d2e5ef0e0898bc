package com.garreno.app.ui.stories.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garreno.app.databinding.ViewStoriesDurationButtonBinding

/**
 * How long a story stays up, in hours ("24", "48" or "72"), with its icon and label.
 */
class StoriesDurationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var binding: ViewStoriesDurationButtonBinding? = ViewStoriesDurationButtonBinding.inflate(LayoutInflater.from(context), this)

    var duration: String = "24"
}
