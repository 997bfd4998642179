/*
 * Shows ACH funding sources as tappable cards and reports the tapped one to the step.
 * setAchFundingSources clears the list and calls addDestination for each source. addDestination
 * wraps a row from createAccountView in a card whose click calls step.onFundingSourceSelected with
 * that source.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.tortarix.Mockable
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.ui.AccountItemView
import com.tortarix.views.bindView

@Mockable
open class IraConversionTargetView(
  val step: IraConversionTargetStep,
  context: Context
) : FrameLayout(context) {

  /**
   * Looked up in the layout inflated in init, so it can only be used after construction.
   */
  var fundingSourceList: LinearLayout by bindView(R.id.fundingSourceList)

  // Factory for the row views; replaceable so the rows can be swapped out.
  var createAccountView: (Context) -> AccountItemView = { context -> AccountItemView(context) }

  init {
    inflate(context, R.layout.signup_ira_conversion_target, this)
    // Skips injection in layout editor previews.
    if (!isInEditMode) {
      SignUpComponentProvider.injector()?.inject(this)
    }
  }

  open fun setAchFundingSources(allPossibleDestination: List<AchSchedulableFundingSource2>) {
    // Clearing first makes each call replace the rows, and an empty list leaves no cards.
    fundingSourceList.removeAllViews()
    for (achFundingSource in allPossibleDestination) {
      addDestination(achFundingSource)
    }
  }

  open fun addDestination(destination: AchSchedulableFundingSource2) {
    val view = createAccountView(context)
    view.setAchFundingSource(destination)
    val card = MaterialCardView(context)
    card.addView(view)
    card.setOnClickListener {
      step.onFundingSourceSelected(destination)
    }
    fundingSourceList.addView(card)
  }
}
