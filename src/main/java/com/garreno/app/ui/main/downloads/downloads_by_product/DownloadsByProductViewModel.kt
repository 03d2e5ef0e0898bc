package com.garreno.app.ui.main.downloads.downloads_by_product

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The downloads of one product.
 */
class DownloadsByProductViewModel(val context: Context) : ViewModel()
