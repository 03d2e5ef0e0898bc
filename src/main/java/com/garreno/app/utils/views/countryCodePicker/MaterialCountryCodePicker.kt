/*
 * Renders a phone-number input on a Material OutlinedTextField, with a country-code dialog as its
 * leading icon and a warning icon plus message when isError is set. The caller owns the number
 * text. On every recomposition the passed text is copied into a locally remembered TextFieldValue,
 * so only the selection and composition are kept locally, and user edits go back through
 * onValueChange. The picked country leaves through pickedCountry, but the formatting and
 * placeholder read defaultCountry, so they change only when the caller passes a new defaultCountry
 * back in.
 */
package com.garreno.app.utils.views.countryCodePicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.garreno.app.R

import countrypicker.Country
import countrypicker.CountryPickerColors

import transformation.PhoneNumberTransformation

/**
 * Holds no text state of its own: the field always shows the text argument, so a caller that
 * ignores onValueChange leaves the field unchanged.
 */
@Composable
fun MaterialCCPicker(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    showCountryCode: Boolean = true,
    showCountryFlag: Boolean = true,
    defaultCountry: Country,
    pickedCountry: (Country) -> Unit,
    isError: Boolean,
    showErrorText: Boolean = true,
    padding: PaddingValues = PaddingValues(horizontal = 8.dp),
    dialogShape: Shape = RoundedCornerShape(0),
    textStyle: TextStyle,
    placeholderTextStyle: TextStyle,
    dialogTitleTextStyle: TextStyle,
    dialogItemTextStyle: TextStyle,
    flagSize: Int,
    cornerRadius: Int,
    errorTextStyle: TextStyle,
    countryCodeTextStyle: TextStyle,
    dialogElevation: Float,
    flagCornerRadius: Float,
    searchTextStyle: TextStyle,
    searchHintTextStyle: TextStyle,
    showSearch: Boolean = true,
    emptyResultTextStyle: TextStyle,
    showDialogCloseButton: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    colors: CountryPickerColors,
) {
    // remember has no key, so the text argument is read here only on first composition; later
    // values arrive through the copy below.
    var textFieldValueState by remember {
        mutableStateOf(
            TextFieldValue(
                text = text
            )
        )
    }

    // Overrides only the text and keeps the last cursor and selection. For example, if the state
    // holds "12" with the cursor at 2 and the caller passes "123", the field shows "123" with the
    // cursor still at 2.
    val textFieldValue = textFieldValueState
        .copy(text = text)

    // May be null, which is why the Done action calls it with a safe call.
    val textInputService = LocalTextInputService.current

    Column {
        // clipToBounds keeps the field's rounded clip and icons from drawing outside this row.
        Row(
            modifier = Modifier
                .clipToBounds()
        ) {
            // NumberPassword asks for a numeric keypad, while PhoneNumberTransformation only
            // changes how the digits are displayed. It formats with the uppercased code of
            // defaultCountry, not of a country picked in the dialog.
            OutlinedTextField(
                value = textFieldValue,
                modifier = modifier
                    .padding()
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius.dp))
                    .clipToBounds(),
                shape = RoundedCornerShape(cornerRadius.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = if (isError) {
                        // The error check comes first, so an errored field gets this border even
                        // when disabled. When unfocused, an errored field gets a red border
                        // instead.
                        colorResource(id = R.color.black)
                    } else if (enabled) {
                        // This branch is reached only when there is no error and the field is
                        // enabled.
                        colors.focusedBorderColor
                    } else {
                        // A disabled field uses the unfocused color here too, so its border looks
                        // the same whether or not it has focus.
                        colors.unfocusedBorderColor
                    },
                    unfocusedBorderColor = if (isError) Color.Red else colors.unfocusedBorderColor,
                    cursorColor = colors.cursorColor,
                ),
                visualTransformation = PhoneNumberTransformation(defaultCountry.countryCode.uppercase()),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                keyboardActions = KeyboardActions(
                    onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }
                ),
                onValueChange = {
                    textFieldValueState = it
                    if (text != it.text) {
                        // The local state above is always updated, so cursor moves are kept. The
                        // caller is told only when the text differs from the current text
                        // argument, so selection-only changes send no callback.
                        onValueChange(it.text)
                    }
                },
                placeholder = {
                    Text(
                        text = defaultCountry.countryCode,
                        style = placeholderTextStyle,
                    )
                },
                leadingIcon = {
                    CountryCodeDialog(
                        padding = padding,
                        defaultSelectedCountry = defaultCountry,
                        showCountryCode = showCountryCode,
                        showCountryFlag = showCountryFlag,
                        colors = colors,
                        flagSize = flagSize,
                        pickedCountry = pickedCountry,
                        dialogElevation = dialogElevation,
                        dialogShape = dialogShape,
                        countryCodeTextStyle = countryCodeTextStyle,
                        flagCornerRadius = flagCornerRadius,
                        searchTextStyle = searchTextStyle,
                        searchHintTextStyle = searchHintTextStyle,
                        showSearch = showSearch,
                        emptyResultTextStyle = emptyResultTextStyle,
                        showDialogCloseButton = showDialogCloseButton,
                        dialogTitleTextStyle = dialogTitleTextStyle,
                        dialogItemTextStyle = dialogItemTextStyle,
                        enabled = enabled,
                    )
                },
                trailingIcon = {
                    if (isError) {
                        // Shown only while isError is true. contentDescription is null, so
                        // accessibility services skip the icon and the message below must carry
                        // the meaning.
                        Icon(
                            imageVector = Icons.Filled.Warning,
                            contentDescription = null,
                            tint = MaterialTheme.colors.error,
                        )
                    }
                },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                singleLine = true,
            )
        }
        // Error message below the field
        if (isError && showErrorText) {
            // Needs both isError and showErrorText. The string and color come from app resources,
            // and the explicit FontWeight.Medium overrides any weight set in errorTextStyle.
            Text(
                text = stringResource(
                    id = R.string.phone_number_to_use_later
                ),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 6.dp,
                    ),
                color = colorResource(
                    id = R.color.black,
                ),
                fontWeight = FontWeight.Medium,
                style = errorTextStyle,
            )
        }
    }
}
