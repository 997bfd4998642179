package com.tortarix.investment.ui.account.views.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.AccordionState
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.TriggerAccessory
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R
import com.tortarix.investment.ui.account.views.PerformanceHubSection

@Composable
fun AccordionIcon(
  accordionScope: AccordionScope,
  performanceHubSection: PerformanceHubSection,
  modifier: Modifier = Modifier
) {
  // The target angle is derived from the scope's single expanded index, so expanding another
  // section also animates this chevron back to its collapsed angle.
  val rotationAngle by animateFloatAsState(
    TriggerAccessory.Icon.getRotationAngle(
      newAccordionState =
        accordionStateForIndex(
          accordionScope = accordionScope,
          performanceHubSection = performanceHubSection
        )
    ),
    label = ""
  )

  ToolkitIconContainer(
    drawableResource = R.drawable.chevron_cicle_down_singlecolor,
    modifier.graphicsLayer { rotationZ = rotationAngle }
  )
}

@Composable
fun TaxSavingsTooltipSectionListItem(header: String, body: String, modifier: Modifier = Modifier) {
  // The caller's modifier comes first, so fill and top padding are applied after whatever it adds.
  Column(
    modifier =
      modifier
        .fillMaxSize()
        .padding(
          top = Dimensions.contentPadding,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The bottom padding on the header sets the gap between header and body.
    ToolkitText(
      text = header,
      modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
      style = TextStyles.bodyBold
    )
    ToolkitText(
      text = body,
      style = TextStyles.body
    )
  }
}

private fun setDividendsAccordionState(dividendDetailsAccordionState: MutableState<AccordionState>, newState: AccordionState) {
  // Writing the state value recomposes every reader of this accordion state.
  dividendDetailsAccordionState.value = newState
}

private fun setPriceChangesAccordionState(priceChangesAccordionState: MutableState<AccordionState>, newState: AccordionState) {
  priceChangesAccordionState.value = newState
}

private fun setDividendTaxesSavedAccordionState(
  dividendTaxesSavedAccordionState: MutableState<AccordionState>,
  newState: AccordionState
) {
  dividendTaxesSavedAccordionState.value = newState
}

private fun setSecYieldAccordionState(secYieldAccordionState: MutableState<AccordionState>, newState: AccordionState) {
  secYieldAccordionState.value = newState
}

// A section counts as expanded only when its index is the one currently expanded in the scope.
private fun accordionStateForIndex(
  accordionScope: AccordionScope,
  performanceHubSection: PerformanceHubSection,
): AccordionState {
  // If no section has this index, every section reads as collapsed.
  val isExpanded = accordionScope.expandedAccordionIndex.value == performanceHubSection.index

  return if (isExpanded) AccordionState.Expanded else AccordionState.Collapsed
}
