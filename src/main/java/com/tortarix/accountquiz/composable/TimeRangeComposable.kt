/*
 * Renders a screen where the user picks one time range for an already chosen financial goal and
 * then continues. Everything comes from a TimeRangeState: its financialGoal picks the bold ending
 * of the progress line, its ranges become radio rows, and currentRange sets both the checked radio
 * and whether Continue is enabled. Taps are passed back through state.onRangeSelected(state,
 * range) and state.onContinue(state, context), so the screen keeps no selection of its own, only
 * its scroll position. Two enum extensions map values to string resource ids.
 */
package com.tortarix.accountquiz.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.accountquiz.FinancialGoal
import com.tortarix.accountquiz.R
import com.tortarix.accountquiz.TimeRange
import com.tortarix.accountquiz.TimeRangeState
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.InteractiveAccessory
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

@Composable
fun FinancialGoalTimeRange(
  @PreviewParameter(FinancialGoalTimeRangePreviewDataProvider::class) state: TimeRangeState
) {
  TortarixTheme {
    Column(
      modifier = Modifier
        .padding(bottom = Dimensions.contentPadding)
        .fillMaxHeight()
        .testTag("FinancialGoalTimeRange"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Joins the fixed lead-in, a space and a goal-specific suffix in bodyBold; for WEDDING the
      // bold part is the suffix_wedding string.
      val progressText = buildAnnotatedString {
        append(stringResource(R.string.account_quiz_time_range_progress_description_1))
        append(" ")
        appendTextStyle(
          stringResource(state.financialGoal.timeRangeProgressDescriptionSuffix()),
          TextStyles.bodyBold
        )
      }

      // Read during composition because the Continue click lambda runs later, outside composition,
      // and still needs a Context to hand to onContinue.
      val context = LocalContext.current

      ToolkitText(
        text = progressText,
        modifier = Modifier
          .padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding, bottom = Dimensions.largePadding)
          .testTag("progressDescription")
      )

      // context.getText returns a CharSequence, unlike stringResource on the subtitle, which
      // returns a plain String.
      ToolkitText(
        text = context.getText(R.string.account_quiz_time_range_title),
        modifier = Modifier.padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding
        ),
        style = TextStyles.displayLargeSerif
      )

      ToolkitText(
        text = stringResource(R.string.account_quiz_time_range_subtitle),
        modifier = Modifier.padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.largePadding
        ),
        style = TextStyles.subtext
      )

      // One row per entry in state.ranges. A radio is checked only when its range equals
      // currentRange, so a null currentRange leaves every radio unchecked. weight(1f) gives the
      // list the height left between the header texts and the button, so the button stays at the
      // bottom and only the list scrolls.
      ToolkitColumnList(
        listItems = state.ranges.map { timeRange ->
          ListItemViewModel(
            primaryContent = Content.Text(
              value = stringResource(timeRange.description()),
              textStyle = TextStyles.body
            ),
            rightAccessory = InteractiveAccessory.Radio(
              isSelected = state.currentRange == timeRange,
              onClick = { state.onRangeSelected(state, timeRange) }
            )
          )
        },
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
          .testTag("financialGoalTimeRangeList")
      )

      // Disabled until some range is selected, so onContinue is only reachable with a non-null
      // currentRange.
      ToolkitButton(
        text = stringResource(R.string.account_quiz_financial_goal_continue),
        modifier = Modifier
          .padding(horizontal = Dimensions.contentPadding)
          .fillMaxWidth()
          .testTag("financialGoalTimeRangeContinue"),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        enabled = state.currentRange != null,
        onClick = { state.onContinue(state, context) }
      )
    }
  }
}

/**
 * Labels each of the five TimeRange values for the list rows. Because when is used as an
 * expression, a new enum value without a branch here fails to compile.
 */
@StringRes
fun TimeRange.description(): Int =
  when (this) {
    TimeRange.SIX_MONTHS -> R.string.account_quiz_time_range_option_1
    TimeRange.TWO_YEARS -> R.string.account_quiz_time_range_option_2
    TimeRange.FIVE_YEARS -> R.string.account_quiz_time_range_option_3
    TimeRange.TEN_YEARS -> R.string.account_quiz_time_range_option_4
    TimeRange.OVER_TEN_YEARS -> R.string.account_quiz_time_range_option_5
  }

/**
 * Private suffix for the progress line, with one branch per FinancialGoal value; the same
 * exhaustiveness check applies to new goals.
 */
@StringRes
private fun FinancialGoal.timeRangeProgressDescriptionSuffix(): Int =
  when (this) {
    FinancialGoal.DOWN_PAYMENT -> R.string.account_quiz_time_range_progress_description_suffix_down_payment
    FinancialGoal.WEDDING -> R.string.account_quiz_time_range_progress_description_suffix_wedding
    FinancialGoal.COLLEGE_FUND -> R.string.account_quiz_time_range_progress_description_suffix_college_fund
    FinancialGoal.RETIREMENT -> R.string.account_quiz_time_range_progress_description_suffix_retirement
    FinancialGoal.BUILD_WEALTH -> R.string.account_quiz_time_range_progress_description_suffix_build_wealth
    FinancialGoal.VALUES -> R.string.account_quiz_time_range_progress_description_suffix_values
  }
