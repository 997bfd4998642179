/*
 * Shows modal bottom sheets for two flows. The first is a stack of step dialogs, where only the
 * top one is shown and the nav icon either pops a step or closes the sheet. The second is a single
 * sheet whose height moves between a short and a long UI as the user drags it. Both flows create a
 * sheet state and coroutine scope and hand them to the caller's scope object on every composition.
 * Each sheet draws a ModalNavigationBar on top: an optional illustration under a drag handle, and
 * a row holding the nav icon, title and action icon. NavBarIcon supplies the icon buttons, which
 * shrink slightly while pressed.
 */
package com.tortarix.basis.composeui.modal

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.colorsystem.R
import unnamed.TortarixTheme

/**
 * Test tags that UI tests use to find the sheet, the animated content container and the nav icon
 * buttons.
 */
internal val BottomSheetTag = "BottomSheetTag"
internal val BottomSheetContentContainer = "BottomSheetContentContainerTag"
internal val BottomSheetNavButtonTag = "BottomSheetNavButtonTag"

/**
 * Nothing is drawn while the dialog list is empty, so pushing the first dialog shows the sheet and
 * emptying the list removes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ComposeStepBottomSheet(bottomSheetDialogScope: BottomSheetDialogScope) {
  val dialogs = bottomSheetDialogScope.dialogs
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val scope = rememberCoroutineScope()
  // These are written on every composition, so any code holding the scope reaches the same sheet
  // state and coroutine scope that this sheet uses.
  bottomSheetDialogScope.sheetState = sheetState
  bottomSheetDialogScope.coroutineScope = scope
  if (dialogs.isNotEmpty()) {
    // Dismissing the sheet by swipe or scrim tap clears the whole stack rather than popping a
    // single step; the lambda is remembered per list instance.
    ModalBottomSheet(
      onDismissRequest = remember(dialogs) { { dialogs.clear() } },
      modifier = Modifier.testTag(BottomSheetTag),
      sheetState = sheetState,
      containerColor = TortarixTheme.colors.surface,
      contentColor = TortarixTheme.colors.contentPrimary,
      // The navigation bar draws its own drag handle
      dragHandle = {},
    ) {
      Column(modifier = Modifier.padding(bottom = Dimensions.contentPadding)) {
        // Only the top dialog's bar settings are used; with two or more dialogs the nav icon is a
        // back arrow, and with one it is an X.
        dialogs.last().let { sheet ->
          val hasBack = dialogs.size > 1
          val navIconOnClick: () -> Unit = {
            if (hasBack) {
              // Popping leaves the previous dialog on top, and because the old top is no longer in
              // the list, the transition below slides backward.
              bottomSheetDialogScope.dialogs.removeAt(bottomSheetDialogScope.dialogs.lastIndex)
            } else {
              // Clearing the list closes the sheet, because the outer isNotEmpty check then fails.
              bottomSheetDialogScope.dialogs.clear()
            }
          }
          ModalNavigationBar(
            actionIconRes = sheet.actionIconRes,
            navIconRes = if (hasBack) R.drawable.arrow_left_singlecolor else R.drawable.x_singlecolor,
            title = sheet.title,
            actionIconOnClick = sheet.actionIconOnClick,
            navIconOnClick = navIconOnClick,
            illustrationRes = sheet.illustrationRes,
            invertModalColors = sheet.invertModalColors,
          )
          // The direction depends on whether the old top dialog is still in the list. After a push
          // it is, so the new content enters from the right (offset equal to its full width) and
          // the old content leaves to the left. After a pop the directions are reversed.
          AnimatedContent(
            targetState = dialogs.last(),
            modifier = Modifier.testTag(BottomSheetContentContainer),
            // Slide forward when a dialog is pushed and back when the previous one is popped
            transitionSpec = {
              if (initialState in bottomSheetDialogScope.dialogs) {
                slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
              } else {
                slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
              }
            },
            label = "",
            content = { dialog ->
              dialog.content(bottomSheetDialogScope)
            },
          )
        }
      }
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MultiUiBottomSheet(scope: MultiUiBottomSheetScope) {
  // The caller must set multiUiBottomSheet before this is composed, because the value is unwrapped
  // with !!.
  val params = scope.multiUiBottomSheet.value!!
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val coroutineScope = rememberCoroutineScope()
  scope.sheetState = sheetState
  scope.coroutineScope = coroutineScope

  // Both heights stay at 0.dp until the measuring layout below has run at least once.
  val longHeight = remember { mutableStateOf(0.dp) }
  val shortHeight = remember { mutableStateOf(0.dp) }
  // Both UIs are measured here only to read their heights. The layout reports a size of 0x0 and
  // places nothing, so it takes no space on screen. Only the first measurable in each slot counts.
  SubcomposeLayout { constraints ->
    val shortUiPlaceable = subcompose("content") {
      params.shortUi(scope)
    }.map { it.measure(constraints) }.first()
    val longUiPlaceable = subcompose("longContent") {
      params.longUi(scope)
    }.map { it.measure(constraints) }.first()
    shortHeight.value = shortUiPlaceable.height.toDp()
    longHeight.value = longUiPlaceable.height.toDp()
    layout(0, 0) {}
  }

  val multiUiState = scope.multiUiState.value
  // During a drag the height follows the finger. In ShortUi it targets the short height, and in
  // every other state it targets the long height. The animation smooths each jump, such as the
  // snap after a drag ends.
  val height = animateDpAsState(
    targetValue = when (multiUiState) {
      is MultiUiSheetState.Swiping -> multiUiState.height
      MultiUiSheetState.ShortUi -> shortHeight.value
      else -> longHeight.value
    },
    label = ""
  )

  ModalBottomSheet(
    onDismissRequest = { scope.clear() },
    sheetState = scope.sheetState!!,
    containerColor = TortarixTheme.colors.surface,
    contentColor = TortarixTheme.colors.contentPrimary,
    dragHandle = {}
  ) {
    Column(
      modifier = Modifier
        .padding(bottom = Dimensions.contentPadding)
        .pointerInput(Unit) {
          // When the drag ends, the sheet snaps to the nearer UI. For example, with short at 200dp
          // and long at 500dp the midpoint is 350dp, so releasing at 340dp selects ShortUi.
          detectVerticalDragGestures(
            onDragEnd = {
              val midHeight = (shortHeight.value + longHeight.value) / 2
              scope.multiUiState.value =
                if (height.value < midHeight) MultiUiSheetState.ShortUi else MultiUiSheetState.LongUi
            }
          ) { change, dragAmount ->
            change.consume()
            // Ordering the bounds this way keeps coerceIn valid even if the short UI measures
            // taller than the long one. Dragging up gives a negative dragAmount, so the height
            // grows: 300dp with a drag of -20dp becomes 320dp, clamped to the range [200dp,
            // 500dp].
            val lowest = minOf(shortHeight.value, longHeight.value)
            val highest = maxOf(shortHeight.value, longHeight.value)
            // startedFromShortUi is fixed on the first drag event, taken from whether the state
            // was ShortUi at that moment, and every later Swiping state carries that value
            // forward.
            scope.multiUiState.value =
              MultiUiSheetState.Swiping(
                (height.value - dragAmount.toDp()).coerceIn(lowest, highest),
                (scope.multiUiState.value as? MultiUiSheetState.Swiping)?.startedFromShortUi
                  ?: (scope.multiUiState.value == MultiUiSheetState.ShortUi),
              )
          }
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ModalNavigationBar(
        actionIconRes = params.actionIconRes,
        navIconRes = R.drawable.x_singlecolor,
        title = params.title,
        actionIconOnClick = params.actionIconOnClick,
        navIconOnClick = { scope.clear() },
        illustrationRes = params.illustrationRes,
        invertModalColors = params.invertModalColors
      )

      // Make space for short/long uis after nav bar is drawn
      Box(modifier = Modifier.height(height.value)) {
        // Cross-fade between the short and long uis as the height moves from one to the other
        val fadeDistance = minOf(longHeight.value - shortHeight.value, 100.dp)
        // The fade happens over at most the first 100dp above the short height. With short at
        // 200dp and long at 500dp, a height of 250dp gives 0.5 and 200dp gives 0. If the two
        // heights are equal, the fraction is 0 and only the short UI is visible.
        val longUiFraction =
          if (fadeDistance != 0.dp) (height.value - shortHeight.value) / fadeDistance else 0f
        // Both UIs are stacked in the same Box, and their alphas always add up to 1.
        Box(modifier = Modifier.alpha(1 - longUiFraction)) {
          params.shortUi(scope)
        }
        Box(modifier = Modifier.alpha(longUiFraction)) {
          params.longUi(scope)
        }
      }
    }
  }
}

/**
 * The handle is white when invertModalColors is set and uses the theme divider color otherwise.
 * Its corners use the sheet's corner size.
 */
