package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitText

internal class IconSelectorBackgroundItemText(private val option: Any?) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(dropdownMenuItem: RowScope) {
    // Shows the enum name in sentence case, or "None" when no shape is set
    ToolkitText(
        when (val shape = option as ToolkitIconContainerParams.BackgroundShape?) {
          // Example: a name like FOO_BAR shows as "Foo bar", because only the first letter is
          // capitalised.
          null -> "None"
          else -> shape.name.replace("_", " ").lowercase()
              .replaceFirstChar { it.uppercase() }
        }
    )
  }
}
