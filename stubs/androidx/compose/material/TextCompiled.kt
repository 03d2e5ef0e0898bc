// Stand-in for Compose material's Text in the compiled form that compiled-form lambdas call, with
// their composer and change flags; it hands on to Text.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.garreno.app.compose.utils.invokeComposable

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = invokeComposable(composer) {
    Text(text = text, modifier = modifier, textAlign = textAlign, overflow = overflow, maxLines = maxLines, style = style)
}
