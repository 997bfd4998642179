/*
 * The three outcomes of account tracking: no selection, a selected ACH-schedulable funding source,
 * or a selected external account.
 */
package com.tortarix.ui.link

import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.ExternalAccount

sealed class TrackAccountResult {
  object NoSelection : TrackAccountResult()

  data class AchSchedulableFundingSourceSelected(
    val achSchedulableFundingSource: AchSchedulableFundingSource
  ) : TrackAccountResult()

  data class ExternalAccountSelected(val externalAccount: ExternalAccount) : TrackAccountResult()
}
