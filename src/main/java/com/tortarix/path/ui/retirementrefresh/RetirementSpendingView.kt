/*
 * Inflates the retirement spending layout into this frame and passes user actions to the step
 * given at construction. setViewModelAndEventHandler gives the view model to the widget and builds
 * a handler whose five callbacks send tooltip, edit, learn-more and spending-level taps to step
 * methods. Loading calls pass straight to the widget.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.path.R
import com.tortarix.views.bindView

@Mockable
open class RetirementSpendingView(
  context: Context,
  val step: RetirementSpendingStep
) : FrameLayout(context) {

  var spendingWidget by bindView<RetirementSpendingWidget>(R.id.retirementSpendingWidget)
  var continueButton by bindView<ToolkitBottomButtonsView>(R.id.continueButton)

  fun setViewModelAndEventHandler(viewModel: RetirementSpendingViewModel) {
    spendingWidget.setRetirementSpendingViewModel(viewModel)
    spendingWidget.setRetirementSpendingEventHandler(
      RetirementSpendingEventHandler(
        {
          step.showFutureHousingTooltip()
        }, {
          step.showFutureSpendingTooltip()
        }, {
          step.editFutureSpending()
        }, {
          step.showLearnMoreAboutFutureSpending()
        }, { buttonRes ->
          when (buttonRes) {
            // The tapped button's resource id is matched against each state's buttonRes; an id
            // matching none of the three states does nothing.
            RetirementSpendingState.THRIFTY.buttonRes -> step.setSpendingThrifty()
            RetirementSpendingState.ON_TREND.buttonRes -> step.setSpendingSame()
            RetirementSpendingState.SPENDY.buttonRes -> step.setSpendingExtra()
          }
        }
      )
    )
  }

  fun showLoading() {
    spendingWidget.showLoading()
  }

  fun hideLoading() {
    spendingWidget.hideLoading()
  }

  fun continueClicked() {
    step.continueClicked()
  }

  init {
    // The bound views are looked up by ids in this layout, so it is inflated into this frame
    // before the button is used below.
    inflate(context, R.layout.path_retirement_spending, this)

    continueButton.setPrimaryOnClickListener(::continueClicked)
  }
}
