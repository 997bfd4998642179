package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.AccordionState
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.SunriseTrailPomeloTurmericWhiteTheme
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.TaxSavingsEstimate
import kotlinx.coroutines.launch
import unnamed.TortarixTheme

// Reads the current accordion state of the dividend taxes saved section.
private fun dividendTaxesSavedSectionState(state: MutableState<AccordionState>): AccordionState {
    return state.value
}

@Composable
fun TaxLossHarvestingSection(
  uiState: PerformanceHubUiState,
  estimate: TaxSavingsEstimate?,
  selectedPerformanceRange: AbstractPeriodRange,
  modifier: Modifier = Modifier
) {
  // The whole row is the click target, so taps on the info icon also run taxLossHarvestingClick.
  // SpaceBetween keeps the header on the left and the value on the right.
  Row(
      modifier = modifier
          .padding(top = Dimensions.largePadding)
          .fillMaxWidth()
          .wrapContentHeight()
          .testTag("taxLossHarvestingSection")
          .clickable(
              onClick = {
                uiState.scope.launch {
                  // The lambda captures the selectedPerformanceRange of the latest composition, so
                  // a click reports the range shown at that time.
                  uiState.taxLossHarvestingClick(selectedPerformanceRange)
                }
              },
          ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
  ) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      // The theme wraps only the icon, so the header text keeps the surrounding theme.
      SunriseTrailPomeloTurmericWhiteTheme {
        // The null contentDescription marks the icon as decorative; the header text beside it
        // carries the meaning.
        Icon(
            painter = painterResource(R.drawable.investment_tax_loss_harvesting_icon),
            contentDescription = null
        )
      }
      ToolkitText(
          text = stringResource(R.string.investment_performance_hub_tax_loss_harvesting_header),
          modifier = Modifier.padding(start = Dimensions.smallPadding),
          style = TextStyles.bodyBold
      )
    }

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      // estimate and its savingsEstimate must both be non-null here, or the !! throws a
      // NullPointerException during composition.
      ToolkitText(
          text = uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.savingsEstimate!!),
          modifier = Modifier.testTag("tlhSavingsEstimateValue").padding(end = Dimensions.smallPadding)
      )
      Icon(
          modifier = Modifier.size(Sizes.iconSize).testTag("tlhSavingsEstimateToolTip"),
          painter = painterResource(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
          contentDescription = "",
          tint = TortarixTheme.colors.contentInteractiveDefaultActive
      )
    }
  }
}
