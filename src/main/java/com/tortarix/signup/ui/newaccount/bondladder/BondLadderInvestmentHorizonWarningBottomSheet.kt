/*
 * Shows a bottom sheet warning about how long a bond ladder runs. The view inflates its layout
 * once when constructed, then setUpView fills the title and description from the ladder length and
 * wires the two buttons to caller callbacks.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupBondLadderInvestmentHorizonWarningBottomSheetBinding
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString

class BondLadderInvestmentHorizonWarningBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's root is added as this FrameLayout's child
   * during construction.
   */
  val binding = SignupBondLadderInvestmentHorizonWarningBottomSheetBinding
    .inflate(LayoutInflater.from(context), this, true)

  fun setUpView(
    isJoint: Boolean,
    bondLadderLengthMonths: Int,
    positiveClickListener: () -> Unit,
    negativeClickListener: () -> Unit
  ) {
    // Joint accounts get a separate title resource, and both branches format the same month count
    // the same way.
    binding.title.text = if (isJoint) {
      context.getString(
        R.string.signup_investment_horizon_warning_bottom_sheet_title_joint,
        bondLadderLengthMonths.longestRungMonthsToFormattedString(context, "and", true)
      )
    } else {
      context.getString(
        R.string.signup_investment_horizon_warning_bottom_sheet_title,
        bondLadderLengthMonths.longestRungMonthsToFormattedString(context, "and", true)
      )
    }
    binding.description.text = context.getString(
      R.string.signup_investment_horizon_warning_bottom_sheet_description,
      bondLadderLengthMonths.longestRungMonthsToFormattedString(context, "and", true)
    )
    // Each button runs its callback on every tap; nothing here dismisses the sheet.
    binding.bottomButtons.setPrimaryOnClickListener { positiveClickListener.invoke() }
    binding.bottomButtons.setSecondaryOnClickListener { negativeClickListener.invoke() }
  }
}
