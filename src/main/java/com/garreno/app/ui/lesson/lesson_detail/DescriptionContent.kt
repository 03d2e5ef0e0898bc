/*
 * Shows a lesson's description cut to COLLAPSED_LINES lines with an ellipsis. Below it, a
 * "more"/"less" text flips a remembered flag, and that recomposes both texts.
 */
package com.garreno.app.ui.lesson.lesson_detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.garreno.app.R
import com.garreno.persistence.model.Lesson

/**
 * The lesson's description, three lines until "more" opens it whole ("less" closes it again).
 */
@Composable
fun DescriptionContent(lesson: Lesson) {
    // The flag is not keyed on the lesson, so a new lesson passed in keeps the current expanded
    // state.
    var expanded by remember { mutableStateOf(false) }
    Column {
        // A null description shows as empty text, and Int.MAX_VALUE acts as no line limit.
        Text(
            text = lesson.description.orEmpty(),
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
            overflow = TextOverflow.Ellipsis,
        )
        // The toggle is shown even when the description fits within the collapsed lines.
        Text(
            text = stringResource(if (expanded) R.string.less else R.string.more),
            modifier = Modifier.clickable { expanded = !expanded },
        )
    }
}

/**
 * For example, a five-line description shows three lines ending in an ellipsis.
 */
private const val COLLAPSED_LINES = 3
