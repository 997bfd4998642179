/*
 * Builds a gallery screen that previews toolkit buttons in each variant, with a hidden bottom
 * sheet for picking the variant and the enabled flag. The caller owns buttonVariant and
 * enabledState. The sheet's selector and checkbox only report choices through updateVariant and
 * updateEnabled, while the preview reads the two states and recomposes when the caller writes
 * them. GalleryComposeButtonComposable wraps GalleryEditFab in a BottomSheetScaffold, and
 * GalleryEditFab's Scaffold hosts the preview column. The FAB toggles the sheet from a coroutine,
 * and the loading demo flags live only inside the preview content.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Checkbox
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitButtonParams.Icon.LeadingIcon
import com.tortarix.basis.composeui.ToolkitButtonParams.Variant
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.uitoolkitgallery.R

import kotlinx.coroutines.launch

import unnamed.TortarixTheme

/**
 * The update lambdas must write the same states passed in as buttonVariant and enabledState,
 * because the sheet writes only through the lambdas and the preview reads only the states;
 * otherwise choices in the sheet never reach the preview.
 */
@Composable
fun GalleryComposeButtonComposable(
  onButtonClicked: () -> Unit,
  buttonVariant: MutableState<Variant>,
  enabledState: MutableState<Boolean>,
  updateVariant: (Variant) -> Unit,
  updateEnabled: (Boolean) -> Unit,
) {
  // The sheet starts collapsed, and with sheetPeekHeight at 0 dp it stays fully hidden until the
  // FAB expands it.
  val sheetState = androidx.compose.material.rememberBottomSheetState(BottomSheetValue.Collapsed)
  // Passing sheetState in makes the scaffold and the FAB toggle share one state object; a
  // separately remembered state would leave the toggle out of step with the sheet that is shown.
  val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
  // expand and collapse are suspend functions that animate, so they need a coroutine scope; this
  // one is tied to the composition and is cancelled when the composable leaves it.
  val scope = rememberCoroutineScope()

  // fillMaxWidth followed by wrapContentWidth lets the box span the sheet while its content is
  // measured at its own width and centered.
  BottomSheetScaffold(sheetContent = {
    Box(
      Modifier.fillMaxWidth().wrapContentWidth().padding(top = Dimensions.contentPadding),
      contentAlignment = Alignment.Center
    ) {
      // Stacks the variant row above the enabled checkbox with a small gap between them.
      Column(
        verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding)
      ) {
        // These buttons only report a variant; they do not read the current one, so none of them
        // is drawn as selected.
        ButtonVariantSelector(updateVariant = updateVariant)
        // The checkbox shows the current enabledState value but changes it only through
        // updateEnabled.
        EnabledCheckBox(enabledState.value, updateEnabled)
      }
    }
  }, modifier = Modifier.testTag("GalleryComposeButton"), scaffoldState = scaffoldState,
    sheetPeekHeight = 0.dp,
    sheetBackgroundColor = TortarixTheme.colors.surface
  ) {
    GalleryEditFab(
      onButtonClicked,
      buttonVariant,
      onFabClicked = {
        // Toggle the variant/enabled options sheet
        scope.launch {
          // Each tap flips the sheet: a collapsed sheet expands and any other state collapses it.
          if (sheetState.isCollapsed) sheetState.expand() else sheetState.collapse()
        }
      },
      enabledState
    )
  }
}

/**
 * The row scrolls horizontally so that all five variant buttons stay reachable when the sheet is
 * narrower than the row.
 */
