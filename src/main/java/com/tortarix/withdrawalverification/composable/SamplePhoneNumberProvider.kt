/*
 * Supplies a single sample string to Compose previews that take a phone-number parameter.
 */
package com.tortarix.withdrawalverification.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

class SamplePhoneNumberProvider : PreviewParameterProvider<String> {
  override val values = sequenceOf(
    "1234"
  )
}
