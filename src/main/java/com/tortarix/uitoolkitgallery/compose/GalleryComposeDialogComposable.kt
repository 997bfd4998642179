/*
 * Builds the gallery's bottom-sheet demo screens with Jetpack Compose.
 * GalleryComposeDialogComposable is the entry card: it only forwards its two button taps to
 * callbacks supplied by its caller, so the sheets are opened elsewhere. The composables that take
 * a BottomSheetDialogScope form a chain. PerformanceDialogExample adds a sheet showing
 * PerformanceDialogExample2, and the chain continues through Dialog2, Dialog3 and Dialog4 to
 * Dialog5, whose Close button calls clearDialogs. Some steps pass on the scope parameter they were
 * given, and others pass the receiver of the new sheet's content lambda. The two Merch composables
 * call expand and collapse on a MultiUiBottomSheetScope.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams.Variant.PRIMARY
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitNotice
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitList
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.modal.MultiUiBottomSheetScope
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.uitoolkitgallery.R

/**
 * Holds no state. Both buttons only invoke the lambdas passed in, so the caller decides which
 * sheet opens and how. The first text is a literal heading, while the second is read from a string
 * resource, so its wording is changed in the resource files rather than here.
 */
@Composable
fun GalleryComposeDialogComposable(
  onClick: () -> Unit,
  onMultiUiBottomSheetClick: () -> Unit,
) {
  // spacedBy places mediumPadding only between children, not before the first child or after the
  // last. The outer inset comes from contentPadding. Any UI test that finds this node by tag
  // depends on the exact tag string.
  Column(
    modifier =
      Modifier
        .padding(Dimensions.contentPadding)
        .testTag("GalleryComposeDialog"),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
  ) {
    ToolkitText(
      text = "Dialog",
      style = TextStyles.body,
    )

    ToolkitText(
      textRes = R.string.gallery_compose_dialog_bottomsheet_summary,
    )

    ToolkitButton(
      text = "Show Dialog",
      onClick = onClick,
    )

    ToolkitButton(
      text = "Show Multi UI",
      onClick = onMultiUiBottomSheetClick,
    )
  }
}

/**
 * First sheet of the chain. Its button adds a BottomSheet that sets only content, wrapping
 * PerformanceDialogExample2. It hands over the same scope this function received, so both sheets
 * add dialogs through one scope object.
 */
@Composable
fun PerformanceDialogExample(scope: BottomSheetDialogScope) {
  // The first and third rows have the same label, value and icon, so the list shows three rows,
  // one of them a repeat.
  val items =
    listOf(
      ListItemViewModel(
        primaryContent = Content.Text("Dividens"),
        primaryValue = Content.Text("$15.34"),
        leftAccessory =
          VisualAccessory.Icon(
            R.drawable.gallery_badge_demo_lock,
          ),
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Price Change"),
        primaryValue = Content.Text("$5.14"),
        leftAccessory = VisualAccessory.Icon(R.drawable.gallery_ic_check_singlecolor),
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Dividens"),
        primaryValue = Content.Text("$15.34"),
        leftAccessory = VisualAccessory.Icon(R.drawable.gallery_badge_demo_lock),
      ),
    )
  // The Column itself has no horizontal padding. Each text and the button add contentPadding
  // themselves, but the ToolkitList does not, so the list rows are laid out across the full sheet
  // width while everything else is inset.
  Column(
    modifier = Modifier.testTag("Performance"),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitText(
      text = "Perfromance",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
      style = TextStyles.displayMediumSans,
    )
    ToolkitText(
      text =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore " +
          "magna aliqua. Ut enim ad minim veniam, quis ",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    )
    ToolkitList(listItems = items)
    // The lambda runs on tap, not during composition, so the next sheet is added only when the
    // user presses the button.
    ToolkitButton(
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
      text = "Show Dialog 2",
      onClick = {
        scope.addDialog(
          ToolkitBottomSheetParams.BottomSheet(
            content = { PerformanceDialogExample2(scope) },
          ),
        )
      },
    )
  }
}

/**
 * Same body as PerformanceDialogExample, but its Column has no test tag, so only the first sheet
 * carries the "Performance" tag.
 */
