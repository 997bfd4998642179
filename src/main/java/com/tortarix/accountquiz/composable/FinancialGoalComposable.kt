/*
 * Draws a goal-picking screen from a FinancialGoalMenuState: three header texts, a scrollable
 * radio list with one row per entry in state.goals, and a Continue button. The composable keeps no
 * selection of its own. Each radio mark is recomputed from state.currentGoal, and clicks go to the
 * state's onGoalSelected and onContinue callbacks, which receive the state itself. The screen
 * therefore only changes when the caller supplies a new state. A private preview provider supplies
 * a sample state.
 */
package com.tortarix.accountquiz.composable

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.accountquiz.FinancialGoal
import com.tortarix.accountquiz.FinancialGoalMenuState
import com.tortarix.accountquiz.R
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.InteractiveAccessory
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

@Composable
@Suppress("LongMethod")
fun FinancialGoalMenu(
  @PreviewParameter(FinancialGoalPreviewDataProvider::class)
  state: FinancialGoalMenuState,
) {
  TortarixTheme {
    Column(
      modifier = Modifier
        .padding(bottom = Dimensions.contentPadding)
        .fillMaxHeight()
        .testTag("FinancialGoal")
    ) {
      ToolkitText(
        text = stringResource(R.string.account_quiz_financial_goal_progress_description),
        modifier = Modifier.padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.largePadding
        )
      )
      // Context.getText returns a CharSequence that keeps any styling markup in the resource,
      // while stringResource in the other texts yields a plain String.
      ToolkitText(
        text = LocalContext.current.getText(R.string.account_quiz_financial_goal_title),
        style = TextStyles.displayLargeSerif,
        modifier = Modifier.padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding
        )
      )
      ToolkitText(
        text = stringResource(R.string.account_quiz_financial_goal_subtitle),
        style = TextStyles.subtext,
        modifier = Modifier.padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.largePadding
        )
      )
      val scrollState = rememberScrollState()
      // Rows are compared to currentGoal with enum equality, so at most one radio is marked, and
      // none when currentGoal is null. A click only reports the goal; the mark moves only after
      // the caller passes a state with a new currentGoal.
      val listItems = state.goals.map { goal ->
        ListItemViewModel(
          primaryContent = Content.Text(
            value = "${getEmojiPrefix(goal)} ${stringResource(goal.description())}",
            textStyle = TextStyles.body
          ),
          rightAccessory = InteractiveAccessory.Radio(
            isSelected = goal == state.currentGoal,
            onClick = { state.onGoalSelected(state, goal) }
          )
        )
      }
      // weight(1f) gives the list whatever height the headers and button leave, which keeps the
      // button at the bottom. verticalScroll lets rows beyond that height scroll.
      ToolkitColumnList(
        listItems = listItems,
        modifier = Modifier
          .weight(1f)
          .verticalScroll(scrollState)
          .testTag("financialGoalList")
      )

      // LocalContext must be read here during composition, because onClick is not composable; the
      // lambda captures this value.
      val context: Context = LocalContext.current
      // The button stays disabled until some goal is current, so onContinue is never invoked with
      // a null currentGoal from this button.
      ToolkitButton(
        text = stringResource(R.string.account_quiz_financial_goal_continue),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        enabled = state.currentGoal != null,
        onClick = { state.onContinue(state, context) },
        modifier = Modifier
          .padding(horizontal = Dimensions.contentPadding)
          .fillMaxWidth()
          .testTag("financialGoalContinue")
      )
    }
  }
}

/**
 * The when is exhaustive over FinancialGoal, so adding an enum constant stops compilation until it
 * gets a prefix here.
 */
private fun getEmojiPrefix(financialGoal: FinancialGoal) = when (financialGoal) {
  FinancialGoal.DOWN_PAYMENT -> "\uD83C\uDFE1"
  FinancialGoal.WEDDING -> "\uD83D\uDC95"
  FinancialGoal.COLLEGE_FUND -> "\uD83D\uDCDA"
  FinancialGoal.RETIREMENT -> "\u26F5"
  FinancialGoal.BUILD_WEALTH -> "\uD83E\uDEB4"
  FinancialGoal.VALUES -> "\u2728"
}

/**
 * Maps each goal to its row label resource, resolved in the list through stringResource. Like the
 * prefix mapping, a new enum constant needs a branch here.
 */
@StringRes
fun FinancialGoal.description(): Int = when (this) {
  FinancialGoal.DOWN_PAYMENT -> R.string.account_quiz_financial_goal_down_payment
  FinancialGoal.WEDDING -> R.string.account_quiz_financial_goal_wedding
  FinancialGoal.COLLEGE_FUND -> R.string.account_quiz_financial_goal_college_fund
  FinancialGoal.RETIREMENT -> R.string.account_quiz_financial_goal_retirement
  FinancialGoal.BUILD_WEALTH -> R.string.account_quiz_financial_goal_build_wealth
  FinancialGoal.VALUES -> R.string.account_quiz_financial_goal_values
}

/**
 * The preview shows every goal with WEDDING marked and no-op callbacks, so clicks in the preview
 * change nothing.
 */
private class FinancialGoalPreviewDataProvider : PreviewParameterProvider<FinancialGoalMenuState> {
  override val values = sequenceOf(
    FinancialGoalMenuState(
      goals = FinancialGoal.values().toList(),
      currentGoal = FinancialGoal.WEDDING,
      onGoalSelected = { _, _ -> },
      onBack = {},
      onContinue = { _, _ -> },
    )
  )
}
