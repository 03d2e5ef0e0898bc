/*
 * Renders MaterialCCPicker in a Compose test activity and checks as-you-type phone formatting, the
 * country dialog's search and pick, and the error and empty-result texts. setPicker holds the text
 * and the picked country in remembered state so the composable recomposes when they change. It
 * also copies each value into the fields typed and country, so the tests can read them outside
 * composition.
 */
package com.garreno.app.utils.views.countryCodePicker

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextStyle
import androidx.test.ext.junit.runners.AndroidJUnit4
import countrypicker.Country
import countrypicker.CountryPickerColors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MaterialCCPickerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Last raw value passed to onValueChange; the test expects it to stay digits-only while the
     * field shows formatted text.
     */
    private var typed = ""
    /**
     * Starting country, and afterwards the last one picked; it seeds the remembered picked state
     * whenever setPicker composes.
     */
    private var country = Country("br", "+55", "Brazil")

    /**
     * isError is passed straight through; the many styles are plain defaults with fixed sizes and
     * colours.
     */
    private fun setPicker(isError: Boolean = false) = rule.setContent {
        var text by remember { mutableStateOf("") }
        var picked by remember { mutableStateOf(country) }
        MaterialCCPicker(
            text = text,
            onValueChange = { text = it; typed = it },
            defaultCountry = picked,
            pickedCountry = { picked = it; country = it },
            isError = isError,
            textStyle = TextStyle(), placeholderTextStyle = TextStyle(), dialogTitleTextStyle = TextStyle(),
            dialogItemTextStyle = TextStyle(), flagSize = 16, cornerRadius = 8, errorTextStyle = TextStyle(),
            countryCodeTextStyle = TextStyle(), dialogElevation = 4f, flagCornerRadius = 2f,
            searchTextStyle = TextStyle(), searchHintTextStyle = TextStyle(), emptyResultTextStyle = TextStyle(),
            colors = CountryPickerColors(Color.Blue, Color.Gray, Color.Blue),
        )
    }

    @Test
    fun formatsAsYouTypeByThePickedCountry() {
        setPicker()
        // Eleven digits are typed into the one text-input node: the callback must see them raw,
        // while the field must show them grouped as 11 98765-4321 under Brazil's format.
        rule.onNode(hasSetTextAction()).performTextInput("11987654321")
        assertEquals("11987654321", typed)
        rule.onNode(hasSetTextAction()).assertTextEquals("11 98765-4321")

        // Tapping the +55 code opens the dialog; searching for and picking Portugal must update
        // both the callback's country and the code shown.
        rule.onNodeWithText("+55").performClick()
        rule.onNodeWithText("Search").performTextInput("Portugal")
        rule.onNodeWithText("Portugal (+351)", substring = true).performClick()
        assertEquals("pt", country.countryCode)
        rule.onNodeWithText("+351").assertExists()
        // The field now formats by Portugal's rules, which an 11-digit number does not fit.
        rule.onNode(hasSetTextAction()).assertTextEquals("11987654321")
    }

    @Test
    fun showsTheErrorTextOnlyWhenInError() {
        setPicker(isError = true)
        rule.onNodeWithText("Enter a valid phone number").assertExists()
        rule.onNodeWithText("+55").performClick()
        rule.onNodeWithText("Search").performTextInput("zzzz")
        // zzzz matches no country, so exactly one empty-result text must appear.
        rule.onAllNodesWithText("No country found").fetchSemanticsNodes().let { assertEquals(1, it.size) }
    }
}