@Composable
fun PerformanceDialogExample2(scope: BottomSheetDialogScope) {
  val items =
    listOf(
      ListItemViewModel(
        primaryContent = Content.Text("Dividens"),
        primaryValue = Content.Text("$15.34"),
        leftAccessory =
          VisualAccessory.Icon(
            R.drawable.gallery_badge_demo_lock,
          ),
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Price Change"),
        primaryValue = Content.Text("$5.14"),
        leftAccessory = VisualAccessory.Icon(R.drawable.gallery_ic_check_singlecolor),
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Dividens"),
        primaryValue = Content.Text("$15.34"),
        leftAccessory = VisualAccessory.Icon(R.drawable.gallery_badge_demo_lock),
      ),
    )
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitText(
      text = "Perfromance",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
      style = TextStyles.displayMediumSans,
    )
    ToolkitText(
      text =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore " +
          "magna aliqua. Ut enim ad minim veniam, quis ",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    )
    ToolkitList(listItems = items)
    // This opens the next sheet with a title, an action icon and an illustration. The first
    // sheet added from PerformanceDialogExample sets only content.
    ToolkitButton(
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
      text = "Show last dialog",
      onClick = {
        scope.addDialog(
          ToolkitBottomSheetParams.BottomSheet(
            title = "Performance",
            actionIconRes = com.tortarix.colorsystem.R.drawable.party_singlecolor,
            illustrationRes = R.drawable.gallery_investing_coastline_sunset,
            content = { Dialog2(scope) },
          ),
        )
      },
    )
  }
}

/**
 * Here the padding sits on the Column, so every child, including the notices and the button, is
 * inset by contentPadding.
 */
@Composable
fun Dialog2(scope: BottomSheetDialogScope) {
  Column(
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding).testTag("Dialog2"),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitText(
      text = "Price changes",
      style = TextStyles.displayMediumSans,
    )

    ToolkitNotice(
      content =
        "Lorem ipsum dolor sit amet, " +
          "consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore magna " +
          "aliqua. Ut enim ad minim veniam, quis + " +
          "Lorem ipsum dolor sit amet, consectetur adipiscing elit," +
          " sed do eiusmod ",
    )

    ToolkitNotice(
      content =
        "Lorem ipsum dolor sit amet, " +
          "consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore magna " +
          "aliqua. Ut enim ad minim veniam, quis ",
    )

    // Dialog2 is a top-level function, so `this` inside the content lambda can only be that
    // lambda's receiver, not the scope parameter. It must be a BottomSheetDialogScope for the call
    // to Dialog3 to compile.
    ToolkitButton(
      text = "Dialog 3",
      onClick = {
        scope.addDialog(
          ToolkitBottomSheetParams.BottomSheet(
            title = "Title",
            content = { Dialog3(this) },
          ),
        )
      },
    )
  }
}

/**
 * Has a single notice and a button that adds the Dialog 4 sheet. That sheet has a title and an
 * action icon but no illustration. Like Dialog2, it passes the content lambda's receiver on to the
 * next step.
 */
@Composable
fun Dialog3(scope: BottomSheetDialogScope) {
  Column(
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitNotice(
      content =
        "Lorem ipsum dolor sit amet, " +
          "consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore magna " +
          "aliqua. Ut enim ad minim veniam, quis ",
    )

    ToolkitButton(
      text = "Dialog 4",
      onClick = {
        scope.addDialog(
          ToolkitBottomSheetParams.BottomSheet(
            title = "Dialog 4",
            actionIconRes = com.tortarix.colorsystem.R.drawable.more_horizontal_singlecolor,
            content = { Dialog4(this) },
          ),
        )
      },
    )
  }
}

/**
 * End of the chain. Its Close button is the only place among these sheets that calls clearDialogs;
 * every other button here only adds a sheet.
 */
@Composable
fun Dialog5(scope: BottomSheetDialogScope) {
  Column(
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitNotice(
      content =
        "Lorem ipsum dolor sit amet, " +
          "consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore magna " +
          "aliqua. Ut enim ad minim veniam, quis ",
    )

    ToolkitButton(
      text = "Close",
      onClick = {
        scope.clearDialogs()
      },
    )
  }
}

/**
 * Dialog5 is added with the captured scope.
 */