@Composable
private fun DragHandle(invertModalColors: Boolean, modifier: Modifier = Modifier) {
  val handleColor = if (invertModalColors) {
    Color.White
  } else {
    TortarixTheme.colors.contentDivider
  }

  Surface(
    modifier = modifier
      .padding(top = Dimensions.xSmallPadding),
    shape = RoundedCornerShape(ToolkitBottomSheetDefaults.bottomSheetCornerSize),
    color = handleColor
  ) { ComposableSingletonsComposeStepBottomSheetKt.dragHandleSpacer() }
}

@Composable
internal fun ModalNavigationBar(
  @DrawableRes actionIconRes: Int?,
  @DrawableRes navIconRes: Int,
  title: String?,
  actionIconOnClick: (() -> Unit)?,
  navIconOnClick: () -> Unit,
  illustrationRes: Int?,
  invertModalColors: Boolean
) {
  // The Box lays the handle and icon row over the illustration. A null illustration draws nothing,
  // so the bar is then only as tall as the handle and row.
  Box(
    modifier = Modifier.fillMaxWidth()
  ) {
    AnimatedContent(
      targetState = illustrationRes,
      label = ""
    ) {
      // A present illustration is cropped to fill the full width at a 16:9 ratio.
      it?.let { illustrationRes ->
        Image(
          painter = painterResource(illustrationRes),
          contentDescription = null,
          contentScale = ContentScale.Crop,
          modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
        )
      }
    }
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      DragHandle(
        invertModalColors,
        Modifier.align(Alignment.CenterHorizontally)
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = Dimensions.smallPadding,
            end = Dimensions.smallPadding,
            bottom = Dimensions.xxSmallPadding
          ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Each slot in the row animates when its value changes, so moving between steps animates
        // the icon, title or action.
        AnimatedContent(
          targetState = navIconRes,
          label = ""
        ) {
          NavBarIcon(it, navIconOnClick, invertModalColors)
        }
        AnimatedContent(targetState = title, label = "") {
          // A null title becomes empty text, which keeps the row's three-slot layout.
          ToolkitText(
            text = it ?: "",
            color = if (invertModalColors) Color.White else TortarixTheme.colors.contentPrimary
          )
        }
        AnimatedContent(targetState = actionIconRes, label = "") {
          when (it) {
            // A spacer the same size as an icon button stands in for a missing action. With
            // SpaceBetween this keeps the title centered between two equal-width slots.
            null -> Spacer(Modifier.size(ToolkitBottomSheetDefaults.navIconButtonSize))
            else -> NavBarIcon(it, actionIconOnClick, invertModalColors)
          }
        }
      }
    }
  }
}

