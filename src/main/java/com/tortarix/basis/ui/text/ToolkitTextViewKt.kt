/*
 * Maps an XML enum integer to the TextStyle with that ordinal, throwing on unknown values.
 */
package com.tortarix.basis.ui.text

import com.tortarix.text.TextStyle

internal fun Int.toTextStyle(): TextStyle {
    return TextStyle.values().find { it.ordinal == this }
        ?: throw IllegalArgumentException("Unrecognized ordinal for ${TextStyle::class}: $this")
}
