/*
 * Custom view for a bottom sheet that explains a bond ladder's tax-equivalent yield. Its own
 * layout is inflated at construction, and then the formatting, markup and link helpers are
 * injected. setUpView then fills every section from the selected ladder, the optional tax bracket
 * and the optional fee-waiver notice. Missing bracket data shows a dash or goes through the
 * formatters' "unknown" variants, so the sheet still renders without a bracket.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.model.SupportedBondLadder
import com.tortarix.model.SupportedBondLadderTaxBracket
import com.tortarix.model.utils.FilingStatusUtil
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupBondLadderTaxEquivalentYieldBottomSheetBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import javax.inject.Inject
import com.tortarix.common.R as CommonR
import com.tortarix.signup.R as SignupR

@Suppress("TooManyFunctions")
class BondLadderTaxEquivalentYieldBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  internal lateinit var linkLauncher: LinkLauncher

  /**
   * Declared above the init block, so the layout is inflated and attached to this view before
   * injection runs.
   */
  val binding = SignupBondLadderTaxEquivalentYieldBottomSheetBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  init {
    // Uses the sign-up injector when one is available and falls back to fakeInject() when
    // injector() returns null; the lateinit fields below are only usable after this.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Overwrites every text and list on each call, so it can be called again with new data.
   */
  @Suppress("LongMethod")
  fun setUpView(
    selectedBondLadder: SupportedBondLadder,
    taxBracketInfo: SupportedBondLadderTaxBracket?,
    feeWavierNotice: BondLadderFeeWavierNotice?,
  ) {
    // Placeholder for summary rows whose value is built from a nullable field without a formatter
    // that handles null.
    val notAvailableText = context.getString(CommonR.string.common_dash_dash)
    binding.taxEquivalentYieldValue.text = moneyFormatter.percentUpToTwoDecimalsOrUnknown(
      selectedBondLadder.taxEquivalentYield
    )
    // Both yields are formatted before they go into the string resource, and the result is parsed
    // as markup so styled spans survive.
    binding.whatIsThisNumberDescription.text = markupText.parse(
      context.getText(
        SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_what_is_this_number_description,
        moneyFormatter.percentUpToTwoDecimalsOrUnknown(selectedBondLadder.averageYield),
        moneyFormatter.percentUpToTwoDecimalsOrUnknown(selectedBondLadder.taxEquivalentYield)
      )
    ).toSpannableString()
    binding.howIsItCalculatedDescription.text = context.getString(
      SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_description,
      moneyFormatter.percentUpToTwoDecimalsOrUnknown(selectedBondLadder.advisoryFee)
    )
    // State and federal rates come from the optional bracket; when taxBracketInfo is null, null is
    // handed to the formatter's "unknown" path instead of failing.
    binding.howIsItCalculatedBulletList.viewModel = ToolkitBulletList.ViewModel(
      variant = ToolkitBulletListVariant.BODY,
      bullets = listOf(
        ToolkitBulletList.ItemViewModel(
          text = context.getString(
            SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_state_label,
            moneyFormatter.percentUpToTwoDecimalsOrUnknown(taxBracketInfo?.stateTaxRate)
          )
        ),
        ToolkitBulletList.ItemViewModel(
          text = context.getString(
            SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_federal_label,
            moneyFormatter.percentUpToTwoDecimalsOrUnknown(taxBracketInfo?.federalTaxRate)
          )
        )
      )
    )
    // The notice is filled and shown only if it exists and both header and subheader have
    // non-blank text; otherwise its visibility is left as the layout or an earlier call set it.
    if (feeWavierNotice != null && feeWavierNotice.header.isNotBlank() && feeWavierNotice.subheader.isNotBlank()) {
      setupBondLaddersFeeWaiverNotice(feeWavierNotice)
    }
    binding.taxBracketSummaryList.viewModel = ToolkitSummaryList.ViewModel(
      variant = ToolkitSummaryListVariant.BODY,
      items = listOf(
        ToolkitSummaryList.ItemViewModel(
          name = context.getString(
            SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_summary_list_tax_filing_status
          ),
          value = taxBracketInfo?.filingStatus?.let { context.getString(FilingStatusUtil.getDisplayNameResourceId(it)) } ?: notAvailableText
        ),
        ToolkitSummaryList.ItemViewModel(
          name = context.getString(
            SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_summary_list_state_of_residence
          ),
          value = taxBracketInfo?.stateAbbreviation?.name ?: notAvailableText
        ),
        ToolkitSummaryList.ItemViewModel(
          name = context.getString(
            SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_summary_list_annual_income
          ),
          value = moneyFormatter.moneyOrUnknown(taxBracketInfo?.pretaxAnnualIncome)
        )
      )
    )
    // Only the span annotated "whitePaper" is clickable, and a tap on it opens the white-paper
    // link.
    binding.whitePaperDisclosure.text = markupText.parse(
      SignupR.string.signup_bond_ladder_tax_equivalent_yield_bottom_sheet_white_paper_link
    ).onClick("whitePaper") {
      linkLauncher.launchLink(BOND_LADDER_WHITE_PAPER_LINK)
    }.toSpannableString()
  }

  /**
   * Nothing in this class sets the notice back to hidden once this has run.
   */
  private fun setupBondLaddersFeeWaiverNotice(feeWavierNotice: BondLadderFeeWavierNotice) {
    binding.bondLaddersPromotionalNoFeeNotice.setTextAndAction(
      text = markupText.parse(
        CommonR.string.common_bond_ladder_fee_wavier_support_page_linkout_annotated
      ).toSpannableString(),
      headerText = feeWavierNotice.header + "\n\n" + feeWavierNotice.subheader
    )
    binding.bondLaddersPromotionalNoFeeNotice.isVisible = true
  }

  private companion object {
    /**
     * The fixed address opened from the white-paper disclosure span.
     */
    const val BOND_LADDER_WHITE_PAPER_LINK =
      "https://research.example/whitepapers/automated-bond-ladder/"
  }
}
