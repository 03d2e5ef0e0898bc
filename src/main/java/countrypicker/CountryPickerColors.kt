package countrypicker

import androidx.compose.ui.graphics.Color

/**
 * The colours of the phone field's border and cursor.
 */
data class CountryPickerColors(
    val focusedBorderColor: Color,
    val unfocusedBorderColor: Color,
    val cursorColor: Color,
)
