/*
 * A card view that shows a passive-plus highlight, with a title and a description picked from the
 * account's feature state, and fades the card in. Injection runs in the init block unless the view
 * is being drawn in edit mode. setAccountData reads the intent from the tier info and passes it to
 * setIntent, which fills or hides the text. It then routes taps on both the edit button and the
 * whole container to one callback and starts the fade on the container.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentPassivePlusSectionBinding
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.PassivePlusTierInfo
import com.tortarix.text.MoneyFormatter
import javax.inject.Inject

@Mockable
open class PassivePlusHighlightSectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var animator: JavaBlend
  /**
   * The layout is inflated and attached to this view (attach flag true) while the property is
   * initialised, which happens before the init block below, so the child views exist by the time
   * anything is set on them.
   */
  val binding = InvestmentPassivePlusSectionBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    // In edit mode, and also when injector() returns null, nothing is injected and the lateinit
    // fields stay unset, so setAccountData would throw UninitializedPropertyAccessException when
    // it reaches animator.
    if (!isInEditMode) {
      InvestmentComponentProvider.injector()?.inject(this)
    }
  }

  fun interface OnClickEditStrategy {
    fun editStrategyClicked()
  }

  fun setAccountData(
    passivePlusTierInfo: PassivePlusTierInfo,
    onClickListener: OnClickEditStrategy
  ) {
    // A null intent throws NullPointerException here, before any listener or animation is set up.
    val intent = passivePlusTierInfo.intent!!
    setIntent(intent)

    // Both the button and the container call the same callback, so tapping anywhere on the card
    // counts as an edit-strategy click.
    binding.passivePlusEditButton.setOnClickListener { onClickListener.editStrategyClicked() }
    binding.passivePlusContainer.setOnClickListener { onClickListener.editStrategyClicked() }

    // A GONE container is switched to INVISIBLE before the fade starts, while a container that is
    // already VISIBLE or INVISIBLE is left as it is.
    if (binding.passivePlusContainer.visibility == GONE) {
      binding.passivePlusContainer.visibility = View.INVISIBLE
    }
    animator.animate(binding.passivePlusContainer).fadeIn().start()
  }

  /**
   * Visibility is only ever set to GONE here and never set back, so a view hidden by one call
   * stays hidden after later calls on the same instance, even when those calls set its text.
   */
  fun setIntent(state: PassivePlusFeatureState) {
    when (state) {
      PassivePlusFeatureState.OFF -> {
        binding.passivePlusTitle.text = context.getString(R.string.investment_passive_plus_highlight_section_off_title)
        binding.passivePlusDescription.text = context.getString(R.string.investment_passive_plus_highlight_section_off_description)
      }
      PassivePlusFeatureState.ETF_LEVEL -> {
        // The titles for the ETF, stock and risk-parity states come from the common module's tier
        // radio-button strings, while every description comes from this module's strings.
        binding.passivePlusTitle.text = context.getString(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_tlh_title)
        binding.passivePlusDescription.text = context.getString(R.string.investment_passive_plus_highlight_section_etf_description)
      }
      PassivePlusFeatureState.STOCK_LEVEL -> {
        binding.passivePlusTitle.text = context.getString(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_stock_title)
        binding.passivePlusDescription.text = context.getString(R.string.investment_passive_plus_highlight_section_stock_description)
      }
      PassivePlusFeatureState.RISK_PARITY -> {
        binding.passivePlusTitle.text = context.getString(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_risk_parity_title)
        binding.passivePlusDescription.text = context.getString(R.string.investment_passive_plus_highlight_section_risk_parity_description)
      }
      // Both of these states hide the title and the description, which leaves only the container
      // and its edit button.
      PassivePlusFeatureState.RISK_PARITY_ONLY, PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> {
        binding.passivePlusTitle.visibility = View.GONE
        binding.passivePlusDescription.visibility = View.GONE
      }
      // The default state shows a title only and hides the description.
      PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> {
        binding.passivePlusDescription.visibility = View.GONE
        binding.passivePlusTitle.text = context.getString(R.string.investment_passive_plus_highlight_section_enum_default_title)
      }
    }
  }
}
