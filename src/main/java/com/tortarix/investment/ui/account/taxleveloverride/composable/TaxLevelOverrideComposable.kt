/*
 * Renders a screen where the user picks one of three tax levels with radio rows and then confirms,
 * plus a separate two-button confirmation panel. Every shown value and every action comes from
 * TaxLevelOverrideUiState; the composables keep no state of their own apart from scroll position.
 * TaxLevelOverride builds the rows through taxLevelOverrideListItem, which adds a LearnMore button
 * to each row. Radio taps, learn-more taps and the confirm button all call back into uiState.
 * ConfirmTaxOverrideDialog does not read uiState and only forwards its confirm and cancel lambdas.
 */
package com.tortarix.investment.ui.account.taxleveloverride.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.Divider
import com.tortarix.basis.composeui.list.InteractiveAccessory
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.common.R as CommonR
import com.tortarix.composeui.unofficial.ToolkitBottomButtons
import com.tortarix.composeui.unofficial.ToolkitBottomButtonsState
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideUiState
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.ui.investment.getDisplayText
import unnamed.TortarixTheme

@Composable
internal fun TaxLevelOverride(
  @PreviewParameter(TaxLevelOverridePreviewDataProvider::class) uiState: TaxLevelOverrideUiState,
  modifier: Modifier = Modifier,
) {
  TortarixTheme {
    Column(modifier.testTag("TaxLevelOverride")) {
      // weight(1f) gives the scrolling part all height left over in the outer Column, so the
      // divider and confirm button after it stay pinned at the bottom while long text scrolls.
      Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        ToolkitText(
          text = stringResource(R.string.investment_tax_level_override_title),
          style = TextStyles.displaySmallSans,
          modifier = Modifier.padding(horizontal = Dimensions.contentPadding).testTag("taxLevelOverrideTitle"),
        )
        // Context.getText returns a CharSequence, which can keep styling from the resource,
        // whereas stringResource returns a plain String. The click lambda is remembered keyed on
        // uiState, so a new lambda is built only when a new uiState object arrives and it always
        // calls the callback of that state.
        ToolkitText(
          text =
            LocalContext.current.getText(R.string.investment_tax_level_override_subtitle),
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary,
          modifier =
            Modifier.padding(
              start = Dimensions.contentPadding,
              top = Dimensions.xSmallPadding,
              end = Dimensions.contentPadding,
            ).testTag("taxLevelOverrideSubtitle"),
          onClickMap =
            mapOf(
              "lessCommonTaxSituations" to remember(uiState) { { uiState.onLessCommonTaxSituationsClicked() } },
            ),
        )
        ToolkitDivider(modifier = Modifier.padding(vertical = Dimensions.smallPadding))
        // The rows are fixed in the order HIGH, MEDIUM, LOW, with a Divider between each pair.
        // Each row compares against a single value, so at most one radio is filled and at most one
        // row shows the recommended label. For example, with current selection MEDIUM and
        // recommended HIGH, the HIGH row shows the label and the MEDIUM radio is filled. The
        // lambdas ignore the level argument they receive and pass their own level, together with
        // the whole uiState.
        ToolkitColumnList(
          listItems =
            listOf(
              taxLevelOverrideListItem(
                taxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
                isSelected = uiState.currentSelectedRadioTaxLevel == ManagedPortfolioTaxBracketCategoryCode.HIGH,
                isRecommended = uiState.recommendedTaxLevel == ManagedPortfolioTaxBracketCategoryCode.HIGH,
                onSelected =
                  remember(uiState) {
                    { uiState.onTaxLevelListItemSelected(uiState, ManagedPortfolioTaxBracketCategoryCode.HIGH) }
                  },
                onLearnMoreClicked =
                  remember(uiState) {
                    { uiState.onTaxLevelLearnMoreClicked(ManagedPortfolioTaxBracketCategoryCode.HIGH) }
                  },
              ),
              Divider(),
              taxLevelOverrideListItem(
                taxLevel = ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
                isSelected = uiState.currentSelectedRadioTaxLevel == ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
                isRecommended = uiState.recommendedTaxLevel == ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
                onSelected =
                  remember(uiState) {
                    { uiState.onTaxLevelListItemSelected(uiState, ManagedPortfolioTaxBracketCategoryCode.MEDIUM) }
                  },
                onLearnMoreClicked =
                  remember(uiState) {
                    { uiState.onTaxLevelLearnMoreClicked(ManagedPortfolioTaxBracketCategoryCode.MEDIUM) }
                  },
              ),
              Divider(),
              taxLevelOverrideListItem(
                taxLevel = ManagedPortfolioTaxBracketCategoryCode.LOW,
                isSelected = uiState.currentSelectedRadioTaxLevel == ManagedPortfolioTaxBracketCategoryCode.LOW,
                isRecommended = uiState.recommendedTaxLevel == ManagedPortfolioTaxBracketCategoryCode.LOW,
                onSelected =
                  remember(uiState) {
                    { uiState.onTaxLevelListItemSelected(uiState, ManagedPortfolioTaxBracketCategoryCode.LOW) }
                  },
                onLearnMoreClicked =
                  remember(uiState) {
                    { uiState.onTaxLevelLearnMoreClicked(ManagedPortfolioTaxBracketCategoryCode.LOW) }
                  },
              ),
            ),
          modifier = Modifier.testTag("taxLevelOverrideOptionsList"),
        )
      }
      // Sits outside the scrolling Column, so the divider and button stay visible at all times.
      ToolkitDivider()
      // The button is enabled only while the radio selection differs from the initial one. For
      // example, if the initial level is LOW, tapping HIGH enables it, and tapping LOW again
      // disables it. The whole uiState is passed, so the handler reads the selection from that
      // state.
      ToolkitButton(
        text = stringResource(R.string.investment_tax_level_override_confirm_changes),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick =
          remember(uiState) {
            { uiState.onTaxLevelOverrideSelected(uiState) }
          },
        enabled = uiState.currentSelectedRadioTaxLevel != uiState.initiallySelectedTaxLevel,
        modifier =
          Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = Dimensions.contentPadding, top = Dimensions.contentPadding, end = Dimensions.contentPadding)
            .testTag("taxLevelOverrideConfirmChangesButton"),
      )
    }
  }
}

