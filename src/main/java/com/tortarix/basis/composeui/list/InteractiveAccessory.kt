/*
 * Defines list-item accessories that each render themselves and react when invoked. Every subtype
 * pairs invoke(), which runs its action, with toComposable() from ListItemUI, which returns the
 * lambda that draws it. Checkbox holds mutable checked state: invoke flips it and reports the new
 * value, and its drawn checkbox calls invoke on click. Icon turns its IconType into a drawable
 * through toIconRes.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.InternalCheckBox
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitRadioButton
import com.tortarix.basis.composeui.list.InteractiveAccessoryParams.toIconRes
import com.tortarix.basis.composeui.toToggleState
import unnamed.TortarixTheme

sealed class InteractiveAccessory : ListItemUI {
    /**
     * As an operator, it lets callers trigger an accessory with call syntax, for example
     * accessory().
     */
    abstract operator fun invoke()

    data class Radio(val isSelected: Boolean, val onClick: () -> Unit) : InteractiveAccessory() {
        // Only runs the callback; isSelected stays as it is, so a changed selection needs a new
        // Radio.
        override operator fun invoke() = onClick()

        override fun toComposable(): @Composable () -> Unit = {
            ToolkitRadioButton(isSelected)
        }
    }

    data class Checkbox(var checked: Boolean, val onChecked: (Boolean) -> Unit) : InteractiveAccessory() {
        override operator fun invoke() {
            // Flipping comes first so onChecked gets the new value: with checked false, a call
            // sets true and passes true.
            checked = !checked
            onChecked(checked)
        }

        override fun toComposable(): @Composable () -> Unit = {
            val interactionSource = androidx.compose.runtime.remember { MutableInteractionSource() }

            InternalCheckBox(
                checked.toToggleState(),
                interactionSource,
                Modifier,
            ) { invoke() }
        }
    }

    object DragAndDrop : InteractiveAccessory() {
        override operator fun invoke() {}

        override fun toComposable(): @Composable () -> Unit = {
            Text("Drag icon")
        }
    }

    data class Icon(val icon: InteractiveAccessoryParams.IconType, val onClick: () -> Unit) : InteractiveAccessory() {
        override operator fun invoke() = onClick()

        override fun toComposable(): @Composable () -> Unit = {
            ToolkitIconContainer(
                icon.toIconRes(),
                tint = TortarixTheme.colors.contentInteractiveDefault,
            )
        }
    }
}
