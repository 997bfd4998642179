/*
 * Draws one toast as a rounded card in inverted colours, raised above the bottom edge by the
 * config offset, with an optional leading icon, a title and body column, and an optional action
 * label at the end. The action is resolved once and passed to both the label and
 * addToasterProperties, so the label shows exactly when the card is clickable. A tap runs the
 * action's handler and then dismissCallback. A press shrinks the card slightly instead of drawing
 * a ripple.
 */
package com.tortarix.toaster

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.toaster.ToasterParams.Action
import com.tortarix.toaster.ToasterParams.LeadingAccessory
import com.tortarix.toaster.ToasterParams.ToastLength

import unnamed.TortarixTheme

/**
 * dismissCallback is only reached through a tap on the card, and only when an action is present.
 */
@Composable
internal fun ToasterComposable(
  config: ToasterConfig,
  dismissCallback: () -> Unit
) {
  Box(
    modifier = Modifier.padding(bottom = config.offset).wrapContentSize()
  ) {
    // An explicit action wins. Otherwise an INDEFINITE toast gets a "Close" action whose handler
    // does nothing, so tapping it just dismisses a toast that never times out. Other durations
    // with no action get null and stay non-clickable.
    val action = config.action
      ?: if (config.duration == ToastLength.INDEFINITE) Action("Close", {}) else null
    Row(
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.addToasterProperties(action, dismissCallback)
    ) {
      config.leadingAccessory?.let { LeadingAccessoryUI(it) }
      // Weight 1f lets the text column fill the width left after the icon and label, which keeps
      // the action label at the trailing edge.
      ContentUI(
        title = config.title,
        content = config.content,
        modifier = Modifier.weight(1f)
      )
      action?.let {
        ToolkitText(
          text = it.text,
          modifier = Modifier.padding(start = Dimensions.xSmallPadding),
          style = TextStyles.subtextBold,
          color = TortarixTheme.colors.contentPrimaryInverted
        )
      }
    }
  }
}

private fun Modifier.addToasterProperties(
  action: Action?,
  dismissCallback: () -> Unit
): Modifier = composed {
  // Both branches draw the same background, corner shape and padding. Only the action branch adds
  // press scaling and the click handler.
  if (action != null) {
    // remember keeps one interaction source across recompositions, so the pressed state read here
    // is the one that clickable reports into.
    val source = remember { MutableInteractionSource() }
    // While pressed, the scale animates to 0.97, so a 200 dp wide card shrinks to 194 dp. It
    // returns to 1 on release.
    val scale by animateFloatAsState(if (source.collectIsPressedAsState().value) 0.97f else 1f)
    // graphicsLayer comes first in the chain, so the scale also applies to the background and
    // padding, which means the whole card shrinks.
    this.graphicsLayer(
      scaleX = scale,
      scaleY = scale
    )
      .background(
        color = TortarixTheme.colors.surfaceInverted,
        shape = RoundedCornerShape(20)
      )
      .padding(
        horizontal = Dimensions.mediumPadding,
        vertical = Dimensions.smallPadding
      )
      .clickable(
        interactionSource = source,
        indication = null
      ) {
        // The action's handler runs before dismissCallback, so one tap both performs the action
        // and closes the toast.
        action.onClick()
        dismissCallback()
      }
  } else {
    this.background(
      color = TortarixTheme.colors.surfaceInverted,
      shape = RoundedCornerShape(20)
    )
      .padding(
        horizontal = Dimensions.mediumPadding,
        vertical = Dimensions.smallPadding
      )
  }
}

@Composable
private fun LeadingAccessoryUI(accessory: LeadingAccessory) {
  // Only the Icon variant draws anything. Any other accessory adds no space before the text.
  if (accessory is LeadingAccessory.Icon) {
    ToolkitIconContainer(
      accessory.iconRes,
      modifier = Modifier.padding(end = Dimensions.smallPadding),
      size = IconSize.Small,
      variant = ToolkitIconContainerParams.Variant.DEFAULT,
      backgroundShape = ToolkitIconContainerParams.BackgroundShape.CIRCLE
    )
  }
}

@Composable
private fun ContentUI(title: String?, content: String, modifier: Modifier) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
    // A null title is skipped along with its bottom padding, which leaves the body text at the top
    // of the column.
    if (title != null) {
      ToolkitText(
        title,
        modifier = Modifier.padding(bottom = Dimensions.xxxSmallPadding),
        style = TextStyles.subtextBold,
        color = TortarixTheme.colors.contentPrimaryInverted
      )
    }
    ToolkitText(
      content,
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentPrimaryInverted
    )
  }
}