/**
 * Builds the description of one row, returned as ListContent, instead of emitting UI. It must
 * still run in composition because it reads LocalContext, string resources, theme colors and
 * remember. primaryValue is null unless isRecommended, so the recommended text appears only on
 * that row. The radio and learn-more lambdas are remembered keyed on the callback and the level,
 * and each passes taxLevel to its callback. The learn-more test tag is the level's toString
 * lowercased plus "LearnMore".
 */
@Composable
fun taxLevelOverrideListItem(
  taxLevel: ManagedPortfolioTaxBracketCategoryCode,
  isSelected: Boolean,
  isRecommended: Boolean,
  onSelected: (ManagedPortfolioTaxBracketCategoryCode) -> Unit,
  onLearnMoreClicked: (ManagedPortfolioTaxBracketCategoryCode) -> Unit,
): ListContent = ListItemViewModel(
  primaryContent = Content.Text(taxLevel.getDisplayText(LocalContext.current)),
  secondaryContent =
    Content.Text(
      value =
        stringResource(
          when (taxLevel) {
            ManagedPortfolioTaxBracketCategoryCode.LOW ->
              R.string.investment_tax_level_override_option_low_subtitle

            ManagedPortfolioTaxBracketCategoryCode.MEDIUM ->
              R.string.investment_tax_level_override_option_medium_subtitle

            ManagedPortfolioTaxBracketCategoryCode.HIGH ->
              R.string.investment_tax_level_override_option_high_subtitle

            // ENUM_DEFAULT_VALUE has no subtitle, so passing it throws IllegalArgumentException
            // during composition. The callers in this file pass only HIGH, MEDIUM and LOW.
            ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE ->
              throw IllegalArgumentException("Tax level $taxLevel is not supported")
          },
        ),
      textStyle = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary,
    ),
  primaryValue =
    Content.Text(
      value = stringResource(R.string.investment_tax_level_override_option_recommended),
      textStyle = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary,
    ).takeIf { isRecommended },
  rightAccessory =
    InteractiveAccessory.Radio(
      isSelected = isSelected,
      onClick =
        remember(onSelected, taxLevel) {
          { onSelected(taxLevel) }
        },
    ),
  tertiaryContent = {
    LearnMore(
      onClick =
        remember(onLearnMoreClicked, taxLevel) {
          { onLearnMoreClicked(taxLevel) }
        },
      modifier = Modifier.testTag("${taxLevel.toString().lowercase()}LearnMore"),
    )
  },
)

/**
 * A small subtle button with a trailing info icon and the shared common learn-more text. The
 * modifier is passed through so callers can add their own test tag.
 */
@Composable
fun LearnMore(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) = ToolkitButton(
  modifier = modifier,
  text = stringResource(CommonR.string.common_learn_more),
  variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
  icon = ToolkitButtonParams.Icon.TrailingInfo,
  onClick = onClick,
)

/**
 * Stacks the title, the subtitle and the two buttons, left-aligned and separated by smallPadding.
 * The caller's modifier receives the panel's test tag.
 */
@Composable
internal fun ConfirmTaxOverrideDialog(
  onConfirmClicked: () -> Unit,
  onCancelClicked: () -> Unit,
  modifier: Modifier = Modifier,
) = Column(
  verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  horizontalAlignment = Alignment.Start,
  modifier = modifier.testTag("TaxLevelOverrideConfirmBottomSheet"),
) {
  ToolkitText(
    text = stringResource(R.string.investment_tax_level_override_confirm_bottom_sheet_title),
    style = TextStyles.displaySmallSans,
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding).testTag("taxLevelOverrideConfirmBottomSheetTitle"),
  )
  ToolkitText(
    text = stringResource(R.string.investment_tax_level_override_confirm_bottom_sheet_subtitle),
    style = TextStyles.body,
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding).testTag("taxLevelOverrideConfirmBottomSheetSubtitle"),
  )
  // Confirm is the primary action and cancel the secondary one. Both lambdas are passed on
  // unchanged, so this composable dismisses nothing itself; the caller decides what each tap does.
  ToolkitBottomButtons(
    state =
      ToolkitBottomButtonsState(
        primaryText = stringResource(R.string.investment_tax_level_override_confirm_bottom_sheet_confirm),
        primaryOnClick = onConfirmClicked,
        secondaryText = stringResource(R.string.investment_tax_level_override_confirm_bottom_sheet_cancel),
        secondaryOnClick = onCancelClicked,
      ),
    modifier =
      Modifier.padding(horizontal = Dimensions.contentPadding).testTag("confirmBottomSheetBottomButtons"),
  )
}
