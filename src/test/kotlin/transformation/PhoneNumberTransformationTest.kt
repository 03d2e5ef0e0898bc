package transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PhoneNumberTransformationTest {

    @Test
    fun formatsTheNumberAsTypedAndMapsTheCursor() {
        val transformation = PhoneNumberTransformation("US")

        val full = transformation.filter(AnnotatedString("6502530000"))
        assertEquals("(650) 253-0000", full.text.text)
        // The 4th typed digit stands after ") "; the end maps to the end.
        assertEquals(6, full.offsetMapping.originalToTransformed(3))
        assertEquals(14, full.offsetMapping.originalToTransformed(10))
        assertEquals(3, full.offsetMapping.transformedToOriginal(6))
        assertEquals(10, full.offsetMapping.transformedToOriginal(14))
        // An offset past the digits lands at the end of the formatted text.
        assertEquals(14, full.offsetMapping.originalToTransformed(11))

        // The same transformation formats the next text afresh; typed separators are dropped.
        assertEquals("650-253", transformation.filter(AnnotatedString("650 253")).text.text)

        val empty = transformation.filter(AnnotatedString(""))
        assertEquals("", empty.text.text)
        assertEquals(0, empty.offsetMapping.originalToTransformed(0))
    }
}
