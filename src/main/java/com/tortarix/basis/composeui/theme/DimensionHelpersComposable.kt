/*
 * Convert between sp, dp and px with the display metrics of the current LocalContext, so every
 * function except the last must run inside a composition. Sp uses scaledDensity and dp uses
 * density.
 */
package com.tortarix.basis.composeui.theme

import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun spToPx(fontSize: Float): Float {
  val context = LocalContext.current
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, context.resources.displayMetrics)
}

@Composable
fun pxToDp(px: Float): Dp {
  val density = LocalContext.current.resources.displayMetrics.density
  return Dp(px / density)
}

@Composable
fun dpToPx(dp: Float): Float {
  return dp * LocalContext.current.resources.displayMetrics.density
}

@Composable
fun Dp.toPx(): Float = this.value * LocalContext.current.resources.displayMetrics.density

@Composable
fun spToDp(fontSize: Float): Dp = pxToDp(spToPx(fontSize))

/**
 * Converts dp to px through density, then divides by scaledDensity: with density 2 and
 * scaledDensity 2.4, 12 dp gives 24 px, which gives 10 sp.
 */
@Composable
fun Dp.toSp(): TextUnit = (this.toPx() / LocalContext.current.resources.displayMetrics.scaledDensity).sp

/**
 * Takes density as an argument for use outside composition.
 */
fun pxToDp(px: Float, density: Float) = Dp(px / density)
