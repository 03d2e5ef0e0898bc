package com.garreno.app.ui.dialogs

/**
 * The rating dialog's view model: the dialogs' view model that AppModule registers.
 */
typealias RatingDialogViewModel = DialogViewModel
