/*
 * Builds the SEC yield row for a bond portfolio by finding the rate entry that matches the tax
 * bracket and turning it into a toolkit ListItem. Both public builders use the same per-bracket
 * lookups. Each fills in the title, an info icon, the yield percentage, fee subtext and an updated
 * date, and sets a click that passes the yield and the optional since-inception return to the
 * supplied action handler. When the return, the inception date and the display flag are all
 * present, addTotalReturnsSinceInceptionDisclosure adds an extra tertiary view. A bracket the code
 * does not recognize produces a plain one-line row instead.
 */
package com.tortarix.investment.ui.extension

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Formats the response's effective date for the "updated" text in secondaryContent.
 */
private fun BondPortfolioInterestRateResponse.getFormattedEffectiveDate(): String {
  return effectiveDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
}

private fun BondPortfolioInterestRateResponse.getBaseYieldForTaxBracket(
  taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
): BigDecimal {
  // Precondition: interestRates must contain an entry for the bracket, because if none matches,
  // firstOrNull returns null and !! throws. Each of the three lookups scans the list again and
  // takes the first match, so any later entry for the same bracket is ignored.
  return interestRates.firstOrNull { it.taxBracketCategoryCode == taxBracketCategoryCode }!!.interestRate
}

private fun BondPortfolioInterestRateResponse.getReturnSinceInceptionForTaxBracket(
  taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
): BigDecimal? {
  // Uses the same match as the base-yield lookup, so the entry must exist, but its return may be
  // null, and a null return stops the disclosure from being added.
  return interestRates.firstOrNull { it.taxBracketCategoryCode == taxBracketCategoryCode }!!.returnSinceInception
}

private fun BondPortfolioInterestRateResponse.getInceptionDateForTaxBracket(
  taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
): LocalDate? {
  // Nullable like the return, and a null date alone is enough to skip the disclosure.
  return interestRates.firstOrNull { it.taxBracketCategoryCode == taxBracketCategoryCode }!!.inceptionDate
}

private fun createUnrecognizedRow(
  context: Context
): ListItem {
  // Fallback row with primary text only: no value, icon or click handler.
  return ListItem(primaryContent = context.getString(R.string.investment_edit_portfolio_unrecognized_sec_yield))
}

/**
 * Non-promo variant, which shows the bracket's base yield with the after-fee subtext.
 */
fun createBlendedSecYieldRow(
  view: View,
  themer: Themer,
  bondPortfolioInterestRateResponse: BondPortfolioInterestRateResponse,
  taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
  actionHandler: SecYieldDetailsRowActions,
  displayTotalReturnsSinceInception: Boolean,
  moneyFormatter: MoneyFormatter
): ListItem {
  // The when is exhaustive over the enum, so adding a bracket constant requires a new branch here
  // and in the promo builder.
  return when (taxBracketCategoryCode) {
    ManagedPortfolioTaxBracketCategoryCode.LOW,
    ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
    ManagedPortfolioTaxBracketCategoryCode.HIGH -> {
      // Read once and captured by the click lambda, so the details screen receives the same number
      // the row shows.
      val baseYield =
        bondPortfolioInterestRateResponse.getBaseYieldForTaxBracket(taxBracketCategoryCode)

      val returnSinceInception =
        bondPortfolioInterestRateResponse.getReturnSinceInceptionForTaxBracket(
          taxBracketCategoryCode
        )

      val inceptionDate =
        bondPortfolioInterestRateResponse.getInceptionDateForTaxBracket(taxBracketCategoryCode)

      // The info icon is tinted with the interactive color resolved against view, which marks the
      // row as tappable for details.
      val listItem =
        ListItem(
          primaryContent =
            view.context.getString(R.string.investment_edit_portfolio_sec_yield_title),
          primaryContentTrailingIcon = SingleColorDrawable(ui_toolkit_info_icon_singlecolor),
          primaryContentTrailingIconTint =
            themer.getColor(
              attrRes = colorToolkitContentInteractiveDefault,
              target = view
            ),
          primaryValue = Value.PercentageWithForcedTwoDecimal(
            percentage = baseYield,
          ),
          secondaryValue = Value.Subtext(
            text =
              view.context.getString(R.string.investment_edit_portfolio_sec_yield_after_fee),
            colorAttr = colorToolkitContentPrimary,
          ),
          secondaryContent =
            view.context.getString(
              R.string.investment_edit_portfolio_sec_yield_updated,
              bondPortfolioInterestRateResponse.getFormattedEffectiveDate()
            ),
          onClick =
            {
              actionHandler.showSecYieldDetails(
                baseYield = baseYield,
                taxBracketCategoryCode = taxBracketCategoryCode,
                totalReturnsSinceInception =
                  if (displayTotalReturnsSinceInception) returnSinceInception else null
              )
            },
        )

      // All three conditions must hold. For example, with the flag on, a return of 4.25 and a null
      // inceptionDate, the row has no disclosure, but the click still passes 4.25 because the
      // lambda checks only the flag.
      if (returnSinceInception != null && inceptionDate != null && displayTotalReturnsSinceInception) {
        addTotalReturnsSinceInceptionDisclosure(
          listItem = listItem,
          inceptionDate = inceptionDate,
          returnSinceInception = returnSinceInception,
          moneyFormatter = moneyFormatter,
        )
      } else {
        // Returned as built when any of the three conditions fails.
        listItem
      }
    }
    ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> {
      // Covers the enum's default constant, so the row does not depend on the response's
      // interestRates.
      createUnrecognizedRow(context = view.context)
    }
  }
}

