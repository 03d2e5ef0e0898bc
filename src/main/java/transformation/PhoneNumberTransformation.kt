package transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.shared.TaggedWrapper

/**
 * Formats a phone number as the user types, by the rules of the given country (ISO code, e.g.
 * "BR"). The formatting and the cursor offsets come from TaggedWrapper's phone-number kinds.
 */
class PhoneNumberTransformation(countryCode: String) : VisualTransformation {

    private val formatter = TaggedWrapper(countryCode)

    override fun filter(text: AnnotatedString): TransformedText {
        val formatted = formatter.filter(text)
        return TransformedText(formatted.text, formatted.offsetMapping)
    }
}
