/*
 * Shows the average-yield modal as a Compose step. Each time onShow runs, it records an impression
 * and then renders the yield view inside the app theme, passing the three figures and a back
 * callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context

import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import unnamed.TortarixTheme

internal class BondLadderIntroAverageYieldStep(
  private val goBack: () -> Unit,
  private val averageYieldBeforeFee: String?,
  private val advisoryFee: String?,
  private val averageYieldAfterFee: String?,
  private val analytics: BondLadderIntroAnalytics,
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.trackAverageYieldModalImpression()
    // Any figure that is null is shown as this shared dash string instead, so the view always gets
    // three non-null texts.
    val dash = context.getString(com.tortarix.common.R.string.common_dash_dash)
    setContent {
      TortarixTheme {
        val uiState = BondLadderAverageYieldUiState(
          averageYieldBeforeFee ?: dash,
          advisoryFee ?: dash,
          averageYieldAfterFee ?: dash,
          navigateBack = { goBack() },
        )
        BondLadderAverageYield(uiState)
      }
    }
  }
}
