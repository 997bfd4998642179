/*
 * Renders the tax level summary screen from a TaxLevelSummaryStep.UiState, picking its sections by
 * the state's account type variant. TaxLevelSummary builds one scrolling column with an optional
 * header from AutomatedInvestingHeader or BondPortfolioHeader, then one or two View-based
 * ToolkitSummaryList blocks hosted through AndroidView, an optional bond portfolio button, and the
 * bottom buttons. The UI state supplies every display string and click callback, and the file
 * holds no state of its own beyond the remembered scroll position. The semantics keys copy the
 * values shown in the View-based lists onto their Compose nodes, so tests can read them next to
 * the test tags.
 */
package com.tortarix.investment.ui.account.taxlevelsummary.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.composeui.unofficial.ToolkitBottomButtons
import com.tortarix.composeui.unofficial.ToolkitBottomButtonsState
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryStep
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.text.getText
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import unnamed.TortarixTheme

/**
 * Semantics key set on the tax level list node with the raw tax level text, because the value is
 * drawn inside a classic View rather than by Compose text.
 */
public val TaxLevelValueTag: SemanticsPropertyKey<String> = SemanticsPropertyKey("taxLevelValueTag")

/**
 * Semantics key carrying the annual income text of the tax info list.
 */
public val AnnualIncomeValueTag: SemanticsPropertyKey<String> = SemanticsPropertyKey("AnnualIncomeValueTag")

/**
 * Semantics key carrying the state of residence text of the tax info list.
 */
public val StateOfResidenceValueTag: SemanticsPropertyKey<String> = SemanticsPropertyKey("StateOfResidenceValueTag")

/**
 * Semantics key carrying the tax filing status text of the tax info list.
 */
public val TaxFilingStatusValueTag: SemanticsPropertyKey<String> = SemanticsPropertyKey("TaxFilingStatusValueTag")

