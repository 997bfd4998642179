/*
 * Shows a bottom sheet explaining fully taxed interest: the view inflates its layout into itself,
 * gets its text helpers injected, and then waits for setUpView to fill it. setUpView logs a modal
 * impression and writes two description texts. It then builds a three-row summary list of filing
 * status, state and income from the tax bracket info. Each missing value is shown as the shared
 * dash string, so partial data still renders every row.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.FilingStatus
import com.tortarix.model.SupportedBondLadderTaxBracket
import com.tortarix.model.utils.FilingStatusUtil
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupBondLadderFullyTaxedInterestBottomSheetBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import javax.inject.Inject

class BondLadderFullyTaxedInterestBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * With attachToRoot true, the inflated layout becomes this view's child, and it exists before
   * init runs.
   */
  val binding = SignupBondLadderFullyTaxedInterestBottomSheetBinding
    .inflate(LayoutInflater.from(context), this, /* attachToRoot= */ true)

  init {
    // The elvis branch calls fakeInject() when the chain yields null, such as when no injector is
    // available; the lateinit fields below must be set before setUpView, or reading them throws.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter

  fun setUpView(
    taxEquivalentYield: String?,
    advisoryFee: String?,
    taxBracketInfo: SupportedBondLadderTaxBracket?,
    bondLadderIntroAnalytics: BondLadderIntroAnalytics
  ) {
    // Logged on every call, so calling setUpView twice records two impressions.
    bondLadderIntroAnalytics.trackFullyTaxedInterestModalImpression()

    // Fallback for each null input, e.g. a null taxEquivalentYield puts this dash into the
    // description text.
    val dash: String = context.getString(com.tortarix.common.R.string.common_dash_dash)
    binding.fullyTaxedInterestDescription.text = markupText
      .parse(
        context.getText(
          R.string.signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_description,
          taxEquivalentYield
            ?: dash
        )
      )
      .toSpannableString()
    binding.howIsItCalculatedDescription.text = context
      .getString(
        R.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_description,
        advisoryFee
      )
    // Rows appear in list order: filing status, state of residence, then pre-tax annual income.
    binding.taxBracketSummaryList
      .viewModel = ToolkitSummaryList.ViewModel(
      items = listOf(
        ToolkitSummaryList.ItemViewModel(
          context
            .getString(R.string.signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_tax_filing_status),
          when (val filingStatus = taxBracketInfo?.filingStatus) {
            // Every constant and null is listed without an else, so adding a FilingStatus constant
            // stops this from compiling until it is handled here.
            FilingStatus.SINGLE,
            FilingStatus.HEAD_HOUSEHOLD,
            FilingStatus.MARRIED_SEPARATE,
            FilingStatus.MARRIED_JOINT,
            FilingStatus.ENUM_DEFAULT_VALUE ->
              context.getString(FilingStatusUtil.getDisplayNameResourceId(filingStatus))
            // Reached when taxBracketInfo is null or its filingStatus is null.
            null -> dash
          }
        ),
        ToolkitSummaryList.ItemViewModel(
          context
            .getString(R.string.signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_state_of_residence),
          taxBracketInfo?.stateAbbreviation?.name ?: dash
        ),
        ToolkitSummaryList.ItemViewModel(
          context
            .getString(R.string.signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_annual_income),
          moneyFormatter.moneyOrUnknown(taxBracketInfo?.pretaxAnnualIncome)
        )
      ),
      variant = ToolkitSummaryListVariant.BODY
    )
  }
}