@Composable
fun Dialog4(scope: BottomSheetDialogScope) {
  // The two notices carry identical text. The Column applies the horizontal inset for both notices
  // and the button.
  Column(
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitNotice(
      content =
        "Lorem ipsum dolor sit amet, " +
          "consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore magna " +
          "aliqua. Ut enim ad minim veniam, quis ",
    )
    ToolkitNotice(
      content =
        "Lorem ipsum dolor sit amet, " +
          "consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore magna " +
          "aliqua. Ut enim ad minim veniam, quis ",
    )

    // Unlike the sheet added from Dialog3, this one sets an illustration along with a title and an
    // action icon.
    ToolkitButton(
      text = "Dialog5",
      onClick = {
        scope.addDialog(
          ToolkitBottomSheetParams.BottomSheet(
            title = "Performance",
            actionIconRes = com.tortarix.colorsystem.R.drawable.star_singlecolor,
            illustrationRes = R.drawable.gallery_investing_coastline_sunset,
            content = { Dialog5(scope) },
          ),
        )
      },
    )
  }
}

/**
 * Shows the same heading, text and three-row list as PerformanceDialogExample. It ends in a
 * full-width primary button that calls expand on the MultiUiBottomSheetScope instead of adding a
 * new sheet.
 */
@Composable
fun MerchDialogCollapsed(scope: MultiUiBottomSheetScope) {
  val items =
    listOf(
      ListItemViewModel(
        primaryContent = Content.Text("Dividens"),
        primaryValue = Content.Text("$15.34"),
        leftAccessory =
          VisualAccessory.Icon(
            R.drawable.gallery_badge_demo_lock,
          ),
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Price Change"),
        primaryValue = Content.Text("$5.14"),
        leftAccessory = VisualAccessory.Icon(R.drawable.gallery_ic_check_singlecolor),
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Dividens"),
        primaryValue = Content.Text("$15.34"),
        leftAccessory = VisualAccessory.Icon(R.drawable.gallery_badge_demo_lock),
      ),
    )
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitText(
      text = "Perfromance",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
      style = TextStyles.displayMediumSans,
    )
    ToolkitText(
      text =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore " +
          "magna aliqua. Ut enim ad minim veniam, quis ",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    )
    ToolkitList(listItems = items)
    // padding comes before fillMaxWidth, so the button fills only the width that remains after
    // contentPadding is taken off each side.
    ToolkitButton(
      onClick = { scope.expand() },
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding).fillMaxWidth(),
      text = "Learn more",
      variant = PRIMARY,
    )
  }
}

/**
 * Shows a one-row list, a centred image and a longer text. It ends with a Collapse button that
 * calls collapse on the same kind of scope.
 */
@Composable
fun MerchDialogExpanded(scope: MultiUiBottomSheetScope) {
  val items =
    listOf(
      ListItemViewModel(
        primaryContent = Content.Text("Dividens"),
        primaryValue = Content.Text("$15.34"),
        leftAccessory =
          VisualAccessory.Icon(
            R.drawable.gallery_badge_demo_lock,
          ),
      ),
    )
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    ToolkitText(
      text = "Perfromance",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
      style = TextStyles.displayMediumSans,
    )
    // align overrides the Column's Start alignment for this child only. width(400.dp) is a
    // preferred size that the parent's maximum width caps. On a screen narrower than 400dp, the
    // image therefore takes the full width. Because the padding follows width, xxLargePadding is
    // applied inside that width, and FillWidth scales the picture to the remaining width while
    // keeping its aspect ratio.
    ToolkitImage(
      imageRes = com.tortarix.common.R.drawable.common_windfall_path_event_card_multicolor,
      modifier =
        Modifier
          .width(400.dp)
          .align(Alignment.CenterHorizontally)
          .padding(horizontal = Dimensions.xxLargePadding),
      contentScale = ContentScale.FillWidth,
    )
    // Each embedded "\n " forces a line break, and the space after it becomes the first character
    // of the next line, so those lines begin with one space.
    ToolkitText(
      text =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore " +
          "magna aliqua. Ut enim ad minim veniam, quis ipsum dolor \n " +
          "sit amet, consectetur adipiscing elit, " +
          "sed do eiusmod tempor incididunt ut labore et dolore " +
          "magna aliqua. Ut enim ad minim veniam, quis \n " +
          "consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." +
          "Ut enim ad minim veniam, quis ipsum dolor sit amet",
      modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    )

    ToolkitList(
      modifier = Modifier,
      listItems = items,
    )

    // Here fillMaxWidth comes before padding, so the button's bounds span the full width and
    // contentPadding is applied inside them. The Learn more button in MerchDialogCollapsed uses
    // the opposite order, which puts its padding outside its bounds.
    ToolkitButton(
      onClick = { scope.collapse() },
      modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.contentPadding),
      text = "Collapse",
      variant = PRIMARY,
    )
  }
}
