/*
 * Supplies one sample cash interest rate string to Compose previews.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class InterestRatePreview : PreviewParameterProvider<String> {
  override val values = sequenceOf<String>("5.0%")
}
