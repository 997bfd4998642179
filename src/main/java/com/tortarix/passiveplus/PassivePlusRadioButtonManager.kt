/*
 * Lays out a set of tier radio buttons and tracks which passive plus feature state is selected.
 * setPassivePlusFeatures builds one button per option and hands them to an ExpandableManager.
 * Clicking a button, or calling setActiveSelectedStateTo directly, expands the matching button,
 * records the state and notifies updateSelectedStateCallback.
 */
package com.tortarix.passiveplus

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tortarix.Mockable
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.passiveplus.TierUpgradeChecker.TortarixInvestmentStrategyMetrics
import com.tortarix.views.ExpandableManager

@Mockable
open class PassivePlusRadioButtonManager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var updateSelectedStateCallback: ((PassivePlusFeatureState) -> Unit)? = null
  var selectedPassivePlusState: PassivePlusFeatureState? = null

  /**
   * Builds each button; assigning a different lambda changes what setPassivePlusFeatures creates.
   */
  var createPassivePlusTierRadioButton: (Context) -> PassivePlusTierRadioButton =
    { PassivePlusTierRadioButton(it) }

  private val expandableManager = ExpandableManager(this)

  fun setPassivePlusFeatures(
    selectableOptions: List<PassivePlusFeatureState>,
    lastSavedIntent: PassivePlusFeatureState?,
    wfInvestmentStrategyMetrics: TortarixInvestmentStrategyMetrics,
    featureClickedCallback: (PassivePlusFeatureState) -> Unit,
    fundFeeCallback: () -> Unit,
    dividendRebalancingCallback: () -> Unit
  ) {
    val tierRadioButtons = selectableOptions.map { option ->
      createPassivePlusTierRadioButton(context).apply {
        setFeatureText(
          option,
          option == lastSavedIntent,
          wfInvestmentStrategyMetrics,
          fundFeeCallback,
          dividendRebalancingCallback
        )

        setClickListener {
          // The selection is recorded before featureClickedCallback runs, so that callback already
          // sees selectedPassivePlusState set to this option.
          setActiveSelectedStateTo(option)
          featureClickedCallback(option)
        }
      }
    }

    expandableManager.setExpandableElements(tierRadioButtons)
  }

  fun setActiveSelectedStateTo(selectedState: PassivePlusFeatureState) {
    expandableManager.setActiveExpandableTo { view ->
      (view as PassivePlusTierRadioButton).passivePlusFeatureState == selectedState
    }

    selectedPassivePlusState = selectedState
    updateSelectedStateCallback?.invoke(selectedState)
  }
}
