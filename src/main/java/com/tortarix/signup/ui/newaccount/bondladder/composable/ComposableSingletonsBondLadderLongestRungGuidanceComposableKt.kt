package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.SunriseForestEucalyptusSpruceWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseTrailPomeloTurmericWhiteTheme
import com.tortarix.colorsystem.R

// Icon contents and their themed wrappers for the longest rung guidance screen.
internal object `ComposableSingletons$BondLadderLongestRungGuidanceComposableKt` {
  
  internal val coinStackIcon: @Composable () -> Unit =
      @Composable {
        // Uses the DEFAULT variant, while the chart icon below uses INTERACTIVE; both share the
        // rounded square shape.
        ToolkitIconContainer(ImageVector.vectorResource(R.drawable.coin_stack_singlecolor),
            variant = ToolkitIconContainerParams.Variant.DEFAULT,
            backgroundShape = ToolkitIconContainerParams.BackgroundShape.ROUNDED_SQUARE)
      }
  
  
  internal val themedCoinStackIcon: @Composable () -> Unit =
      @Composable {
        // coinStackIcon is read when this wrapper runs, not when it is created, so the coin icon
        // renders inside this theme.
        SunriseForestEucalyptusSpruceWhiteTheme(content = coinStackIcon)
      }
  
  
  internal val chartIcon: @Composable () -> Unit =
      @Composable {
        // This drawable comes from the ui toolkit R, not the colorsystem R imported above.
        ToolkitIconContainer(
            ImageVector.vectorResource(
                com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_chart_singlecolor),
            variant = ToolkitIconContainerParams.Variant.INTERACTIVE,
            backgroundShape = ToolkitIconContainerParams.BackgroundShape.ROUNDED_SQUARE)
      }
  
  
  internal val themedChartIcon: @Composable () -> Unit =
      @Composable {
        // Same pattern as themedCoinStackIcon: the chart icon from chartIcon is rendered inside a different
        // theme.
        SunriseTrailPomeloTurmericWhiteTheme(content = chartIcon)
      }
  
}
