package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.animation.animateColorAsStateTween
import com.tortarix.basis.composeui.animation.animateDpAsStateTween
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.composeui.theme.spToDp
import unnamed.TortarixTheme

@Composable
private fun getTrailingContentColor(isError: Boolean) =
    if (isError) TortarixTheme.colors.contentInteractiveDestructive else TortarixTheme.colors.contentInteractiveDefault

@Composable
fun TrailingIcon(
    trailingContent: ToolkitTextFieldParams.TrailingContent,
    value: String,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    val isVisible = when (trailingContent.behaviour) {
        ToolkitTextFieldParams.TrailingContentBehaviour.SHOW_ALWAYS -> true
        ToolkitTextFieldParams.TrailingContentBehaviour.HIDE_WHEN_EMPTY -> value.isNotEmpty()
        ToolkitTextFieldParams.TrailingContentBehaviour.SHOW_WHEN_ERROR -> isError
    }
    // The colour animates even while hidden, so it is up to date when the icon reappears.
    val iconColor = animateColorAsStateTween(targetValue = getTrailingContentColor(isError))
    val trailingIconModifier =
        if (trailingContent.action == null) {
            modifier
        } else {
            modifier.clickable(
                indication = rememberRipple(bounded = false),
                interactionSource = remember { MutableInteractionSource() },
                onClick = remember(trailingContent) { { trailingContent.action.invoke() } },
            )
        }
    if (isVisible) {
        ToolkitIconContainer(
            id = trailingContent.drawableRes,
            modifier = trailingIconModifier.semantics(mergeDescendants = true) {
                // The drawable id is exposed as a string so the icon can be identified through
                // semantics.
                this.set(toolkitTextfieldTrailingIconTag, trailingContent.drawableRes.toString())
            },
            color = iconColor.value,
        )
    }
}

@Composable
private fun calculateOffsetForLabel(): Dp {
    val paddingDifference = Dimensions.largePadding.minus(Dimensions.mediumPadding)
    val fontSize = TextStyles.body.fontSize.value
    // E.g. with a 16dp font, an 8dp padding difference and 4dp xxSmallPadding, the offset is -(16
    // - 8 + 4) = -12dp.
    return -(fontSize.spToDp().minus(paddingDifference).plus(Dimensions.xxSmallPadding))
}

/**
 * Draws a highlighted border around the composable, when focused.
 */
fun Modifier.outerRoundedBorder(isFocused: Boolean, isError: Boolean, enabled: Boolean) = composed {
    val borderColor = when {
        !enabled -> TortarixTheme.colors.surfaceTrack
        isError -> TortarixTheme.colors.surfaceInteractiveDestructive
        else -> TortarixTheme.colors.surfaceInteractiveDefault
    }
    val animatedBorderColor = animateColorAsStateTween(targetValue = borderColor)
    // Animating the width from 0dp makes the focus border grow and shrink rather than pop.
    val borderSize = if (isFocused) ToolkitTextFieldDefaults.outerBorderSize else 0.dp
    val animatedBorderSize = animateDpAsStateTween(targetValue = borderSize)
    // The keys are State objects, so the lambda reads the current animated values at draw time.
    val draw: DrawScope.() -> Unit = remember(animatedBorderSize, enabled, animatedBorderColor) {
        {
            // Disabled fields draw no border, whatever isFocused is.
            if (enabled) {
                // E.g. strokeWidth 4px gives topLeft (-2,-2) and a size 4px larger; the centred
                // stroke then covers -4..0, so its inner edge meets the bounds.
                val strokeWidth = animatedBorderSize.value.toPx()
                // The stroke is drawn outside the bounds of the composable
                drawRoundRect(
                    color = animatedBorderColor.value,
                    topLeft = Offset(-strokeWidth / 2, -strokeWidth / 2),
                    size = Size(size.width + strokeWidth, size.height + strokeWidth),
                    cornerRadius = CornerRadius(strokeWidth, strokeWidth),
                    style = Stroke(width = strokeWidth),
                )
            }
        }
    }
    drawBehind(draw)
}

private fun <T> List<ToolkitTextFieldParams.Validator<T>>.updateValidAndHelperText(
    value: T,
    valueState: MutableState<ToolkitTextFieldParams.InputValidationResult<T>>,
    helperTextState: MutableState<String>,
    helperText: String,
) {
    // Error validators are checked before the others
    val invalidValidator = { first: ToolkitTextFieldParams.Validator<T>, second: ToolkitTextFieldParams.Validator<T> ->
        compareValues(
            second is ToolkitTextFieldParams.Validator.ErrorValidator ||
                second is ToolkitTextFieldParams.Validator.AbstractErrorValidator,
            first is ToolkitTextFieldParams.Validator.ErrorValidator ||
                first is ToolkitTextFieldParams.Validator.AbstractErrorValidator,
        )
    }
    // sortedWith is stable, so error validators come first in their original order, followed by
    // the rest in theirs. The first failing error validator therefore wins, and a non-error
    // validator only counts when no error validator fails.
    val failedValidator = this
        .sortedWith(Comparator<ToolkitTextFieldParams.Validator<T>>(invalidValidator))
        .firstOrNull { validator -> !validator.isValid(value) }
    val isInputFieldValid = when {
        // A failing non-error validator leaves the field Valid; only its message shows, through
        // the helper text below.
        failedValidator != null || value != null -> {
            failedValidator !is ToolkitTextFieldParams.Validator.ErrorValidator &&
                failedValidator !is ToolkitTextFieldParams.Validator.AbstractErrorValidator
        }
        failedValidator == null && value == null -> {
            // With a null value and nothing failing, the field is still Invalid whenever any error
            // validator is present.
            this.none { validator -> validator is ToolkitTextFieldParams.Validator.ErrorValidator } &&
                this.none { validator -> validator is ToolkitTextFieldParams.Validator.AbstractErrorValidator }
        }
        else -> true
    }

    if (isInputFieldValid) {
        valueState.value = ToolkitTextFieldParams.InputValidationResult.Valid(value)
    } else {
        valueState.value = ToolkitTextFieldParams.InputValidationResult.Invalid(value)
    }

    // With no failure the caller's default helper text is restored, so an old message never
    // lingers.
    helperTextState.value = failedValidator?.message ?: helperText
}
