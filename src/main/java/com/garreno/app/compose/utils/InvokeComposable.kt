package com.garreno.app.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with [composer] and returns its result: the way code that holds the composer
 * itself (the app's compiled-form lambdas) calls a composable. A composable lambda takes the
 * composer and the change flags as its last two arguments.
 */
@Suppress("UNCHECKED_CAST")
fun <T> invokeComposable(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
