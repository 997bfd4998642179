/*
 * Maps an Int to the TextStyle constant whose ordinal it equals, or throws
 * IllegalArgumentException.
 */
package com.tortarix.ui.toolkit.text

import com.tortarix.text.TextStyle

fun Int.toTextStyle(): TextStyle = TextStyle.values()
    .firstOrNull { it.ordinal == this }
    ?: throw IllegalArgumentException("Unrecognized ordinal for ${TextStyle::class}: $this")
