/*
 * A gallery list item opens a chain of full-screen dialogs: a selector dialog, then an icon editor
 * that lists the color system's drawables, found by reflection and narrowed by a search field and
 * two dropdowns. ListItemVisualAccessorySelector owns two pieces of state. One picks which dialog
 * is shown. The other is the composable lambda the item itself renders. Each dialog gets callbacks
 * to change that state, and closes by setting the dialog state back to None. GenericSelector is a
 * reusable dropdown whose header shows the option type's name over the current choice.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.tortarix.basis.composeui.CardParams
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitCard
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendBold
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.TextStyles

import kotlinx.coroutines.delay

@Composable
fun ListItemVisualAccessorySelector() {
  // Starts at None, so no dialog shows until the button is pressed.
  val dialogState: MutableState<VisualAccessoryDialogState> = remember { mutableStateOf(VisualAccessoryDialogState.None) }

  // The state holds a composable lambda rather than data, so a caller can swap out the whole
  // rendered content. The first lambda is an add button that opens the Selector dialog.
  val uiState = remember {
    mutableStateOf<@Composable (() -> Unit)>(
      @Composable {
        ToolkitButton(
          icon = ToolkitButtonParams.Icon.LeadingIcon(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_add_accounts_singlecolor),
        ) {
          dialogState.value = VisualAccessoryDialogState.Selector
        }
      }
    )
  }

  // Reading the state here means assigning a new lambda recomposes the item with the new content.
  uiState.value.invoke()

  // Any state value not listed here renders no dialog.
  when (dialogState.value) {
    VisualAccessoryDialogState.None -> { }
    // The editor gets both callbacks, so it can replace the item's content and also change or
    // close the dialog.
    VisualAccessoryDialogState.IconEditor -> IconSelector(
      updateUi = { uiState.value = it },
      updateDialogState = { dialogState.value = it }
    )
    VisualAccessoryDialogState.Selector -> VisualAccessoryItems(
      updateDialogState = { dialogState.value = it }
    )
    else -> { }
  }
}

@Composable
fun IconSelector(
  updateUi: (@Composable () -> Unit) -> Unit,
  updateDialogState: (VisualAccessoryDialogState) -> Unit
) {
  // Single-color drawables of the color system, without the right-facing variants
  val icons = com.tortarix.colorsystem.R.drawable::class.java.fields
    .filter { it.name.contains("single") && !it.name.contains("right") }
    .map { it.name to it.getInt(null) }

  val searchString = remember { mutableStateOf("") }
  // Initialized once with the full list. Each keystroke refilters from the full icons list, not
  // the previous result, so deleting characters widens the list again. The match ignores case:
  // typing "ADD" matches the same names as "add".
  val filteredIcons = remember { mutableStateOf(icons) }
  val iconSize = remember { mutableStateOf<IconSize>(IconSize.Default) }
  val backgroundShape = remember { mutableStateOf<ToolkitIconContainerParams.BackgroundShape?>(null) }

  // The size dropdown labels each option with its runtime class's simple name.
  val iconSizes = listOf(IconSize.Small, IconSize.Default)
  // A null entry stands for no background shape and is labeled "None" below.
  val shapes = listOf(null, ToolkitIconContainerParams.BackgroundShape.CIRCLE)

  val focusRequester = remember { FocusRequester() }

  FullScreenDialog(onDismissRequest = { updateDialogState(VisualAccessoryDialogState.None) }) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ToolkitText(
        text = "Icon Selector",
        modifier = Modifier.padding(bottom = Dimensions.xSmallPadding),
        style = TextStyles.displaySmallSans
      )

      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        GenericSelector(
          options = iconSizes,
          selectedOption = iconSize.value,
          onOptionSelected = { iconSize.value = it },
          displayText = { it.javaClass.simpleName }
        )

        // The label turns underscores into spaces, lowercases the name and capitalizes its first
        // letter, so CIRCLE shows as "Circle".
        GenericSelector(
          options = shapes,
          selectedOption = backgroundShape.value,
          onOptionSelected = { backgroundShape.value = it },
          displayText = { it?.name?.replace("_", " ")?.lowercase()?.replaceFirstChar { c -> c.uppercase() } ?: "None" }
        )
      }

      TextField(
        value = searchString.value,
        onValueChange = {
          searchString.value = it
          filteredIcons.value = icons.filter { icon -> icon.first.contains(it, ignoreCase = true) }
        },
        modifier = Modifier
          .focusRequester(focusRequester)
          .fillMaxWidth()
          .padding(top = Dimensions.smallPadding, bottom = Dimensions.xxxSmallPadding)
      )

      LazyColumn(
        verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding)
      ) {
        // The state holders themselves are passed rather than their values, so the list items read
        // the current size, shape and search text.
        iconSelectorItems(
          filteredIcons,
          searchString,
          updateUi,
          iconSize,
          backgroundShape,
          updateDialogState
        )
      }
    }
  }

  // Keyed on a remembered requester, this runs once when the editor enters composition. It waits
  // 100 ms before requesting focus, so the request comes after the dialog's content is in place.
  LaunchedEffect(focusRequester) {
    delay(100)
    focusRequester.requestFocus()
  }
}

@Composable
fun VisualAccessoryItems(
  updateDialogState: (VisualAccessoryDialogState) -> Unit
) {
  // Dismissing resets to None. Pressing the Icon button switches to IconEditor, which makes the
  // parent render IconSelector in place of this dialog.
  FullScreenDialog(onDismissRequest = { updateDialogState(VisualAccessoryDialogState.None) }) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ToolkitText(
        text = "Visual Accessory Selector",
        modifier = Modifier.padding(bottom = Dimensions.xSmallPadding),
        style = TextStyles.displaySmallSans
      )

      ToolkitButton(
        text = "Icon",
        onClick = { updateDialogState(VisualAccessoryDialogState.IconEditor) }
      )
    }
  }
}

@Composable
fun FullScreenDialog(
  onDismissRequest: () -> Unit,
  content: @Composable (() -> Unit)
) {
  Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(
      usePlatformDefaultWidth = false, // Use full screen width
      decorFitsSystemWindows = false // Allow content to extend past the top
    )
  ) {
    // The top padding plus TopCenter alignment pins the card just below the top edge across the
    // full width, rather than centered.
    Box(
      modifier = Modifier
        .padding(top = Dimensions.mediumPadding)
        .fillMaxSize(),
      contentAlignment = Alignment.TopCenter
    ) {
      ToolkitCard(
        modifier = Modifier.fillMaxWidth(),
        padding =  CardParams.Padding.MEDIUM,
        content = content
      )
    }
  }
}

/**
 * The function is inline and reified so T::class.simpleName can give the header text. The
 * callbacks are noinline because they are captured in click handlers.
 */
