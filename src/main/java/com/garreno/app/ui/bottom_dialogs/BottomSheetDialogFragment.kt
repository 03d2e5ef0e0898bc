package com.garreno.app.ui.bottom_dialogs

/**
 * The app's bottom sheet of options.
 */
class BottomSheetDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment()
