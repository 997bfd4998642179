/*
 * Lets a gallery user choose which composable fills a list item's content slot, and shows that
 * choice in place. ListItemContentSelector keeps two remembered states: the composable it renders,
 * which starts as a "Content" button, and a dialog state that picks which dialog is shown. Each
 * dialog gets two callbacks, one to replace the rendered composable and one to change the dialog
 * state. Picking an item calls the first callback and then sets the state to None, which closes
 * the dialog. The edit buttons switch to an editor state instead, and each editor commits its
 * values on the keyboard's Done action.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.RadioButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.tortarix.basis.composeui.ToolkitBadge
import com.tortarix.basis.composeui.ToolkitBadgeParams
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemSlot
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R
import java.util.Locale

@Composable
fun ListItemContentSelector(itemSlot: ListItemSlot) {
  // Remembered so that the open dialog survives recomposition; the when block below reads it to
  // decide which dialog to compose.
  var dialogState by remember { mutableStateOf<ContentDialogState>(ContentDialogState.None) }
  // Holds a composable lambda, so a selection replaces what this function draws; the first value
  // is the button that opens the selector.
  var ui by remember {
    mutableStateOf<@Composable () -> Unit>({
      ToolkitButton(
        text = "Content",
        icon = ToolkitButtonParams.Icon.LeadingIcon(R.drawable.plus_circle_singlecolor),
        onClick = { dialogState = ContentDialogState.Selector },
      )
    })
  }
  // Called on every recomposition, so whatever lambda was last assigned to ui is what appears.
  ui()

  // At most one dialog is composed per state, and each dialog receives setters for both ui and
  // dialogState so it can write back to this function.
  when (dialogState) {
    ContentDialogState.Selector -> ContentItems(itemSlot, { ui = it }, { dialogState = it })
    ContentDialogState.BadgeEditor -> ContentBadgeEditor({ ui = it }, { dialogState = it })
    ContentDialogState.None -> {}
    ContentDialogState.TextEditor -> ContentTextEditor(itemSlot, { ui = it }, { dialogState = it })
    else -> {}
  }
}

@Composable
fun ContentItems(
  itemSlot: ListItemSlot,
  updateUi: (@Composable () -> Unit) -> Unit,
  updateDialogState: (ContentDialogState) -> Unit,
) {
  // Dismissing the dialog sets the state to None, which closes it without changing ui.
  FullScreenDialog({ updateDialogState(ContentDialogState.None) }) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      ToolkitText("Content Items", Modifier.padding(bottom = Dimensions.xSmallPadding), TextStyles.displaySmallSans)
      ContentTextSelector(itemSlot, updateUi, updateDialogState)
      ContentBadgeSelector(updateUi, updateDialogState)
      // Commits a fixed call-to-action label at once, with no editor step.
      ToolkitButton(text = "Call To Action", onClick = {
        updateUi(Content.CallToAction("Call To Action").toComposable())
        updateDialogState(ContentDialogState.None)
      })
    }
  }
}

@Composable
fun ContentTextSelector(
  itemSlot: ListItemSlot,
  updateUi: (@Composable () -> Unit) -> Unit,
  updateDialogState: (ContentDialogState) -> Unit,
) {
  Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    ToolkitText(
      "Text",
      Modifier
        .align(Alignment.CenterVertically)
        .clickable {
          // Builds a label from the slot name: it is lowercased, underscores become spaces and the
          // first character is uppercased, so a name such as LEADING_ICON becomes "Leading icon".
          // Locale.ROOT keeps the casing the same whatever the device locale is, and the slot is
          // attached before the composable is built.
          updateUi(
            Content.Text(value = itemSlot.name
              .lowercase(Locale.ROOT)
              .replace("_", " ")
              .replaceFirstChar { it.uppercase(Locale.ROOT) })
              .also { it.slot = itemSlot }
              .toComposable())
          // Runs after updateUi, so the new content is already set when the dialog closes.
          updateDialogState(ContentDialogState.None)
        },
      TextStyles.bodyBold,
    )
    // Switches to the text editor instead of committing; the when block then composes the editor
    // in place of ContentItems.
    ToolkitButton(
      variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
      icon = ToolkitButtonParams.Icon.LeadingIcon(R.drawable.edit_singlecolor),
      onClick = {
        updateDialogState(ContentDialogState.TextEditor)
      },
    )
  }
}

@Composable
fun ContentBadgeSelector(
  updateUi: (@Composable () -> Unit) -> Unit,
  updateDialogState: (ContentDialogState) -> Unit,
) {
  // A click on the row commits a badge with the fixed text "Badge"; the edit button inside the row
  // has its own handler that opens the badge editor.
  Row(
    Modifier.clickable {
      updateUi(Content.Badge(text = "Badge").toComposable())
      updateDialogState(ContentDialogState.None)
    },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    ToolkitBadge(text = "Badge", variant = ToolkitBadgeParams.Variant.CALLOUT, modifier = Modifier.align(Alignment.CenterVertically))
    ToolkitButton(
      variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
      icon = ToolkitButtonParams.Icon.LeadingIcon(R.drawable.edit_singlecolor),
      onClick = {
        updateDialogState(ContentDialogState.BadgeEditor)
      },
    )
  }
}

@Composable
fun ContentBadgeEditor(
  updateUi: (@Composable () -> Unit) -> Unit,
  updateDialogState: (ContentDialogState) -> Unit,
) {
  // Starts empty each time the editor enters composition, so no earlier text is carried over.
  val text = remember { mutableStateOf("") }
  val variants = listOf(ToolkitBadgeParams.Variant.CALLOUT, ToolkitBadgeParams.Variant.DEFAULT)
  // Defaults to CALLOUT because it is the first entry in variants.
  val variant = remember { mutableStateOf(variants[0]) }
  FullScreenDialog({ updateDialogState(ContentDialogState.None) }) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      ToolkitText("Content Badge Editor", Modifier.padding(bottom = Dimensions.xSmallPadding), TextStyles.displaySmallSans)
      // Done commits whatever text and variant are current, including empty text, and then closes
      // the dialog.
      TextField(
        value = text.value,
        onValueChange = { text.value = it },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
          updateUi(Content.Badge(text = text.value, variant = variant.value).toComposable())
          updateDialogState(ContentDialogState.None)
        }),
      )
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        variants.forEach {
          // Only the radio button whose variant equals the current selection is checked; tapping
          // one replaces that selection.
          RadioButton(selected = it == variant.value, onClick = { variant.value = it })
          // Shows the variant's toString in lowercase with the first character uppercased, so
          // CALLOUT is displayed as "Callout".
          ToolkitText(text = it.toString().lowercase(Locale.ROOT).replaceFirstChar { c -> c.uppercase(Locale.ROOT) })
        }
      }
    }
  }
}

@Composable
fun ContentTextEditor(
  itemSlot: ListItemSlot,
  updateUi: (@Composable () -> Unit) -> Unit,
  updateDialogState: (ContentDialogState) -> Unit,
) {
  val text = remember { mutableStateOf("") }
  FullScreenDialog({ updateDialogState(ContentDialogState.None) }) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      ToolkitText("Context Text Editor", Modifier.padding(bottom = Dimensions.xSmallPadding), TextStyles.displaySmallSans)
      // Unlike the selector path, the committed Text uses the typed value instead of the slot
      // name, but it still has the item slot attached.
      TextField(
        value = text.value,
        onValueChange = { text.value = it },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
          updateUi(Content.Text(value = text.value).also { it.slot = itemSlot }.toComposable())
          updateDialogState(ContentDialogState.None)
        }),
      )
    }
  }
}
