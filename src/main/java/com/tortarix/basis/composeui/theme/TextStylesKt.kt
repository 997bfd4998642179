/*
 * Declares the font resources the type scale draws on, each a single Font binding a file from the
 * shared resource class to the weight that TextStyles reads back as fontWeight; internal keeps
 * them inside this module.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import com.tortarix.core.R

internal val gtAlphina = Font(
  resId = R.font.gt_alpina_standard_thin,
  weight = FontWeight.Normal,
)

internal val gtAlphinaThinItalic = Font(
  resId = R.font.gt_alpina_standard_thin_italic,
  weight = FontWeight.Thin,
)

internal val calibre = Font(
  resId = R.font.calibre_regular,
  weight = FontWeight.Normal,
)

internal val calibreBold = Font(
  resId = R.font.calibre_bold,
  weight = FontWeight.Bold,
)

internal val calibreMedium = Font(
  resId = R.font.calibre_medium,
  weight = FontWeight.Medium,
)
