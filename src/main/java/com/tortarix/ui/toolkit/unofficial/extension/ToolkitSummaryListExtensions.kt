/*
 * Fills a summary list with three label and value rows: annual income, state of residence and tax
 * filing status. Each value is styled bold through a text-style annotation, and the list uses the
 * BODY variant.
 */
package com.tortarix.ui.toolkit.unofficial.extension

import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import com.tortarix.models.R
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import java.math.BigDecimal

fun ToolkitSummaryList.formatTaxEstimates(
  moneyFormatter: MoneyFormatter,
  annualIncome: BigDecimal?,
  stateOfResidence: StateAbbreviation,
  filingStatus: FilingStatus
) {
  // The income may be null; it goes unchanged to moneyOrUnknown, which chooses the text shown.
  val incomeFormatted: String = moneyFormatter.moneyOrUnknown(annualIncome)
  // The state's name is shown as it is, without a string resource lookup.
  val stateOfResidenceFormatted: String = stateOfResidence.name
  // This when has no else branch yet is used as a value, so it must cover every FilingStatus case;
  // a new constant will not compile until it gets a branch here.
  val filingStatusFormatted: String = when (filingStatus) {
    FilingStatus.SINGLE -> context.getString(R.string.models_new_account_tax_filing_status_flow_watermark_single)
    FilingStatus.HEAD_HOUSEHOLD -> context.getString(R.string.models_new_account_tax_filing_status_flow_watermark_head_of_household)
    FilingStatus.MARRIED_SEPARATE -> context.getString(R.string.models_new_account_tax_filing_status_flow_watermark_married_separately)
    FilingStatus.MARRIED_JOINT -> context.getString(R.string.models_new_account_tax_filing_status_flow_watermark_married_jointly)
    // The fallback constant maps to the unknown-filing string instead of failing.
    FilingStatus.ENUM_DEFAULT_VALUE -> context.getString(R.string.models_filing_unknown)
  }
  // Assigning a new ViewModel replaces all rows at once. Each value string is passed to
  // addAnnotation as its own target text, so the bold style covers the whole value.
  viewModel = ToolkitSummaryList.ViewModel(
    listOf(
      ToolkitSummaryList.ItemViewModel(
        context.getString(R.string.models_annual_income),
        incomeFormatted.addAnnotation(
          incomeFormatted,
          AnnotationKey.TEXT_STYLE,
          AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName)
        )
      ),
      ToolkitSummaryList.ItemViewModel(
        context.getString(R.string.models_state_of_residence),
        stateOfResidenceFormatted.addAnnotation(
          stateOfResidenceFormatted,
          AnnotationKey.TEXT_STYLE,
          AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName)
        )
      ),
      ToolkitSummaryList.ItemViewModel(
        context.getString(R.string.models_tax_filing_status),
        filingStatusFormatted.addAnnotation(
          filingStatusFormatted,
          AnnotationKey.TEXT_STYLE,
          AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName)
        )
      )
    ),
    ToolkitSummaryListVariant.BODY
  )
}
