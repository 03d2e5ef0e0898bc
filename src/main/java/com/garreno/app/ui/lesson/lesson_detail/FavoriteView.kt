package com.garreno.app.ui.lesson.lesson_detail

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garreno.app.R

/**
 * The lesson's favourite mark in the toolbar: a full heart when the lesson is a favourite.
 */
class FavoriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    var isFavorite: Boolean = false
        private set

    init {
        setFavorite(false)
    }

    fun setFavorite(favorite: Boolean) {
        isFavorite = favorite
        isSelected = favorite
        contentDescription = context.getString(R.string.lesson_action_favorite)
        setImageResource(if (favorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
    }
}