/**
 * Promo variant with the same structure, but the value shown is the base yield plus the response's
 * additionalYield, and the subtext is formatted with feeFreeUntil.
 */
fun createPromoBlendedSecYieldRow(
  view: View,
  themer: Themer,
  bondPortfolioInterestRateResponse: BondPortfolioInterestRateResponse,
  taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
  actionHandler: SecYieldDetailsRowPromoActions,
  displayTotalReturnsSinceInception: Boolean,
  moneyFormatter: MoneyFormatter
): ListItem {
  return when (taxBracketCategoryCode) {
    ManagedPortfolioTaxBracketCategoryCode.LOW,
    ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
    ManagedPortfolioTaxBracketCategoryCode.HIGH -> {
      // The same bracket precondition applies here, so a missing entry throws before any row is
      // built.
      val baseYield =
        bondPortfolioInterestRateResponse.getBaseYieldForTaxBracket(taxBracketCategoryCode)
      val returnSinceInception =
        bondPortfolioInterestRateResponse.getReturnSinceInceptionForTaxBracket(
          taxBracketCategoryCode
        )
      val inceptionDate =
        bondPortfolioInterestRateResponse.getInceptionDateForTaxBracket(taxBracketCategoryCode)

      // Example: a base of 3.10 plus an additionalYield of 0.50 gives 3.60, which is both
      // displayed and passed to showPromoSecYieldDetails.
      val promoYield = baseYield.add(bondPortfolioInterestRateResponse.additionalYield)

      // The !! on feeFreeStart runs only when the row is clicked, so a null start still builds the
      // row but throws once it is tapped.
      val listItem =
        ListItem(
          primaryContent =
            view.context.getString(R.string.investment_edit_portfolio_sec_yield_title),
          primaryContentTrailingIcon = SingleColorDrawable(ui_toolkit_info_icon_singlecolor),
          primaryContentTrailingIconTint =
            themer.getColor(
              attrRes = colorToolkitContentInteractiveDefault,
              target = view
            ),
          primaryValue = Value.PercentageWithForcedTwoDecimal(
            percentage = promoYield,
          ),
          secondaryValue = Value.Subtext(
            text =
              view.context.getString(
                R.string.investment_edit_portfolio_sec_yield_no_fee,
                bondPortfolioInterestRateResponse.feeFreeUntil
              ),
            colorAttr = colorToolkitContentPrimary,
          ),
          secondaryContent =
            view.context.getString(
              R.string.investment_edit_portfolio_sec_yield_updated,
              bondPortfolioInterestRateResponse.getFormattedEffectiveDate()
            ),
          onClick =
            {
              actionHandler.showPromoSecYieldDetails(
                promoYield = promoYield!!,
                promoStartDate = bondPortfolioInterestRateResponse.feeFreeStart!!,
                taxBracketCategoryCode = taxBracketCategoryCode,
                totalReturnsSinceInception =
                  if (displayTotalReturnsSinceInception) returnSinceInception else null
              )
            },
        )

      // Same disclosure rule as the non-promo row, and the since-inception figure ignores the
      // promo addition.
      if (returnSinceInception != null && inceptionDate != null && displayTotalReturnsSinceInception) {
        addTotalReturnsSinceInceptionDisclosure(
          listItem = listItem,
          inceptionDate = inceptionDate,
          returnSinceInception = returnSinceInception,
          moneyFormatter = moneyFormatter,
        )
      } else {
        listItem
      }
    }
    // Falls back to the same one-line row as the non-promo builder.
    ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> {
      createUnrecognizedRow(context = view.context)
    }
  }
}

/**
 * Adds a custom tertiary layout that shows the inception date and the return since inception.
 */
fun addTotalReturnsSinceInceptionDisclosure(
  listItem: ListItem,
  inceptionDate: LocalDate,
  returnSinceInception: BigDecimal,
  moneyFormatter: MoneyFormatter
): ListItem {
  // The list toolkit inflates this layout, and bind then runs on the generated binding: it forces
  // the text view visible and fills the string with the date in month/day/year slash format and
  // the return as a percentage with two decimals.
  val tertiaryContent =
    ListItemTertiaryContent.CustomTertiaryContent(
      layoutRes = R.layout.investment_sec_yield_total_returns_since_inception_disclosure,
      binding =
        ListItemTertiaryContent.CustomTertiaryContent.Binding(
          createViewBindingFromView = InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding::bind,
          bind =
            {
              it.totalReturnsSinceInception.isVisible = true
              it.totalReturnsSinceInception.text =
                it.root
                  .context
                  .getString(
                    R.string.investment_total_returns_since_inception,
                    inceptionDate.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT),
                    moneyFormatter.percentWithForcedTwoDecimal(returnSinceInception)
                  )
            }
        )
    )
  // The data-class copy returns a new item with only tertiaryContent replaced, so the listItem
  // passed in is left unmodified.
  return listItem.copy(tertiaryContent = tertiaryContent)
}
