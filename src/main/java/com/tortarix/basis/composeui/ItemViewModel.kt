/*
 * Holds an item's text as an AnnotatedString; the CharSequence constructor calls toString, so any
 * spans are dropped.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.text.AnnotatedString

data class ItemViewModel(
    val text: AnnotatedString
) {
    constructor(text: CharSequence) : this(AnnotatedString(text.toString()))
}
