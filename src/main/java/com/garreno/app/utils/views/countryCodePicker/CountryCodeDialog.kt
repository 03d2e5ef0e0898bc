/*
 * A Compose country-code picker. A row shows the chosen country's flag and calling code, and
 * tapping it opens a dialog that filters a lazily built list of libphonenumber regions. Its state
 * is three remembered values: selected, open and the dialog's query. Picking a row updates
 * selected, closes the dialog and then calls pickedCountry; dismissing or the close button only
 * closes it. The style, color and size parameters pass straight through to the texts, field and
 * surface.
 */
package com.garreno.app.utils.views.countryCodePicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.garreno.app.R
import com.google.i18n.phonenumbers.PhoneNumberUtil
import countrypicker.Country
import countrypicker.CountryPickerColors
import java.util.Locale

/**
 * The phone field's leading country button: the picked country's flag and calling code. A tap
 * (when enabled) opens a dialog listing every country, searchable by name or code; picking one
 * shows it on the button and hands it to pickedCountry.
 */
@Composable
fun CountryCodeDialog(
    padding: PaddingValues,
    defaultSelectedCountry: Country,
    showCountryCode: Boolean,
    showCountryFlag: Boolean,
    colors: CountryPickerColors,
    flagSize: Int,
    pickedCountry: (Country) -> Unit,
    dialogElevation: Float,
    dialogShape: Shape,
    countryCodeTextStyle: TextStyle,
    flagCornerRadius: Float,
    searchTextStyle: TextStyle,
    searchHintTextStyle: TextStyle,
    showSearch: Boolean,
    emptyResultTextStyle: TextStyle,
    showDialogCloseButton: Boolean,
    dialogTitleTextStyle: TextStyle,
    dialogItemTextStyle: TextStyle,
    enabled: Boolean,
) {
    // Keyed on defaultSelectedCountry. A new default from the caller resets the shown choice,
    // while the same default keeps the user's pick across recompositions.
    var selected by remember(defaultSelectedCountry) { mutableStateOf(defaultSelectedCountry) }
    // The dialog is composed only while open is true, and open starts false each time this picker
    // enters composition.
    var open by remember { mutableStateOf(false) }

    // With enabled false the row ignores taps, so the dialog cannot open, but the flag and code
    // still show.
    Row(
        modifier = Modifier
            .padding(padding)
            .clickable(enabled = enabled) { open = true },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showCountryFlag) {
            // flagOf offsets each uppercased letter of countryCode from 'A' into the regional
            // indicator range, so "de" becomes the two symbols D and E, which render as one flag.
            // The flag is text, so flagSize is applied in sp.
            Text(
                text = flagOf(selected),
                fontSize = flagSize.sp,
                modifier = Modifier.clip(RoundedCornerShape(flagCornerRadius.dp)),
            )
        }
        if (showCountryCode) {
            // For countries built by allCountries, countryPhoneCode already starts with "+".
            Text(text = selected.countryPhoneCode, style = countryCodeTextStyle, modifier = Modifier.padding(start = 4.dp))
        }
    }

    if (open) {
        // A tap outside or back calls onDismissRequest, which only closes the dialog. selected and
        // pickedCountry stay untouched.
        Dialog(onDismissRequest = { open = false }) {
            Surface(shape = dialogShape, elevation = dialogElevation.dp) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the title the remaining width and pushes the close
                        // button to the end.
                        Text(
                            text = stringResource(R.string.country_picker_title),
                            style = dialogTitleTextStyle,
                            modifier = Modifier.weight(1f),
                        )
                        if (showDialogCloseButton) {
                            IconButton(onClick = { open = false }) {
                                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.country_picker_close))
                            }
                        }
                    }
                    // Remembered inside the dialog content, which leaves composition when the
                    // dialog closes, so the query starts empty on each opening.
                    var query by remember { mutableStateOf("") }
                    // With showSearch off the query stays empty and the whole list shows.
                    if (showSearch) {
                        OutlinedTextField(
                            value = query,
                            onValueChange = { query = it },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            textStyle = searchTextStyle,
                            placeholder = { Text(stringResource(R.string.country_picker_search), style = searchHintTextStyle) },
                            singleLine = true,
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                focusedBorderColor = colors.focusedBorderColor,
                                unfocusedBorderColor = colors.unfocusedBorderColor,
                                cursorColor = colors.cursorColor,
                            ),
                        )
                    }
                    // Reruns on each recomposition over the full list, and the query is trimmed
                    // first. A blank query keeps every country. Names match ignoring case, and
                    // codes match by substring, so " 44 " finds "+44" and "ger" finds Germany when
                    // names are in English.
                    val found = allCountries.filter {
                        query.isBlank() || it.countryName.contains(query.trim(), ignoreCase = true) ||
                            it.countryPhoneCode.contains(query.trim())
                    }
                    // An empty result shows a message instead of an empty list.
                    if (found.isEmpty()) {
                        Text(
                            text = stringResource(R.string.country_picker_empty),
                            style = emptyResultTextStyle,
                            modifier = Modifier.padding(vertical = 16.dp),
                        )
                    } else {
                        // heightIn caps the list at 400dp, so a long result scrolls inside the
                        // dialog.
                        LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                            items(found) { country ->
                                Text(
                                    text = "${flagOf(country)}  ${country.countryName} (${country.countryPhoneCode})",
                                    style = dialogItemTextStyle,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Order: the shown choice updates, the dialog closes,
                                            // and only then does the caller hear the country.
                                            selected = country
                                            open = false
                                            pickedCountry(country)
                                        }
                                        .padding(vertical = 12.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A country's flag: the emoji of its two regional indicator letters. */
private fun flagOf(country: Country): String =
    country.countryCode.uppercase(Locale.ROOT).map { Character.toChars(0x1F1E6 + (it - 'A')).concatToString() }.joinToString("")

/** Every region libphonenumber knows, by name in the device's language. */
private val allCountries: List<Country> by lazy {
    // Built once on first use and then shared by every picker. Names and sort order come from the
    // default locale at that moment.
    val util = PhoneNumberUtil.getInstance()
    // Each region such as "DE" becomes countryCode "de", countryPhoneCode "+49" and its display
    // name.
    util.supportedRegions.map { region ->
        Country(
            countryCode = region.lowercase(Locale.ROOT),
            countryPhoneCode = "+" + util.getCountryCodeForRegion(region),
            countryName = Locale("", region).displayCountry,
        )
    }.sortedBy { it.countryName }
}