@Composable
fun ButtonVariantSelector(updateVariant: (Variant) -> Unit) {
  val scrollState = rememberScrollState()

  Row(
    modifier = Modifier.horizontalScroll(scrollState),
    horizontalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding),
    verticalAlignment = Alignment.Top
  ) {
    // Start padding on the first button, and end padding on the last one below, inset the content
    // while the row itself still scrolls from edge to edge.
    ToolkitButton(
      text = stringResource(R.string.gallery_button_primary),
      variant = Variant.PRIMARY,
      onClick = { updateVariant(Variant.PRIMARY) },
      modifier = Modifier.padding(start = Dimensions.contentPadding)
    )

    ToolkitButton(
      text = stringResource(R.string.gallery_button_default), variant = Variant.DEFAULT,
      onClick = { updateVariant(Variant.DEFAULT) }
    )

    ToolkitButton(
      text = stringResource(R.string.gallery_button_destructive), variant = Variant.DESTRUCTIVE,
      onClick = { updateVariant(Variant.DESTRUCTIVE) }
    )

    ToolkitButton(
      text = stringResource(R.string.gallery_button_subtle), variant = Variant.SUBTLE,
      onClick = { updateVariant(Variant.SUBTLE) }
    )

    ToolkitButton(
      text = stringResource(R.string.gallery_button_small_subtle), variant = Variant.SMALL_SUBTLE,
      onClick = { updateVariant(Variant.SMALL_SUBTLE) },
      modifier = Modifier.padding(end = Dimensions.contentPadding)
    )
  }
}

/**
 * This composable is stateless: the checked value comes in, and each toggle goes out through
 * onCheckedChange, so the box does not change until the caller's state updates.
 */
@Composable
fun EnabledCheckBox(isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
  Row(
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding, vertical = 0.dp)
      .wrapContentSize(),
    horizontalArrangement = Arrangement.spacedBy(Dimensions.xxSmallPadding),
    verticalAlignment = Alignment.CenterVertically
  ) {
    ToolkitText(stringResource(id = R.string.gallery_enabled))

    Checkbox(
      checked = isChecked,
      onCheckedChange = onCheckedChange
    )
  }
}

/**
 * Shows buttons in three groups: full width, intrinsic width, and icon-only in a row. Each button
 * reads the shared variant and enabled state, so a change in either recomposes all of them.
 */
