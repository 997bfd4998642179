/*
 * Renders the bond-ladder edit-ladder-length screen and two bottom-sheet bodies about yield. The
 * main screen holds no state of its own. It reads every value and callback from
 * BondLadderEditLadderLengthUiState and sends taps and slider changes back through that object's
 * lambdas, so it only changes when the caller supplies a new state. EditLadderLengthSlider takes
 * the slider row out of the screen and passes its callbacks straight through. The two bottom-sheet
 * composables receive strings that are already formatted and only lay them out.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitNotice
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.unofficial.ToolkitFocusSliderComposable
import com.tortarix.composeui.unofficial.ToolkitFocusSliderState
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthUiState
import com.tortarix.text.getText
import com.tortarix.ui.investment.bondladder.composable.BondLadderAverageYieldHeaderItem
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import kotlinx.collections.immutable.PersistentList
import unnamed.TortarixTheme

@Composable
fun BondLadderEditLadderLength(
  @PreviewParameter(BondLadderEditLadderLengthPreviewDataProvider::class)
  uiState: BondLadderEditLadderLengthUiState
) {
  TortarixTheme {
    Column(
      modifier = Modifier.testTag("BondLadderEditLadderLength"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // clickable comes after padding in the modifier chain, so the tap area is the icon container
      // itself and not its surrounding padding; a tap calls uiState.goBack.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(
            top = Dimensions.contentPadding,
            start = Dimensions.contentPadding,
            end = Dimensions.contentPadding,
            bottom = Dimensions.largePadding,
          )
          .clickable(
            onClick = { uiState.goBack() },
          )
          .testTag("backButton"),
      )
      // weight(1f) gives this column all the height left below the back icon. verticalScroll lets
      // the header, slider, message and footer scroll together, because the divider and buttons
      // sit inside this column.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Column(
          modifier = Modifier
            .padding(
              start = Dimensions.contentPadding,
              end = Dimensions.contentPadding,
              bottom = Dimensions.contentPadding,
            ),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          ToolkitText(
            text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_label),
            modifier = Modifier.padding(bottom = Dimensions.largePadding),
            style = TextStyles.displayLargeSans,
          )
          // The current yield is always shown. The second item appears only when
          // updatedAverageYield is non-null, with its label taken from updatedAverageYieldLabel.
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
          ) {
            BondLadderAverageYieldHeaderItem(
              primaryContent = uiState.currentAverageYield,
              secondaryContent = stringResource(R.string.investment_bond_ladder_edit_ladder_length_current_average_yield),
              onTooltipClicked = uiState.onCurrentAverageYieldTooltipClicked,
              testTag = "currentAverageYield"
            )
            Spacer(modifier = Modifier.width(Dimensions.xxxLargePadding))
            uiState.updatedAverageYield?.let {
              BondLadderAverageYieldHeaderItem(
                primaryContent = it,
                secondaryContent = uiState.updatedAverageYieldLabel,
                onTooltipClicked = uiState.onNewAverageYieldTooltipClicked,
                testTag = "updatedAverageYield",
              )
            }
          }
        }
        // The slider receives its start and current positions from the state. Each change goes to
        // onLadderLengthSliderChanged and the stop event to onLadderLengthSliderScrollStopped,
        // which leaves recomputing yields and messages to the state holder.
        EditLadderLengthSlider(
          labelText = stringResource(R.string.investment_bond_ladder_ladder_length_label),
          initialRungLengthMonths = uiState.sliderInitialPosition,
          currentRungLengthMonths = uiState.ladderLength,
          configurationLengths = uiState.configurationLengths,
          onSliderValueChanged = { uiState.onLadderLengthSliderChanged(it) },
          onSliderScrollStopped = { uiState.onLadderLengthSliderScrollStopped() },
          onTooltipClicked = uiState.onLadderLengthTooltipClicked,
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.smallPadding)
        )
        // The elvis makes the two messages exclusive. When terminationDateWarning is set, let
        // returns Unit, which is non-null, so the notice branch is skipped. The notice shows only
        // when there is no warning and noticeDescription is non-null. With both null, nothing is
        // drawn here.
        uiState.terminationDateWarning?.let { errorMessage ->
          ToolkitText(
            text = errorMessage,
            style = TextStyles.subtext,
            color = TortarixTheme.colors.contentInteractiveDestructive,
            modifier = Modifier
              .padding(
                start = Dimensions.contentPadding,
                top = Dimensions.xLargePadding,
                end = Dimensions.contentPadding,
              )
              .testTag("terminationDateWarning"),
          )
        } ?: uiState.noticeDescription?.let {
          ToolkitNotice(
            content = it,
            title = stringResource(R.string.investment_bond_ladder_edit_ladder_length_what_happens_next_title),
            modifier = Modifier
              .padding(
                top = Dimensions.contentPadding,
                start = Dimensions.contentPadding,
                end = Dimensions.contentPadding,
              )
              .testTag("editLengthNotice")
          )
        }
        Spacer(modifier = Modifier.weight(1f))
        ToolkitDivider()
        Row(
          modifier = Modifier.padding(
            vertical = Dimensions.smallPadding,
            horizontal = Dimensions.contentPadding,
          ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // Reset is enabled when either message is present and disabled when both are null.
          ToolkitButton(
            text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_reset),
            enabled = uiState.noticeDescription != null || uiState.terminationDateWarning != null,
            modifier = Modifier
              .padding(end = Dimensions.smallPadding)
              .testTag("resetButton"),
            onClick = { uiState.onResetClicked() },
          )
          // Continue needs a notice and no warning. Notice set with warning null gives enabled. A
          // set warning gives disabled even with a notice. Both null gives disabled. Reset is
          // enabled in the first two cases, so a warning leaves only Reset available.
          ToolkitButton(
            text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_continue),
            variant = ToolkitButtonParams.Variant.PRIMARY,
            modifier = Modifier
              .weight(1f)
              .testTag("continueButton"),
            onClick = { uiState.onContinueClicked() },
            enabled = uiState.noticeDescription != null && uiState.terminationDateWarning == null,
          )
        }
      }
    }
  }
}

/**
 * Draws a label row, the formatted current value and a focus slider, and owns no state. The
 * ToolkitFocusSliderState is built anew on each recomposition from the passed positions and
 * values. Whatever the slider receives therefore comes from the caller's current arguments each
 * time.
 */
