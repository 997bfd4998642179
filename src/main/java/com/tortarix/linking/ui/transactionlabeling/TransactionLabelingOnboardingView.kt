/*
 * Inflates the onboarding layout and binds its confirm button. A tap is passed on to the owning
 * screen's confirmButton.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.views.bindView

@Mockable
open class TransactionLabelingOnboardingView(context: Context) : BaseScreenView<TransactionLabelingOnboardingScreen>(context) {
  var transactionLabelingConfirm: ToolkitButtonView by bindView(R.id.transactionLabelingConfirm)

  init {
    // The layout must be inflated before the click listener is set, since
    // transactionLabelingConfirm is looked up by id in it.
    inflate(context, R.layout.linking_transaction_labeling_onboarding, this)
    LinkingComponentProvider.injector()?.inject(this)
    transactionLabelingConfirm.setOnClickListener { confirmButton() }
  }

  open fun confirmButton() {
    // The screen does the metric and navigation work; this view only passes the tap along.
    screen.confirmButton()
  }
}
