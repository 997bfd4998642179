/*
 * Defines semantics keys that tag a text field's parts and a modifier that draws an animated inner
 * outline driven by focus and error state. The outline's color and width each animate toward a
 * target picked from the theme and ToolkitTextFieldDefaults.
 */
package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.tortarix.basis.composeui.animation.animateColorAsStateTween
import com.tortarix.basis.composeui.animation.animateDpAsStateTween
import unnamed.TortarixTheme

/**
 * Each key holds a String value and differs from the others only by name.
 */
val ToolkitTextfieldPlacholderTag =
    SemanticsPropertyKey<String>("ToolkitTextfieldPlacholder")
val ToolkitTextfieldHelperTextTag =
    SemanticsPropertyKey<String>("ToolkitTextfieldHelperText")
val ToolkitTextfieldTrailingIconTag =
    SemanticsPropertyKey<String>("ToolkitTextfieldTrailingIcon")

/**
 * Uses composed so each element keeps its own animation state.
 */
internal fun Modifier.addInnerOutline(
    isFocused: Boolean,
    isError: Boolean,
): Modifier = composed {
    val borderColor by animateColorAsStateTween(
        when {
            // Error is checked first, so a focused field in error still gets the destructive
            // color.
            isError -> TortarixTheme.colors.contentInteractiveDestructive
            isFocused -> TortarixTheme.colors.contentInteractiveDefault
            else -> TortarixTheme.colors.contentDivider
        },
    )

    // Width depends on focus alone, so an unfocused error field keeps the normal border size.
    val borderWidth by animateDpAsStateTween(
        if (isFocused) {
            ToolkitTextFieldDefaults.focusedInnerBorderSize
        } else {
            ToolkitTextFieldDefaults.innerBorderSize
        },
    )

    // The corner radius always subtracts the focused border size, even while the thinner unfocused
    // border is shown.
    border(
        width = borderWidth,
        color = borderColor,
        shape = RoundedCornerShape(ToolkitTextFieldDefaults.CornerRadius - ToolkitTextFieldDefaults.focusedInnerBorderSize),
    )
}

// Returns the first validator, in sorted order, that rejects the given data.
internal fun <T> List<ToolkitTextFieldParams.Validator<T>>.getInvalidValidator(data: T) = sortedWith(InvalidValidatorOrderWithAbstract).firstOrNull { !it.isValid(data) }
