/*
 * Compose visual transformation that passes the field's annotated text to mobileNumberFilter and
 * shows whatever TransformedText that function returns.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

private object MobileNumberFilterTransformation : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText = mobileNumberFilter(text)
}
