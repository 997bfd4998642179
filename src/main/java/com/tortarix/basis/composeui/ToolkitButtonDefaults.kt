/*
 * Supplies shared button styling for the toolkit: fixed sizes and paddings, an elevation that
 * stays the same in every state, and Material ButtonColors for each button style built from
 * TortarixTheme colors. The color functions are composable because they read the theme, so they
 * can only be called during composition. ToolkitButtonParams maps each variant onto one of them.
 * Each color function uses the enabled flag only to choose the disabled colors, which Material
 * applies when the Button itself is disabled.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.theme.ElevationTokens

import unnamed.TortarixTheme

object ToolkitButtonDefaults {
  val buttonCornerRadius = 16.dp
  val buttonContainerHeight = 24.dp
  val smallButtonContainerHeight = 20.dp
  val iconPadding = 2.dp
  private val buttonHorizontalPadding = 24.dp
  private val buttonVerticalPadding = 12.dp
  private val noPadding = 0.dp
  /**
   * Standard padding is 24dp at start and end and 12dp at top and bottom. The primary, default and
   * destructive variants use it.
   */
  val buttonPadding =
    PaddingValues(
      start = buttonHorizontalPadding,
      top = buttonVerticalPadding,
      end = buttonHorizontalPadding,
      bottom = buttonVerticalPadding,
    )
  /**
   * Keeps the 12dp vertical padding but drops the horizontal padding to zero.
   */
  val subtleButtonPadding =
    PaddingValues(start = noPadding, top = buttonVerticalPadding, end = noPadding, bottom = buttonVerticalPadding)
  /**
   * All four sides are zero; subtle variants use this when the button shows only an icon.
   */
  val iconButtonPadding = PaddingValues(start = noPadding, top = noPadding, end = noPadding, bottom = noPadding)

  /**
   * Every state gets the same elevation token, so pressing, hovering or disabling the button never
   * changes its shadow.
   */
  @Composable
  fun noElevation(): ButtonElevation =
    ButtonDefaults.elevation(
      defaultElevation = ElevationTokens.noElevation,
      pressedElevation = ElevationTokens.noElevation,
      disabledElevation = ElevationTokens.noElevation,
      hoveredElevation = ElevationTokens.noElevation,
    )

  /**
   * With enabled true, the disabled slots repeat the normal colors, so a disabled Button would
   * look unchanged. With enabled false, they take surfaceDisabled and contentDisabled.
   */
  @Composable
  fun defaultButtonColors(enabled: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
      backgroundColor = TortarixTheme.colors.surfaceInteractiveDefault,
      contentColor = TortarixTheme.colors.contentInteractiveDefault,
      disabledBackgroundColor =
        if (enabled) {
          TortarixTheme.colors.surfaceInteractiveDefault
        } else {
          TortarixTheme.colors.surfaceDisabled
        },
      disabledContentColor =
        if (enabled) {
          TortarixTheme.colors.contentInteractiveDefault
        } else {
          TortarixTheme.colors.contentDisabled
        },
    )

  @Composable
  fun primaryButtonColors(enabled: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
      backgroundColor = TortarixTheme.colors.surfaceInteractivePrimary,
      contentColor = TortarixTheme.colors.contentInteractivePrimary,
      disabledBackgroundColor =
        if (enabled) {
          TortarixTheme.colors.surfaceInteractivePrimary
        } else {
          TortarixTheme.colors.surfaceDisabled
        },
      disabledContentColor =
        if (enabled) {
          TortarixTheme.colors.contentInteractivePrimary
        } else {
          TortarixTheme.colors.contentDisabled
        },
    )

  /**
   * Unlike the other styles, the disabled background stays the concealed surface whatever enabled
   * is. Only the content color switches to contentDisabled.
   */
  @Composable
  fun subtleButtonColors(enabled: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
      backgroundColor = TortarixTheme.colors.surfaceInteractiveConcealed,
      contentColor = TortarixTheme.colors.contentInteractiveConcealed,
      disabledBackgroundColor = TortarixTheme.colors.surfaceInteractiveConcealed,
      disabledContentColor =
        if (enabled) {
          TortarixTheme.colors.contentInteractiveConcealed
        } else {
          TortarixTheme.colors.contentDisabled
        },
    )

  @Composable
  fun destructiveButtonColors(enabled: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
      backgroundColor = TortarixTheme.colors.surfaceInteractiveDestructive,
      contentColor = TortarixTheme.colors.contentInteractiveDestructive,
      disabledBackgroundColor =
        if (enabled) {
          TortarixTheme.colors.surfaceInteractiveDestructive
        } else {
          TortarixTheme.colors.surfaceDisabled
        },
      disabledContentColor =
        if (enabled) {
          TortarixTheme.colors.contentInteractiveDestructive
        } else {
          TortarixTheme.colors.contentDisabled
        },
    )
}