@Composable
fun EditLadderLengthSlider(
  labelText: String,
  initialRungLengthMonths: Int,
  currentRungLengthMonths: Int,
  configurationLengths: PersistentList<Int>,
  onSliderValueChanged: (Int) -> Unit,
  onSliderScrollStopped: () -> Unit,
  onTooltipClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimensions.contentPadding),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // The label text and info icon form one clickable row, so a tap on either calls
      // onTooltipClicked.
      Row(
        modifier = Modifier
          .clickable(
            onClick = {
              onTooltipClicked()
            },
          )
          .testTag("editLadderLengthSliderLabel"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        ToolkitText(
          text = labelText,
          style = TextStyles.body,
        )
        Icon(
          painter = painterResource(id = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
          contentDescription = "",
          modifier = Modifier
            .size(Sizes.iconSize)
            .padding(start = Dimensions.xxSmallPadding),
          tint = TortarixTheme.colors.contentInteractiveDefaultActive,
        )
      }
      // The weighted spacer takes the free width, which pushes the value text to the row's end
      // edge.
      Spacer(modifier = Modifier.weight(1f))
      // The value text is derived from currentRungLengthMonths, not from the initial position. It
      // therefore reflects the latest value the caller passed in.
      ToolkitText(
        text = currentRungLengthMonths.longestRungMonthsToFormattedString(LocalContext.current),
        style = TextStyles.bodyBold,
        modifier = Modifier.testTag("editLadderLengthSliderValue"),
      )
    }
    // onSliderValueChanged and onSliderScrollStopped are handed over unchanged.
    // configurationLengths becomes the slider's value list, and both positions are passed as the
    // same Int type as its entries.
    ToolkitFocusSliderComposable(
      ToolkitFocusSliderState(
        initialSliderPosition = initialRungLengthMonths,
        currentSliderPosition = currentRungLengthMonths,
        sliderValues = configurationLengths,
        onSliderValueChanged = onSliderValueChanged,
        onSliderScrollStopped = onSliderScrollStopped,
      )
    )
  }
}

