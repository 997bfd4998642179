/*
 * Gives Compose previews exactly one parameter value, an empty callback map, so the preview
 * renders once.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

class CashAccountClosureIneligibleStatePreviewDataProvider : PreviewParameterProvider<Map<String, () -> Unit>> {
  override val values: Sequence<Map<String, () -> Unit>> = sequenceOf(emptyMap())
}