/**
 * A null onClick leaves the button enabled, but tapping it does nothing. Elevation is zero in
 * every state.
 */
@Composable
internal fun NavBarIcon(
  @DrawableRes iconRes: Int,
  onClick: (() -> Unit)?,
  invertModalColors: Boolean
) {
  // The same interaction source is passed to the Button, so the press state collected here tracks
  // that button's presses and drives the 0.95 scale.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val scale by animateFloatAsState(targetValue = if (isPressed) 0.95f else 1f, label = "")

  Button(
    modifier = Modifier
      .testTag(BottomSheetNavButtonTag)
      .size(ToolkitBottomSheetDefaults.navIconButtonSize)
      .graphicsLayer(
        scaleX = scale,
        scaleY = scale
      ),
    onClick = { onClick?.invoke() },
    interactionSource = interactionSource,
    elevation = ButtonDefaults.elevation(
      defaultElevation = 0.dp,
      pressedElevation = 0.dp,
      disabledElevation = 0.dp,
      hoveredElevation = 0.dp
    ),
    shape = RoundedCornerShape(ToolkitBottomSheetDefaults.buttonCornerRadius),
    colors = ButtonDefaults.buttonColors(
      backgroundColor = TortarixTheme.colors.surfaceInteractiveConcealed,
      contentColor = TortarixTheme.colors.contentInteractiveConcealed,
      disabledBackgroundColor = TortarixTheme.colors.surfaceInteractiveConcealed,
      disabledContentColor = TortarixTheme.colors.contentDisabled
    ),
    contentPadding = PaddingValues(Dimensions.smallPadding)
  ) {
    ToolkitIconContainer(
      iconRes = iconRes,
      tint = if (invertModalColors) {
        // The icon tint is white when colors are inverted and uses the theme's interactive default
        // color otherwise.
        Color.White
      } else {
        TortarixTheme.colors.contentInteractiveDefault
      }
    )
  }
}