/**
 * Bottom-sheet body with a title and one description paragraph. additionalDeposit and advisoryFee
 * are display strings passed unchanged into the description, and nothing is computed from them
 * here.
 */
@Composable
fun EditLadderLengthIncreaseYieldBottomSheet(
  additionalDeposit: String,
  advisoryFee: String,
  modifier: Modifier = Modifier
) {
  // The outer column applies the caller's modifier, bottom padding and scrolling. The inner column
  // adds the horizontal content padding so the text lines up with the screen edges.
  Column(
    modifier = modifier
      .padding(bottom = Dimensions.contentPadding)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = Dimensions.contentPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ToolkitText(
        text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_estimated_average_yield),
        style = TextStyles.displaySmallSans,
        modifier = Modifier.padding(bottom = Dimensions.contentPadding),
      )
      // The description comes from Context.getText rather than stringResource. It receives
      // additionalDeposit then advisoryFee, in that order, as arguments for the description
      // resource.
      ToolkitText(
        text = LocalContext.current.getText(
          R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_increase_description,
          additionalDeposit,
          advisoryFee
        ),
      )
    }
  }
}

/**
 * Bottom-sheet body that breaks down an average yield. It shows a title and a description naming
 * the new ladder length, then two label/value rows and a bold total row. All four arguments are
 * display strings, and nothing checks that totalAverageYield agrees with the other two values.
 */
@Composable
fun EditLadderLengthDecreaseYieldBottomSheet(
  newLadderLength: String,
  newAverageYield: String,
  averageYieldOutsideLadder: String,
  totalAverageYield: String,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .padding(bottom = Dimensions.contentPadding)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = Dimensions.contentPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ToolkitText(
        text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_new_average_yield),
        style = TextStyles.displaySmallSans,
        modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
      )
      // newLadderLength fills this description and also the first breakdown label below, so both
      // show the same text.
      ToolkitText(
        text = stringResource(
          R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_decrease_description,
          newLadderLength
        ),
      )
      ToolkitText(
        text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_decrease_average_yield_for),
        style = TextStyles.bodyBold,
        modifier = Modifier.padding(top = Dimensions.mediumPadding),
      )
      // Each breakdown row puts its label at the start and its value at the end, with a weighted
      // spacer between them. This row has top spacing after the bold heading, and the next has
      // bottom spacing to set both apart from the total.
      Row(
        modifier = Modifier.padding(top = Dimensions.xSmallPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        ToolkitText(
          text = stringResource(
            id = R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_decrease_your_new_ladder,
            newLadderLength
          ),
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary
        )
        Spacer(modifier = Modifier.weight(1f))
        ToolkitText(
          text = newAverageYield,
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary
        )
      }
      Row(
        modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        ToolkitText(
          text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_decrease_bonds_outside_ladder),
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary
        )
        Spacer(modifier = Modifier.weight(1f))
        ToolkitText(
          text = averageYieldOutsideLadder,
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary
        )
      }
      // The total row uses bodyBold on both sides, where the rows above use secondary-coloured
      // subtext, so the total stands out as the summary line.
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        ToolkitText(
          text = stringResource(R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_decrease_total_average_yield),
          style = TextStyles.bodyBold,
        )
        Spacer(modifier = Modifier.weight(1f))
        ToolkitText(
          text = totalAverageYield,
          style = TextStyles.bodyBold,
        )
      }
    }
  }
}
