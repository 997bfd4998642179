/*
 * Describes button variants and icons, and turns a variant into concrete styling. Each Variant
 * bundles a text style, a container height and two padding sets taken from ToolkitButtonDefaults.
 * toPadding picks one of the two padding sets by whether the button shows text, and toButtonColors
 * picks the matching color function. Icon separates a caller-supplied leading drawable from fixed
 * trailing drawables.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.tortarix.basis.composeui.ToolkitButtonDefaults.buttonContainerHeight
import com.tortarix.basis.composeui.ToolkitButtonDefaults.buttonPadding
import com.tortarix.basis.composeui.ToolkitButtonDefaults.iconButtonPadding
import com.tortarix.basis.composeui.ToolkitButtonDefaults.smallButtonContainerHeight
import com.tortarix.basis.composeui.ToolkitButtonDefaults.subtleButtonPadding
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R

object ToolkitButtonParams {
  enum class Variant(
    val textStyle: TextStyle,
    val containerHeight: Dp,
    val defaultPaddingValues: PaddingValues,
    val iconOnlyPaddingValues: PaddingValues,
  ) {
    /**
     * PRIMARY, DEFAULT and DESTRUCTIVE share text style, height and the same padding with or
     * without text. They differ only in the colors that toButtonColors gives them.
     */
    PRIMARY(
      textStyle = TextStyles.bodyBold,
      containerHeight = buttonContainerHeight,
      defaultPaddingValues = buttonPadding,
      iconOnlyPaddingValues = buttonPadding,
    ),
    DEFAULT(
      textStyle = TextStyles.bodyBold,
      containerHeight = buttonContainerHeight,
      defaultPaddingValues = buttonPadding,
      iconOnlyPaddingValues = buttonPadding,
    ),
    SUBTLE(
      textStyle = TextStyles.bodyBold,
      containerHeight = buttonContainerHeight,
      defaultPaddingValues = subtleButtonPadding,
      iconOnlyPaddingValues = iconButtonPadding,
    ),
    DESTRUCTIVE(
      textStyle = TextStyles.bodyBold,
      containerHeight = buttonContainerHeight,
      defaultPaddingValues = buttonPadding,
      iconOnlyPaddingValues = buttonPadding,
    ),
    /**
     * Smaller than SUBTLE: it uses the subtext style and a 20dp height instead of 24dp, with the
     * same paddings.
     */
    SMALL_SUBTLE(
      textStyle = TextStyles.subtextBold,
      containerHeight = smallButtonContainerHeight,
      defaultPaddingValues = subtleButtonPadding,
      iconOnlyPaddingValues = iconButtonPadding,
    ),
  }

  /**
   * Sealed, so the when in isTrailingIcon must cover every subclass; adding a subclass without a
   * matching branch fails to compile.
   */
  sealed class Icon(open val iconRes: Int) {
    /**
     * The only icon whose drawable comes from the caller, and the only one that is not trailing.
     */
    data class LeadingIcon(override val iconRes: Int) : Icon(iconRes)
    object TrailingDownChevron : Icon(R.drawable.chevron_down_singlecolor)
    object TrailingExternalLink : Icon(R.drawable.external_link_singlecolor)
    object TrailingInfo : Icon(R.drawable.info_singlecolor)
    object TrailingRightChevron : Icon(R.drawable.chevron_circle_right_singlecolor)

    val isTrailingIcon: Boolean get() {
      return when (this) {
        is LeadingIcon -> false
        TrailingDownChevron -> true
        TrailingExternalLink -> true
        TrailingInfo -> true
        TrailingRightChevron -> true
      }
    }
  }

  /**
   * Composable because the color functions read TortarixTheme. SMALL_SUBTLE reuses the subtle
   * colors.
   */
  @Composable
  internal fun ToolkitButtonParams.Variant.toButtonColors(enabled: Boolean): ButtonColors {
    return when (this) {
      ToolkitButtonParams.Variant.PRIMARY -> ToolkitButtonDefaults.primaryButtonColors(enabled)
      ToolkitButtonParams.Variant.DEFAULT -> ToolkitButtonDefaults.defaultButtonColors(enabled)
      ToolkitButtonParams.Variant.SUBTLE -> ToolkitButtonDefaults.subtleButtonColors(enabled)
      ToolkitButtonParams.Variant.DESTRUCTIVE -> ToolkitButtonDefaults.destructiveButtonColors(enabled)
      ToolkitButtonParams.Variant.SMALL_SUBTLE -> ToolkitButtonDefaults.subtleButtonColors(enabled)
    }
  }

  /**
   * Example: SUBTLE with text gets 0dp at the sides and 12dp at top and bottom, and icon-only it
   * gets zero on all sides. PRIMARY gets 24dp sides and 12dp top and bottom either way.
   */
  internal fun ToolkitButtonParams.Variant.toPadding(containsText: Boolean): PaddingValues {
    return if (containsText) {
      defaultPaddingValues
    } else {
      iconOnlyPaddingValues
    }
  }
}
