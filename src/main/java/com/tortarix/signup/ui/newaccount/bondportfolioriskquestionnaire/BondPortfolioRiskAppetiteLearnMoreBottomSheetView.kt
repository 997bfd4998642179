/*
 * Inflates its bottom sheet layout into itself while the view is being built, so the binding is
 * ready before any caller runs. Callers then pass the action the sheet's button should run.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.signup.databinding.SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding

@Mockable
class BondPortfolioRiskAppetiteLearnMoreBottomSheetView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {

  val binding: SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding

  // Only wires the got-it button, and the callback runs on every click, so the caller decides how
  // the sheet closes.
  fun setUpView(onDismiss: () -> Unit) {
    binding.gotItButton.setOnClickListener { onDismiss() }
  }

  init {
    binding =
      SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
      )
  }
}
