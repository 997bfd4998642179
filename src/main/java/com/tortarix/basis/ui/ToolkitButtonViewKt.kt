/*
 * Convert integer XML attribute values into enum entries by ordinal, so XML enum values must
 * follow declaration order. An unknown value throws IllegalArgumentException.
 */
package com.tortarix.basis.ui

fun Int.toButtonEmphasis(): ButtonEmphasis {
    return ButtonEmphasis.entries.associateBy { it.ordinal }
        .getOrElse(this) { throw IllegalArgumentException("Unrecognized ordinal for ${ButtonEmphasis::class}: $this") }
}

fun Int.toIconStyle(): IconStyle {
    return IconStyle.entries.associateBy { it.ordinal }
        .getOrElse(this) { throw IllegalArgumentException("Unrecognized ordinal for ${IconStyle::class}: $this") }
}
