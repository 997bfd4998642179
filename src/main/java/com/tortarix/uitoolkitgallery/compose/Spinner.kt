/*
 * A labelled dropdown that keeps only its open flag and leaves the selected value to the caller. A
 * tap on the value row opens the menu, and picking an item reports it through onOptionSelected and
 * closes the menu. The caller must pass the new selection back in for the shown value to change.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

/**
 * The dropdown of the spinner gallery page: the optional floating labels, then [text] with the
 * selected option, then the optional [description]. A tap opens [options]; a pick goes to
 * [onOptionSelected] and closes the list.
 */
@Composable
fun Spinner(
  text: String,
  options: List<String>,
  selectedOption: String,
  contentDescription: String,
  onOptionSelected: (String) -> Unit,
  description: String? = null,
  floatingLabel: String? = null,
  secondaryFloatingLabel: String? = null,
) {
  // remember keeps the flag across recompositions, and it starts closed again whenever Spinner
  // re-enters composition.
  val expanded = remember { mutableStateOf(false) }
  // The content description is set on the whole column, not only on the tappable box.
  Column(modifier = Modifier.semantics { this.contentDescription = contentDescription }) {
    floatingLabel?.let { ToolkitText(it, style = TextStyles.subtextBold) }
    secondaryFloatingLabel?.let { ToolkitText(it, style = TextStyles.subtext, color = TortarixTheme.colors.contentSecondary) }
    // Only this box opens the menu; tapping the labels or the description does nothing.
    Box(modifier = Modifier.clickable { expanded.value = true }) {
      // With text "Size" and selectedOption "M" this shows "Size: M"; selectedOption is shown as
      // given, even if it is missing from options.
      ToolkitText("$text: $selectedOption")
      // A tap outside the menu or back closes it through onDismissRequest without calling
      // onOptionSelected.
      DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // Items follow list order, and duplicate strings give identical items that report the same
        // value.
        options.forEach { option ->
          DropdownMenuItem(
            onClick = {
              onOptionSelected(option)
              expanded.value = false
            }
          ) {
            ToolkitText(option)
          }
        }
      }
    }
    description?.let { ToolkitText(it, style = TextStyles.subtext, color = TortarixTheme.colors.contentSecondary) }
  }
}
