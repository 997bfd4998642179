/*
 * A VisualTransformation for a text field. It delegates each filter call to mobileNumberFilter,
 * which supplies both the displayed text and its offset mapping.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

private object MobileNumberVisualTransformation : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText = mobileNumberFilter(text)
}
