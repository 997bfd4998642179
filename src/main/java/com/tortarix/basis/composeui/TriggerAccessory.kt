/*
 * Defines the slot at the end of an accordion trigger. Icon draws a chevron whose angle follows
 * AccordionState.shouldShowExpandedUi and animates between 0 and 180 degrees, and it calls onClick
 * when tapped.
 */
package com.tortarix.basis.composeui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.tortarix.basis.composeui.theme.Sizes
import unnamed.TortarixTheme

/**
 * What an accordion item shows at the end of its trigger row.
 */
sealed class TriggerAccessory {

  @Composable
  abstract fun ToUI(state: AccordionState, onClick: () -> Unit)

  /** A chevron that points down while collapsed and up while expanded. */
  object Icon : TriggerAccessory() {
    fun getRotationAngle(state: AccordionState): Float = if (state.shouldShowExpandedUi()) 180f else 0f

    @Composable
    override fun ToUI(state: AccordionState, onClick: () -> Unit) {
      // Eases toward the new angle each time the state flips, instead of jumping.
      val angle = animateFloatAsState(targetValue = getRotationAngle(state), label = "accordionChevron")
      // The tap target is the icon itself, sized to Sizes.iconSize; the tint is
      // contentInteractiveDefault, read while composing.
      Image(
        painter = painterResource(com.tortarix.colorsystem.R.drawable.chevron_down_singlecolor),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TortarixTheme.colors.contentInteractiveDefault),
        modifier = Modifier
          .size(Sizes.iconSize)
          .rotate(angle.value)
          .clickable(onClick = onClick)
      )
    }
  }
}
