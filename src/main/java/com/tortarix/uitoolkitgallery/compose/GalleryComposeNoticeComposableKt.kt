/*
 * Renders a scrolling gallery of ToolkitNotice samples, each combining a different subset of
 * title, content, leading icon and text or icon action. Every action lambda reports its click
 * through the caller-supplied showToast callback, and a preview entry point supplies a callback
 * that discards messages.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitNotice
import com.tortarix.basis.composeui.ToolkitNoticeParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.colorsystem.R
import unnamed.TortarixTheme

@Composable
public fun GalleryComposNoticeComposable(showToast: (String) -> Unit) {
  // Remembered across recompositions so the scroll position survives; it is handed to
  // verticalScroll below.
  val scrollState: ScrollState = rememberScrollState()
  // Modifiers apply in order: the background comes before the paddings, so the surface color also
  // fills the padded margin, and both paddings sit outside verticalScroll, so they stay fixed
  // while the notices scroll. spacedBy puts mediumPadding between consecutive notices.
  Column(
    modifier = Modifier.fillMaxWidth().fillMaxHeight()
        .background(color = TortarixTheme.colors.surface).padding(Dimensions.contentPadding)
        .padding(top = Dimensions.xLargePadding)
        .verticalScroll(scrollState),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    // Full variant with title, content, leading icon and a text action.
    ToolkitNotice(
      title = "Action required",
      content = "We need to verify your identity before completing this withdrawal.",
      leadingAccessoryIconRes = R.drawable.info_singlecolor,
      action = ToolkitNoticeParams.Action.Text(
        text = "Verify identity",
        onClickLambda = { showToast("Verify identity clicked") },
      ),
    )

    // Same fields as the first notice but with an icon action, whose click sends the same toast
    // text as the first notice.
    ToolkitNotice(
      title = "Updated arrival time",
      content =
          "For security purposes, we need to manually review this transfer, which means it may take longer than usual to arrive.",
      leadingAccessoryIconRes = R.drawable.calendar_check_singlecolor,
      action = ToolkitNoticeParams.Action.Icon(
        iconRes = R.drawable.chevron_right_singlecolor,
        onClickLambda = { showToast("Verify identity clicked") },
      ),
    )

    // No content, only a title, a leading icon and an icon action.
    ToolkitNotice(
      title = "Action required",
      action = ToolkitNoticeParams.Action.Icon(
        iconRes = R.drawable.chevron_right_singlecolor,
        onClickLambda = { showToast("Verify identity clicked") },
      ),
      leadingAccessoryIconRes = R.drawable.info_singlecolor,
    )

    // Title and icon only, without content or action.
    ToolkitNotice(
      title = "Action required",
      leadingAccessoryIconRes = R.drawable.info_singlecolor,
    )

    // Title and content without icon or action.
    ToolkitNotice(
      title = "Updated arrival time",
      content =
          "For security purposes, we need to manually review this transfer, which means it may take longer than usual to arrive.",
    )

    ToolkitNotice(
      title = "Action required",
      content = "We need to verify your identity before completing this withdrawal.",
      leadingAccessoryIconRes = R.drawable.info_singlecolor,
    )

    // Title omitted; this notice and the next differ only in whether the action is text or an
    // icon.
    ToolkitNotice(
      content = "We need to verify your identity before completing this withdrawal.",
      leadingAccessoryIconRes = R.drawable.info_singlecolor,
      action = ToolkitNoticeParams.Action.Text(
        text = "Verify identity",
        onClickLambda = { showToast("Verify identity clicked") },
      ),
    )

    ToolkitNotice(
      content = "We need to verify your identity before completing this withdrawal.",
      leadingAccessoryIconRes = R.drawable.info_singlecolor,
      action = ToolkitNoticeParams.Action.Icon(
        iconRes = R.drawable.chevron_right_singlecolor,
        onClickLambda = { showToast("Verify identity clicked") },
      ),
    )
  }
}

/**
 * Passes a lambda that ignores its message, so clicks in this rendering show nothing.
 */
@Composable
public fun GalleryComposNoticeComposablePreview() {
  GalleryComposNoticeComposable(showToast = { })
}
