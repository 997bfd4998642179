/*
 * Renders a bottom-sheet body that lists account value metrics as label/value rows, then a bold
 * total row, then a tappable "done" label that clears the sheet's dialogs. Every row, the total
 * included, is drawn by the shared metric composable, which puts a divider under each one. The
 * preview supplies sample metrics inside a simulated dialog.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import unnamed.TortarixTheme

@Composable
fun BondLadderAccountValueSummaryBottomSheetComposable(
  scope: BottomSheetDialogScope,
  metrics: PersistentList<AccountValueSummaryMetricItemUiState>,
  totalValue: String,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.testTag("accountValueSummaryMetricList")
  ) {
    // Rows follow list order. An empty list still shows the total row and the done text.
    metrics.forEach { metric ->
      BondLadderAccountValueSummaryMetric(
        metricLabel = metric.metricLabel,
        metricValue = metric.metricValue
      )
    }

    // The total arrives already formatted and is not summed from the metrics, so it is shown
    // exactly as given.
    BondLadderAccountValueSummaryMetric(
      metricLabel = stringResource(R.string.investment_bond_ladder_dashboard_account_value_summary_tooltip_total_account_value),
      metricValue = totalValue,
      textStyle = TextStyles.bodyBold
    )

    ToolkitText(stringResource(R.string.investment_bond_ladder_dashboard_account_value_summary_tooltip_done),
      modifier = Modifier
        .padding(
          top = Dimensions.contentPadding,
          bottom = Dimensions.xLargePadding
        )
        .clickable {
          // Closing goes through the scope the caller passes in, so the sheet depends on that
          // scope to dismiss itself.
          scope.clearDialogs()
        }
        .align(Alignment.CenterHorizontally),
      color = TortarixTheme.colors.contentInteractiveDefault
    )
  }
}

@Composable
fun BondLadderAccountValueSummaryMetric(
  metricLabel: String,
  metricValue: String,
  modifier: Modifier = Modifier,
  textStyle: TextStyle = TextStyles.body
) {
  Column {
    // The caller's modifier applies to this padded row, not the outer column, so the divider below
    // keeps its own layout.
    Row(
      modifier = modifier.padding(Dimensions.mediumPadding)
    ) {
      // The weight makes the label fill the remaining width, which pushes the value to the row's
      // right edge.
      ToolkitText(
        text = metricLabel,
        modifier = Modifier.weight(1f),
        style = textStyle
      )

      ToolkitText(
        text = metricValue,
        style = textStyle
      )
    }
    ToolkitDivider()
  }
}

@Preview
@Composable
private fun BondLadderAccountValueSummaryBottomSheetComposablePreview() {
  TortarixTheme {
    // The lambda's receiver is passed on as the dialog scope the sheet needs.
    ModalPresenter.simulateDialog {
      BondLadderAccountValueSummaryBottomSheetComposable(
        scope = this,
        metrics = persistentListOf(
          AccountValueSummaryMetricItemUiState(metricLabel = "Bonds", metricValue = "$240,000"),
          AccountValueSummaryMetricItemUiState(metricLabel = "Cash", metricValue = "$10,000")
        ),
        totalValue = "$250,000"
      )
    }
  }
}
