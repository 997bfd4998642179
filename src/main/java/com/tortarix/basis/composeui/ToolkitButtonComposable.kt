/*
 * Draws a themed Compose button whose label can hold one icon before or after the text, with a
 * spinner added while loading. ToolkitButton builds the label with getAnnotatedButtonText, which
 * inserts a placeholder keyed "ToolkitButtonIcon". getInlineContentMap supplies the icon content
 * under that same key, so both ids must stay equal. Colors and padding come from the variant
 * through ToolkitButtonParams extensions. The raw text and icon are also published as custom
 * semantics properties.
 */
package com.tortarix.basis.composeui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.text.getFullWidthInlineIconTextContext
import com.tortarix.basis.composeui.text.getInlineIconTextContext
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.spToDp

/**
 * Holds the text exactly as passed to ToolkitButton, null when none was given, so it can be read
 * back from the semantics tree.
 */
val ButtonTextTag = SemanticsPropertyKey<String?>("ButtonTextTag")
val ButtonIconResTag = SemanticsPropertyKey<ToolkitButtonParams.Icon?>("ButtonIconResTag")

@Composable
fun ToolkitButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    variant: ToolkitButtonParams.Variant = ToolkitButtonParams.Variant.DEFAULT,
    icon: ToolkitButtonParams.Icon? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // False for both null and "", and this value picks the variant's padding.
    val hasText = !text.isNullOrEmpty()

    // Remembered so the same source survives recomposition; it is handed to Button, so isPressed
    // tracks that button's presses.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Shrinks the button slightly while it is pressed.
    val scale by animateFloatAsState(if (isPressed) 0.95f else 1f)
    val buttonColors = with(ToolkitButtonParams) { variant.toButtonColors(isLoading) }

    Button(
        onClick = onClick,
        modifier = modifier
            .graphicsLayer(scaleX = scale, scaleY = scale)
            .semantics(mergeDescendants = false) {
                // Both keys are set even when null, and mergeDescendants = false keeps them on
                // this node.
                this[ButtonTextTag] = text
                this[ButtonIconResTag] = icon
            },
        enabled = enabled && !isLoading,
        interactionSource = interactionSource,
        elevation = ToolkitButtonDefaults.noElevation(),
        shape = RoundedCornerShape(ToolkitButtonDefaults.buttonCornerRadius),
        colors = buttonColors,
        contentPadding = with(ToolkitButtonParams) { variant.toPadding(hasText) },
    ) {
        // Passes enabled || isLoading, while Button gets enabled && !isLoading, so a loading
        // button ignores clicks but keeps its enabled content color. For example, with enabled =
        // true and isLoading = true, the button is disabled yet the color is the enabled one.
        val contentColor = buttonColors.contentColor(enabled || isLoading).value
        val annotatedText = getAnnotatedButtonText(text, icon)
        Row(verticalAlignment = Alignment.Top) {
            if (isLoading) {
                // Sized to the text style's line height, converted from sp to dp, so the spinner
                // matches one line of text.
                InternalSpinner(
                    interactiveColor = contentColor,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.xSmallPadding)
                        .size(spToDp(variant.textStyle.lineHeight.value))
                        .align(Alignment.CenterVertically),
                )
            }
            ToolkitText(
                text = annotatedText,
                style = variant.textStyle,
                color = contentColor,
                modifier = Modifier
                    .height(variant.containerHeight)
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically),
                inlineContent = getInlineContentMap(variant.textStyle, contentColor, icon),
            )
        }
    }
}

/**
 * Builds the label in the order leading placeholder, text, trailing placeholder. Since
 * isTrailingIcon picks one side, at most one placeholder is added. With an icon and no text, the
 * label is only the placeholder.
 */
private fun getAnnotatedButtonText(
    text: String?,
    icon: ToolkitButtonParams.Icon?,
): AnnotatedString = buildAnnotatedString {
    if (icon != null && !icon.isTrailingIcon) {
        appendInlineContent("ToolkitButtonIcon")
    }
    if (!text.isNullOrEmpty()) {
        append(text)
    }
    if (icon != null && icon.isTrailingIcon) {
        appendInlineContent("ToolkitButtonIcon")
    }
}

/**
 * Puts iconPadding on the side facing the text: a trailing icon gets start padding and a leading
 * icon gets end padding. A leading icon uses the full-width inline content and a trailing one the
 * plain version.
 */
private fun getInlineContentMap(
    textStyle: TextStyle,
    color: Color,
    icon: ToolkitButtonParams.Icon?,
): Map<String, InlineTextContent> =
    if (icon != null) {
        val leadingPadding = if (icon.isTrailingIcon) ToolkitButtonDefaults.iconPadding else 0.dp
        val trailingPadding = if (icon.isTrailingIcon) 0.dp else ToolkitButtonDefaults.iconPadding
        mapOf(
            "ToolkitButtonIcon" to if (icon.isTrailingIcon) {
                getInlineIconTextContext(
                    style = textStyle,
                    iconRes = icon.iconRes,
                    tint = color,
                    startPadding = leadingPadding,
                    endPadding = trailingPadding,
                )
            } else {
                getFullWidthInlineIconTextContext(
                    style = textStyle,
                    iconRes = icon.iconRes,
                    tint = color,
                    startPadding = leadingPadding,
                    endPadding = trailingPadding,
                )
            },
        )
    } else {
        // No icon means getAnnotatedButtonText added no placeholder, so an empty map leaves
        // nothing unresolved.
        emptyMap()
    }
