/*
 * Bottom sheet view that inflates its layout into itself when constructed. It fills in the
 * maturity title and a pluralized rungs description only when setUpView is called.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupBondLadderMaturityBottomSheetBinding
import com.tortarix.text.getQuantityText
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString

class BondLadderMaturityBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Passing true attaches the inflated layout to this FrameLayout, so binding's views are usable
   * as soon as construction finishes.
   */
  val binding = SignupBondLadderMaturityBottomSheetBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )

  fun setUpView(numRungs: Int, maxMaturityMonths: Int) {
    binding.maturityTitle.text = context.getString(R.string.signup_bond_ladder_maturity_title)
    // numRungs both selects the plural form and fills the first placeholder; the second
    // placeholder gets maxMaturityMonths formatted with "and" as the joiner and the flag set to
    // true.
    binding.whatAreRungsDescription.text =
      context.getQuantityText(
        R.plurals.signup_bond_ladder_maturity_what_are_rungs_description,
        numRungs,
        numRungs,
        maxMaturityMonths.longestRungMonthsToFormattedString(
          context,
          "and",
          true,
        ),
      )
  }
}