@Composable
public fun TaxLevelSummary(
  @PreviewParameter(TaxLevelSummaryPreviewDataProvider::class) uiState: TaxLevelSummaryStep.UiState,
  modifier: Modifier = Modifier,
) {
  // The theme wraps everything so TortarixTheme.colors and text styles resolve for all
  // children, including the color read before AndroidView.
  TortarixTheme {
    // The screen fills its height and scrolls vertically as one column, keeping horizontal content
    // padding on both sides.
    Column(
      modifier = modifier
        .testTag("TaxLevelSummary")
        .padding(horizontal = Dimensions.contentPadding)
        .fillMaxHeight()
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Only BOND_PORTFOLIO and AUTOMATED_INVESTING get a header. For any other variant the column
      // starts directly with the spacer and the tax info list.
      when (uiState.accountTypeVariant) {
        TaxLevelSummaryAccountTypeVariant.BOND_PORTFOLIO ->
          BondPortfolioHeader(taxLevel = uiState.taxSummaryListValues.taxLevelText)
        TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING ->
          AutomatedInvestingHeader(taxLevel = uiState.taxSummaryListValues.taxLevelText, onTaxSituationDiffersClicked = uiState.onTaxSituationDiffersClicked)
        else -> {
          // No header for other account types.
        }
      }
      // The recommendation caption and the tax level row appear only for AUTOMATED_INVESTING. For
      // bond portfolios the tax level is shown in the header title instead.
      if (uiState.accountTypeVariant == TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING) {
        ToolkitText(
          stringResource(R.string.investment_recommendation).uppercase(),
          modifier = Modifier.padding(top = Dimensions.largePadding),
          style = TextStyles.caption,
          color = TortarixTheme.colors.contentPrimary,
        )
        // Theme colors are read here because the AndroidView update lambda below is not composable
        // and cannot read TortarixTheme; the color is converted to an ARGB Int for the
        // View-based accessory.
        val contentInteractiveDefaultColor = TortarixTheme.colors.contentInteractiveDefault.toArgb()
        // The factory creates the ToolkitSummaryList once. The update lambda rebuilds its whole
        // view model from uiState on each recomposition that changes what it reads, so the single
        // row stays in sync without the view being recreated. The row pairs the localized label
        // with the bold-styled tax level and an info icon that calls onTaxLevelTooltipClicked.
        AndroidView(
          factory = { context ->
            ToolkitSummaryList(context)
          },
          modifier = Modifier
            .fillMaxWidth()
            .semantics { set(TaxLevelValueTag, uiState.taxSummaryListValues.taxLevelText) }
            .testTag("taxLevelSummaryList"),
          update = {
            val itemString = it.context.getString(R.string.investment_portfolio_tax_level)

            val taxLevelText = uiState.taxSummaryListValues.taxLevelText
            val value = taxLevelText.addAnnotation(
              taxLevelText,
              key = AnnotationKey.TEXT_STYLE,
              value = AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName),
            )

            val viewModelItem = ToolkitSummaryList.ItemViewModel(
              itemString,
              value,
              actionAccessory = ToolkitSummaryList.ActionAccessory(
                icon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
                tint = contentInteractiveDefaultColor,
                onClick = uiState.onTaxLevelTooltipClicked,
              ),
            )

            it.viewModel = ToolkitSummaryList.ViewModel(listOf(viewModelItem), ToolkitSummaryListVariant.BODY)
          },
        )
      }
      // AUTOMATED_INVESTING labels the tax info list with an uppercase caption. Other variants get
      // an unlabeled gap of mediumPadding instead, so the list does not sit flush against the
      // content above it.
      if (uiState.accountTypeVariant == TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING) {
        ToolkitText(
          stringResource(R.string.investment_tax_info).uppercase(),
          modifier = Modifier.padding(top = Dimensions.mediumPadding),
          style = TextStyles.caption,
          color = TortarixTheme.colors.contentPrimary,
        )
      } else {
        // The padding alone gives this otherwise empty spacer its height of mediumPadding.
        Spacer(modifier = Modifier.padding(top = Dimensions.mediumPadding))
      }
      // The tax info list always shows three rows in the same order: annual income, state of
      // residence and tax filing status. Each value gets the same BODY_BOLD style annotation, and
      // the row labels come from the models module's string resources rather than this module's.
      AndroidView(
        factory = { context ->
          ToolkitSummaryList(context)
        },
        modifier = Modifier
          .fillMaxWidth()
          .semantics {
            set(AnnualIncomeValueTag, uiState.taxSummaryListValues.annualIncomeText)
            set(StateOfResidenceValueTag, uiState.taxSummaryListValues.stateOfResidenceText)
            set(TaxFilingStatusValueTag, uiState.taxSummaryListValues.taxFilingStatusText)
          }
          .testTag("taxInfoSummaryList"),
        update = {
          val annualIncomeText = uiState.taxSummaryListValues.annualIncomeText
          val annualIncomeItem = ToolkitSummaryList.ItemViewModel(
            name = it.context.getString(com.tortarix.models.R.string.models_annual_income),
            value = annualIncomeText.addAnnotation(
              annualIncomeText,
              key = AnnotationKey.TEXT_STYLE,
              value = AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName),
            ),
          )

          val stateOfResidenceText = uiState.taxSummaryListValues.stateOfResidenceText
          val stateOfResidenceItem = ToolkitSummaryList.ItemViewModel(
            name = it.context.getString(com.tortarix.models.R.string.models_state_of_residence),
            value = stateOfResidenceText.addAnnotation(
              stateOfResidenceText,
              key = AnnotationKey.TEXT_STYLE,
              value = AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName),
            ),
          )

          val taxFilingStatusText = uiState.taxSummaryListValues.taxFilingStatusText
          val taxSituationItem = ToolkitSummaryList.ItemViewModel(
            name = it.context.getString(com.tortarix.models.R.string.models_tax_filing_status),
            value = taxFilingStatusText.addAnnotation(
              taxFilingStatusText,
              key = AnnotationKey.TEXT_STYLE,
              value = AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName),
            ),
          )

          it.viewModel = ToolkitSummaryList.ViewModel(listOf(annualIncomeItem, stateOfResidenceItem, taxSituationItem), ToolkitSummaryListVariant.BODY)
        },
      )
      // The bond portfolio "how we tax optimize" button reuses onTaxLevelTooltipClicked, the same
      // callback the info icon calls for automated investing.
      if (uiState.accountTypeVariant == TaxLevelSummaryAccountTypeVariant.BOND_PORTFOLIO) {
        ToolkitButton(
          modifier = Modifier
            .padding(top = Dimensions.largePadding)
            .testTag("howWeTaxOptimizeButton"),
          text = stringResource(R.string.investment_tax_level_summary_how_we_tax_optimize_abp),
          variant = ToolkitButtonParams.Variant.SUBTLE,
          onClick = { uiState.onTaxLevelTooltipClicked() },
        )
      }
      Spacer(modifier = Modifier.weight(1f))
      // The inner column adds a largePadding gap above the bottom buttons and a mediumPadding gap
      // below them.
      Column(
        modifier = Modifier.padding(top = Dimensions.largePadding, bottom = Dimensions.mediumPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Primary text and click handler are passed positionally, the secondary pair by name. Both
        // come straight from uiState, so whatever the state supplies is shown as-is.
        ToolkitBottomButtons(
          state = ToolkitBottomButtonsState(
            uiState.primaryButtonText,
            uiState.onPrimaryButtonClicked,
            secondaryText = uiState.secondaryButtonText,
            secondaryOnClick = uiState.onSecondaryButtonClicked,
          ),
        )
      }
    }
  }
}

/**
 * Header for automated investing: a sans display title and a description with the tax level
 * formatted into it. LocalContext is read because getText is called on a Context. The onClickMap
 * entry links the "taxSituationDiffers" key of the formatted text to onTaxSituationDiffersClicked,
 * so tapping that part of the description runs the callback.
 */
@Composable
public fun AutomatedInvestingHeader(
  taxLevel: String,
  onTaxSituationDiffersClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val context = LocalContext.current

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      stringResource(R.string.investment_tax_level_summary_title_aia),
      modifier = Modifier.testTag("taxLevelSummaryTitle"),
      style = TextStyles.displayLargeSans,
    )
    ToolkitText(
      modifier = Modifier
        .padding(top = Dimensions.largePadding)
        .testTag("taxLevelSummaryDescription"),
      text = context.getText(R.string.investment_tax_level_summary_description_aia, taxLevel),
      onClickMap = mapOf("taxSituationDiffers" to { onTaxSituationDiffersClicked() }),
    )
  }
}

/**
 * Header for bond portfolios: a serif display title with the tax level lowercased into it (for
 * example "Moderate" becomes "moderate"). It is followed by a fixed description that takes no
 * arguments and has no click handlers.
 */
@Composable
public fun BondPortfolioHeader(
  taxLevel: String,
  modifier: Modifier = Modifier,
) {
  val context = LocalContext.current

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      stringResource(R.string.investment_tax_level_summary_title_abp, taxLevel.lowercase()),
      modifier = Modifier.testTag("taxLevelSummaryTitle"),
      style = TextStyles.displayLargeSerif,
    )
    ToolkitText(
      modifier = Modifier
        .padding(top = Dimensions.largePadding)
        .testTag("taxLevelSummaryDescription"),
      text = context.getText(R.string.investment_tax_level_summary_description_abp),
    )
  }
}
