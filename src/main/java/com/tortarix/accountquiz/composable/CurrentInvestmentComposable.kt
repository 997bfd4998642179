/*
 * Renders the investment-strategy step of the account quiz as a scrolling column: intro text, a
 * title and subtitle, one checkbox row per strategy in the order the state gives, a continue
 * button and a disclosure. The composable keeps no state of its own. Every checked mark and the
 * button's enabled flag are read from CurrentInvestmentMenuState, and user actions go back through
 * the state's callbacks together with the state itself. The two InvestmentStrategy extensions
 * supply each row's icon and label.
 */
package com.tortarix.accountquiz.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.accountquiz.CurrentInvestmentMenuState
import com.tortarix.accountquiz.InvestmentStrategy
import com.tortarix.accountquiz.R
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.InteractiveAccessory
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R.drawable.boat_singlecolor
import com.tortarix.colorsystem.R.drawable.college_goal_singlecolor
import com.tortarix.colorsystem.R.drawable.insight_singlecolor
import com.tortarix.colorsystem.R.drawable.institution_singlecolor
import com.tortarix.colorsystem.R.drawable.pie_chart_singlecolor
import com.tortarix.colorsystem.R.drawable.x_circle_singlecolor

import unnamed.TortarixTheme

/**
 * Takes its state as a preview parameter, so the IDE preview draws it with the single state from
 * CurrentInvestmentPreviewDataProvider, while callers pass a real state.
 */
@Preview
@Composable
fun CurrentInvestment(
    @PreviewParameter(CurrentInvestmentPreviewDataProvider::class) state: CurrentInvestmentMenuState,
) {
  TortarixTheme {
    // Read once here so the same Context serves the styled getText calls and the continue
    // callback.
    val context = LocalContext.current
    // Padding comes before verticalScroll, so the bottom gap sits outside the scrolling area
    // instead of scrolling with the content; the test tag lets UI tests find the screen.
    Column(
        modifier = Modifier
            .padding(bottom = Dimensions.contentPadding)
            .verticalScroll(rememberScrollState())
            .testTag("CurrentInvestment"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      ToolkitText(
          text = stringResource(R.string.account_quiz_investment_strategies_progress_description),
          modifier = Modifier.padding(
              start = Dimensions.contentPadding,
              end = Dimensions.contentPadding,
              bottom = Dimensions.largePadding,
          ),
      )
      // getText keeps the styling of the string resource
      ToolkitText(
          text = context.getText(R.string.account_quiz_investment_strategies_title),
          modifier = Modifier.padding(
              start = Dimensions.contentPadding,
              end = Dimensions.contentPadding,
              bottom = Dimensions.smallPadding,
          ),
          style = TextStyles.displayLargeSerif,
      )
      ToolkitText(
          text = stringResource(R.string.account_quiz_investment_strategies_subtitle),
          modifier = Modifier.padding(
              start = Dimensions.contentPadding,
              end = Dimensions.contentPadding,
              bottom = Dimensions.largePadding,
          ),
          style = TextStyles.subtext,
      )
      // Builds one row per entry of investmentStrategies, keeping that order; a row is checked
      // only when its strategy is in currentInvestmentStrategies. With the preview state, six rows
      // appear and only the stocks row is checked.
      val items = state.investmentStrategies.map { investmentStrategy ->
        ListItemViewModel(
            primaryContent = Content.Text(
                value = stringResource(investmentStrategy.description()),
                textStyle = TextStyles.body,
            ),
            leftAccessory = VisualAccessory.Icon(
                iconRes = investmentStrategy.icon(),
            ),
            rightAccessory = InteractiveAccessory.Checkbox(
                checked = state.currentInvestmentStrategies.contains(investmentStrategy),
                onChecked = { isChecked ->
                  state.onInvestmentStrategyCheckedChanged(state, investmentStrategy, isChecked)
                },
            ),
        )
      }
      ToolkitColumnList(listItems = items, modifier = Modifier.testTag("currentInvestmentList"))
      // The button is enabled only while at least one strategy is selected, so an empty set
      // disables it and the preview's one-entry set enables it. A click passes the state and the
      // Context to onContinue.
      ToolkitButton(
          modifier = Modifier
              .padding(Dimensions.contentPadding)
              .fillMaxWidth()
              .testTag("currentInvestmentsContinue"),
          text = stringResource(R.string.account_quiz_investment_strategies_continue),
          variant = ToolkitButtonParams.Variant.PRIMARY,
          enabled = state.currentInvestmentStrategies.isNotEmpty(),
          onClick = { state.onContinue(state, context) },
      )
      // Fetched with getText as well, so any styling in the disclosure resource is kept.
      val disclosure = context.getText(R.string.account_quiz_investment_strategies_disclosure)
      ToolkitText(
          text = disclosure,
          modifier = Modifier
              .padding(horizontal = Dimensions.contentPadding)
              .testTag("disclosure"),
          style = TextStyles.disclosure,
      )
    }
  }
}

/**
 * Picks the drawable shown at the left of each row. The when covers every constant without an
 * else, so a new InvestmentStrategy value will not compile until it gets an icon.
 */
private fun InvestmentStrategy.icon() = when (this) {
  InvestmentStrategy.INDIVIDUAL_STOCKS -> insight_singlecolor
  InvestmentStrategy.MUTUAL_FUNDS -> pie_chart_singlecolor
  InvestmentStrategy.BONDS -> institution_singlecolor
  InvestmentStrategy.RETIREMENT_ACCOUNTS -> boat_singlecolor
  InvestmentStrategy.COLLEGE_SAVINGS -> college_goal_singlecolor
  InvestmentStrategy.NONE -> x_circle_singlecolor
}

/**
 * Maps each strategy to the string resource used as its row label; like icon(), it must name every
 * constant.
 */
fun InvestmentStrategy.description() = when (this) {
  InvestmentStrategy.INDIVIDUAL_STOCKS -> R.string.account_quiz_investment_strategies_stocks
  InvestmentStrategy.MUTUAL_FUNDS -> R.string.account_quiz_investment_strategies_etfs
  InvestmentStrategy.BONDS -> R.string.account_quiz_investment_strategies_bonds
  InvestmentStrategy.RETIREMENT_ACCOUNTS -> R.string.account_quiz_investment_strategies_retirement
  InvestmentStrategy.COLLEGE_SAVINGS -> R.string.account_quiz_investment_strategies_college
  InvestmentStrategy.NONE -> R.string.account_quiz_investment_strategies_none
}
