/*
 * Fills a shared success layout with a check icon, a headline naming the account, a description
 * chosen by the requested feature state and a continue button, then starts the icon animation and
 * confetti. Both the button and the back press leave through journey.navigateToDashboardStep. The
 * description needs passivePlusContext.intentPassivePlusFeatureState to be set to one of four
 * states, otherwise showing the step throws.
 */
package com.tortarix.passiveplus

import android.content.Context

import androidx.annotation.StringRes

import com.tortarix.common.databinding.CommonSuccessBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.ui.setDescription
import com.tortarix.ui.setHeadline
import com.tortarix.ui.setImageIcon
import com.tortarix.ui.setMainButton
import com.tortarix.ui.startConfetti
import com.tortarix.ui.startImageIconAnimation
import com.tortarix.ui.passiveplus.PassivePlusContext
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * Shown after updating the Passive+ feature state.
 */
class PassivePlusSuccessStep(
    val journey: PassivePlusJourney,
    val passivePlusContext: PassivePlusContext
) : Step<CommonSuccessBinding>(CommonSuccessBinding::inflate) {

  override fun onShow(
      context: Context,
      binding: CommonSuccessBinding
  ) {
    binding.setImageIcon(MulticolorDrawable(com.tortarix.common.R.drawable.common_encircled_check_multicolor))
    binding
        .setHeadline(
            context.getString(
                R.string.passive_plus_success_title,
                passivePlusContext.tortarixAccount.accountDisplayName
            )
        )
    // An exception from the description lookup escapes onShow, so the button and animations below
    // are not set up in that case.
    binding.setDescription(getDescriptionStringRes())
    binding.setMainButton(R.string.passive_plus_success_continue) {
      returnToLaunchScreen()
    }

    // Animations start only after the content is bound.
    binding.startImageIconAnimation()
    binding.startConfetti()
  }

  @StringRes
  fun getDescriptionStringRes(): Int =
      when (passivePlusContext.intentPassivePlusFeatureState!!) {
        PassivePlusFeatureState.OFF -> R.string.passive_plus_success_off_description
        PassivePlusFeatureState.ETF_LEVEL -> R.string.passive_plus_success_etf_description
        PassivePlusFeatureState.STOCK_LEVEL -> R.string.passive_plus_success_stock_level_description
        PassivePlusFeatureState.RISK_PARITY -> R.string.passive_plus_success_risk_parity_description
        // These three values are treated as states the flow never sets, and raise
        // IllegalArgumentException naming the value.
        PassivePlusFeatureState.ENUM_DEFAULT_VALUE,
        PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY,
        PassivePlusFeatureState.RISK_PARITY_ONLY ->
          throw IllegalArgumentException(
              "Shouldn't have update state to enum " +
                  passivePlusContext.intentPassivePlusFeatureState!!
          )
      }

  /**
   * Returning true marks back as handled, so default back handling is skipped and the user goes to
   * the dashboard instead.
   */
  override fun onBackPressed(): Boolean {
    returnToLaunchScreen()
    return true
  }

  fun returnToLaunchScreen() {
    journey.navigateToDashboardStep()
  }
}