@Composable
fun GalleryComposeButtonComposableContent(
  onButtonClicked: () -> Unit,
  buttonVariant: MutableState<Variant>,
  enabledState: MutableState<Boolean>,
) {
  val scrollState = rememberScrollState()
  // Both flags start true, so both loading buttons spin on first show and their toggles read "Stop
  // Loading". Because they are remembered here, they reset when this composable leaves the
  // composition.
  val fullWidthLoadingState = remember { mutableStateOf(true) }
  val wrapContentWidthLoadingState = remember { mutableStateOf(true) }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(scrollState),
    verticalArrangement = Arrangement.spacedBy(Dimensions.xxSmallPadding),
  ) {
    // The test tag "Primary Button" stays on this button whichever variant is selected.
    ToolkitButton(
      text = "Button1",
      variant = buttonVariant.value,
      modifier = Modifier.fillMaxWidth().testTag("Primary Button"),
      enabled = enabledState.value,
      onClick = onButtonClicked
    )
    ToolkitButton(
      text = stringResource(R.string.gallery_button_with_icon),
      variant = buttonVariant.value,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabledState.value,
      icon = LeadingIcon(R.drawable.gallery_badge_demo_lock),
      onClick = onButtonClicked
    )
    ToolkitButton(
      text = "Trailing Chevron Right Icon",
      variant = buttonVariant.value,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabledState.value,
      icon = ToolkitButtonParams.Icon.TrailingRightChevron,
      onClick = onButtonClicked
    )

    ToolkitButton(
      text = "Trailing Chevron Down Icon",
      variant = buttonVariant.value,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabledState.value,
      icon = ToolkitButtonParams.Icon.TrailingDownChevron,
      onClick = onButtonClicked
    )

    // The label follows the flag. While it is true the label reads "Stop Loading"; a tap sets it
    // to false, the label becomes "Start Loading" and the loading button below stops.
    val fullButtonLable = if (fullWidthLoadingState.value) "Stop Loading" else "Start Loading"
    ToolkitButton(
      text = fullButtonLable,
      variant = buttonVariant.value,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabledState.value,
      onClick = { fullWidthLoadingState.value = !fullWidthLoadingState.value }
    )
    // Its click only sets the flag to true rather than toggling it, so only the button above can
    // turn loading off.
    ToolkitButton(
      text = "Loading Button",
      variant = buttonVariant.value,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabledState.value,
      isLoading = fullWidthLoadingState.value,
      onClick = { fullWidthLoadingState.value = true }
    )

    Spacer(Modifier.height(Dimensions.smallPadding))

    ToolkitButton(
      text = "Button",
      variant = buttonVariant.value,
      enabled = enabledState.value,
      onClick = onButtonClicked
    )
    ToolkitButton(
      text = stringResource(R.string.gallery_button_with_icon),
      variant = buttonVariant.value,
      enabled = enabledState.value,
      icon = LeadingIcon(com.tortarix.common.R.drawable.common_ic_check_small),
      onClick = onButtonClicked
    )
    ToolkitButton(
      text = "Trailing Info Icon",
      variant = buttonVariant.value,
      enabled = enabledState.value,
      icon = ToolkitButtonParams.Icon.TrailingInfo,
      onClick = onButtonClicked
    )
    ToolkitButton(
      text = "Trailing External Link Icon",
      variant = buttonVariant.value,
      enabled = enabledState.value,
      icon = ToolkitButtonParams.Icon.TrailingExternalLink,
      onClick = onButtonClicked
    )
    // This pair works like the full-width pair but without fillMaxWidth, and it has its own flag,
    // so the two pairs load independently.
    val wrapContentWidthLabel =
      if (wrapContentWidthLoadingState.value) "Stop Loading" else "Start Loading"
    ToolkitButton(
      text = wrapContentWidthLabel,
      variant = buttonVariant.value,
      enabled = enabledState.value,
      onClick = { wrapContentWidthLoadingState.value = !wrapContentWidthLoadingState.value }
    )
    ToolkitButton(
      text = "Loading Button",
      variant = buttonVariant.value,
      enabled = enabledState.value,
      isLoading = wrapContentWidthLoadingState.value,
      onClick = { wrapContentWidthLoadingState.value = true }
    )

    Spacer(Modifier.height(Dimensions.smallPadding))

    // The buttons in this row have no text, so they demonstrate icon-only buttons side by side.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding),
      verticalAlignment = Alignment.Top
    ) {
      ToolkitButton(
        variant = buttonVariant.value,
        enabled = enabledState.value,
        icon = LeadingIcon(R.drawable.gallery_badge_demo_lock),
        onClick = onButtonClicked
      )
      ToolkitButton(
        variant = buttonVariant.value,
        enabled = enabledState.value,
        icon = LeadingIcon(com.tortarix.common.R.drawable.common_ic_check_small),
        onClick = onButtonClicked
      )
      ToolkitButton(
        variant = buttonVariant.value,
        enabled = enabledState.value,
        icon = LeadingIcon(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_labs_singlecolor),
        onClick = onButtonClicked
      )
    }
  }
}

/**
 * onFabClicked runs on each FAB tap. The remaining arguments pass straight through to the preview
 * content unchanged.
 */
@Composable
fun GalleryEditFab(
  onButtonClicked: () -> Unit,
  buttonVariant: MutableState<Variant>,
  onFabClicked: () -> Unit,
  enabledState: MutableState<Boolean>,
) {
  // The FAB sits at the end position, over the preview content, on the theme's surface color.
  Scaffold(
    floatingActionButton = {
      FloatingActionButton(onFabClicked) {
      }
    },
    floatingActionButtonPosition = FabPosition.End,
    backgroundColor = TortarixTheme.colors.surface
  ) {
    GalleryComposeButtonComposableContent(onButtonClicked, buttonVariant, enabledState)
  }
}
