package com.tortarix.basis.composeui.extensions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Return a Modifier that fills exactly 50% of the maximum width.
 *
 * @return A Modifier that fills exactly 50% of the maximum width.
 */
fun Modifier.fillHalfWidth() = fillMaxWidth(fraction = 1f / 2f)

/**
 * Return a Modifier that fills exactly 25% of the maximum width.
 *
 * @return A Modifier that fills exactly 25% of the maximum width.
 */
fun Modifier.fillQuarterWidth() = fillMaxWidth(fraction = 1f / 4f)

/**
 * Return a Modifier that fills exactly 75% of the maximum width.
 *
 * @return A Modifier that fills exactly 75% of the maximum width.
 */
fun Modifier.fillThreeQuartersWidth() = fillMaxWidth(fraction = 3f / 4f)
