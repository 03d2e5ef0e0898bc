// The app's shared click listener (com.pspdfkit.ui.ClickHandler) under its obfuscated name.
package com.pspdfkit.ui

internal typealias b_2 = ClickHandler