@Composable
inline fun <reified T> GenericSelector(
  options: List<T>,
  selectedOption: T,
  noinline onOptionSelected: (T) -> Unit,
  noinline displayText: (T) -> String
) {
  // This is the only state the selector keeps. The chosen value lives with the caller, who must
  // pass the new selectedOption back in for the label to change.
  val showDropdown = remember { mutableStateOf(false) }

  Box(
    modifier = Modifier
      .wrapContentSize()
      .clickable(onClick = { showDropdown.value = !showDropdown.value }),
    contentAlignment = Alignment.TopStart
  ) {
    val annotatedString = buildAnnotatedString {
      // The type name is bold on its own line, followed by the current option's text. For the
      // shape dropdown, T is the nullable shape type, so a null choice still has a header.
      appendBold("${T::class.simpleName}\n")
      append(displayText(selectedOption))
    }

    ToolkitText(
      text = annotatedString,
      modifier = Modifier
    )

    DropdownMenu(
      expanded = showDropdown.value,
      onDismissRequest = { showDropdown.value = false }
    ) {
      // Each item reports its option and closes the menu. Clicking the box again also toggles the
      // menu closed.
      options.forEach { option ->
        DropdownMenuItem(
          onClick = {
            onOptionSelected(option)
            showDropdown.value = false
          }
        ) {
          optionLabel(displayText, option)
        }
      }
    }
  }
}
