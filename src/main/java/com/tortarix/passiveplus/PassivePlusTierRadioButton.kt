/*
 * A selectable, expandable row that presents one investment tier. The caller passes a feature
 * state and metrics to setFeatureText, which visits the state to fill the title, the explanation
 * and the tag label. The expand and collapse overrides keep the radio button's checked flag
 * matched to the container's expanded state. Clicks on the radio button and on its surrounding
 * layout both go to one stored callback, so setClickListener must be called before the first
 * click. Dependencies are field-injected in init, before any rendering uses the formatter or the
 * markup parser.
 */
package com.tortarix.passiveplus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.passiveplus.PassivePlusFeatureStateUtil
import com.tortarix.passiveplus.databinding.PassivePlusTierRadioButtonBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.AbstractExpandableContainer
import javax.inject.Inject

@Mockable
open class PassivePlusTierRadioButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  AbstractExpandableContainer(context, attrs, defStyleAttr) {
  /**
   * Supplied by injection and handed to the base class through the animator override below.
   */
  @Inject
  lateinit var choreoAnimator: JavaBlend

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var markupText: MarkupText

  /**
   * Holds the state last passed to setFeatureText; it stays null until that call.
   */
  var passivePlusFeatureState: PassivePlusFeatureState? = null

  /**
   * Inflated with attachToParent set to true, so the layout's views become children of this
   * container during construction. It is declared before init, so the binding already exists when
   * the click listeners are attached.
   */
  val binding: PassivePlusTierRadioButtonBinding =
    PassivePlusTierRadioButtonBinding.inflate(
      LayoutInflater.from(context),
      this, true
    )

  /**
   * Stays null until setClickListener is called.
   */
  private var onClickListener: (() -> Unit)? = null

  override val animator: JavaBlend
    get() = choreoAnimator

  init {
    // Falls back to fake injection when no component is available
    PassivePlusComponentProvider.injector()?.inject(this) ?: fakeInject()
    // The button and its row both forward to clicked, so a tap anywhere on the row acts the same
    // way.
    binding.radioButton.setOnClickListener { clicked() }
    binding.radioButtonLayout.setOnClickListener { clicked() }
  }

  /**
   * The explanation text is the part the expandable container shows or hides.
   */
  override val expandedContent: View
    get() = binding.tierExplain

  fun clicked() {
    // Throws NullPointerException if no listener has been set yet.
    onClickListener!!()
  }

  fun setClickListener(onClickListener: () -> Unit) {
    this.onClickListener = onClickListener
  }

  /**
   * The visitor runs exactly one branch for the given state. Each of the four displayable branches
   * sets the title and explanation, then calls setTag. The enum default, EtfLevelRiskParity and
   * RiskParityOnly states throw IllegalStateException, so callers must pass only displayable
   * states. Each callback runs when its keyed span in the explanation text is tapped.
   */
  fun setFeatureText(
    featureState: PassivePlusFeatureState,
    isLastSavedTier: Boolean,
    wfInvestmentStrategyMetrics: TierUpgradeChecker.TortarixInvestmentStrategyMetrics,
    fundFeeCallback: () -> Unit,
    dividendRebalancingCallback: () -> Unit
  ) {
    passivePlusFeatureState = featureState
    PassivePlusFeatureStateUtil.visit(
      featureState,
      object : PassivePlusFeatureStateUtil.Visitor {
        override fun visitOff() {
          binding.tierTitle.setText(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_off_title)
          // The span keyed "dividendRebalancing" in the parsed markup calls
          // dividendRebalancingCallback.
          binding.tierExplain.text =
            markupText.parse(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_off_description)
              .onClick("dividendRebalancing") { dividendRebalancingCallback() }
              .toSpannableString()
          setTag(isLastSavedTier, featureState, wfInvestmentStrategyMetrics.recommendedState)
        }

        override fun visitEtfLevel() {
          binding.tierTitle.setText(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_tlh_title)
          binding.tierExplain.textRes = com.tortarix.common.R.string.common_passive_plus_tier_radio_button_tlh_description
          setTag(isLastSavedTier, featureState, wfInvestmentStrategyMetrics.recommendedState)
        }

        override fun visitStockLevel() {
          binding.tierTitle.setText(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_stock_title)
          // Formats two money amounts into the description: first the tlh minimum, then the sltlh
          // minimum, in the order of the resource's placeholders.
          binding.tierExplain.text = context.getString(
            com.tortarix.common.R.string.common_passive_plus_tier_radio_button_stock_description,
            moneyFormatter.unshakableMoney(wfInvestmentStrategyMetrics.wfTierMetrics.tlhMinimum),
            moneyFormatter.unshakableMoney(wfInvestmentStrategyMetrics.wfTierMetrics.sltlhMinimum)
          )
          setTag(isLastSavedTier, featureState, wfInvestmentStrategyMetrics.recommendedState)
        }

        override fun visitRiskParity() {
          binding.tierTitle.setText(com.tortarix.common.R.string.common_passive_plus_tier_radio_button_risk_parity_title)
          binding.tierExplain.text = markupText.parse(
            context
              .getText(
                com.tortarix.common.R.string.common_passive_plus_tier_radio_button_risk_parity_description,
                moneyFormatter.unshakableMoney(
                  wfInvestmentStrategyMetrics.wfTierMetrics.tlhMinimum
                )
              )
          )
            .onClick("averageFundFee") { fundFeeCallback() }
            .toSpannableString()
          // Makes the tag visible before setTag runs, so it stays shown even when setTag sets no
          // text for this tier.
          binding.tagText.visibility = View.VISIBLE
          setTag(isLastSavedTier, featureState, wfInvestmentStrategyMetrics.recommendedState)
        }

        override fun visitEnumDefaultValue() {
          throw IllegalStateException(
            "Trying to display ENUM DEFAULT VALUE passive plus feature state"
          )
        }

        override fun visitEtfLevelRiskParity() {
          throw IllegalStateException(
            "Trying to display EtfLevelRiskParity passive plus feature state"
          )
        }

        override fun visitRiskParityOnly() {
          throw IllegalStateException(
            "Trying to display RiskParityOnly passive plus feature state"
          )
        }
      }
    )
  }

  /**
   * For example, a last-saved tier that equals the recommended state reads "current recommended".
   * A last-saved tier alone reads "current", and a recommended tier alone reads "recommended".
   * When neither applies, the tag is left as it was and is never hidden here. A null
   * recommendedState never equals a non-null featureState, so then only the saved flag counts.
   */
  fun setTag(
    isLastSavedTier: Boolean,
    featureState: PassivePlusFeatureState,
    recommendedState: PassivePlusFeatureState?
  ) {
    if (isLastSavedTier && featureState == recommendedState) {
      binding.tagText.visibility = View.VISIBLE
      binding.tagText.setText(R.string.passive_plus_tier_selection_current_recommended)
    } else if (isLastSavedTier) {
      binding.tagText.visibility = View.VISIBLE
      binding.tagText.setText(R.string.passive_plus_tier_selection_current)
    } else if (featureState == recommendedState) {
      binding.tagText.visibility = View.VISIBLE
      binding.tagText.setText(R.string.passive_plus_tier_selection_recommended)
    }
  }

  override fun expand() {
    // Checking the button while expanding, and clearing it while collapsing, keeps the radio state
    // tied to the expanded state.
    binding.radioButton.isChecked = true
    super.expand()
  }

  override fun collapse() {
    binding.radioButton.isChecked = false
    super.collapse()
  }
}
