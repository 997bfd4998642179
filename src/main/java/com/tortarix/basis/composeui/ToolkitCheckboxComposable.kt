/*
 * Draws a checkbox row: an animated box on a canvas beside a label and an optional helper line,
 * with both parts toggling one shared state. The public overloads all reach the ToggleableState
 * version, which keeps the current value in remembered state. A click flips that value and reports
 * it as a Boolean to onChecked. The box and the label share one interaction source, so pressing
 * either shrinks the box. Test semantics expose the label and whether the state is On.
 */
package com.tortarix.basis.composeui

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

/**
 * Semantics key for tests: holds the row's label text.
 */
val CheckboxLabelTag: SemanticsPropertyKey<String> = SemanticsPropertyKey("CheckboxLabelTag")
/**
 * Semantics key for tests: true only for On, so Indeterminate reports false just like Off.
 */
val CheckedTag: SemanticsPropertyKey<Boolean> = SemanticsPropertyKey("CheckedTag")

@Composable
fun ToolkitCheckbox(
    label: String,
    checked: ToggleableState,
    modifier: Modifier = Modifier,
    helperContent: String? = null,
    onChecked: (Boolean) -> Unit
) {
    // Shared with both the box and the label, so a press on either feeds the box's pressed-scale
    // animation.
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded once from the first `checked` passed in; remember has no key, so later `checked`
    // arguments do not reset it, and the row keeps its own state after the first composition.
    val checkedValue = remember { mutableStateOf(checked) }
    // Used by both box and label; toggleState never returns Indeterminate, so toBooleanForOnClick
    // cannot reach its throwing branch on this path (Indeterminate becomes Off, then false).
    val onClick = {
        checkedValue.value = checkedValue.value.toggleState()
        onChecked(checkedValue.value.toBooleanForOnClick())
    }
    // mergeDescendants = false keeps the box's own toggleable semantics separate from the
    // row-level test tags.
    Row(
        modifier = modifier.semantics(mergeDescendants = false) {
            set(key = CheckedTag, value = checkedValue.value.isOn())
            set(key = CheckboxLabelTag, value = label)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Reads checkedValue, so every toggle recomposes the box with its new state.
        InternalCheckBox(
            checked = checkedValue.value,
            interactionSource,
            modifier = Modifier.padding(end = Dimensions.mediumPadding),
            onClick = onClick
        )
        // The label gets the same onClick and interaction source, so tapping the text toggles and
        // animates the box exactly like tapping the box.
        CheckBoxContent(label = label, helperContent = helperContent, interactionSource, onClick)
    }
}

/**
 * Whenever the checked value is changed externally, there is no way to animate the toggle state.
 * Favor [ToolkitCheckbox] instead.
 */
@Composable
fun ToolkitCheckbox(
    label: String,
    checked: Boolean,
    helperContent: String? = null,
    onChecked: (Boolean) -> Unit,
) {
    // No modifier is forwarded, so this overload always uses the default Modifier.
    ToolkitCheckbox(
        label = label,
        checked = checked.toToggleState(),
        helperContent = helperContent,
        onChecked = onChecked,
    )
}

@Composable
fun ToolkitCheckbox(
    @StringRes labelRes: Int,
    checked: Boolean,
    @StringRes helperContentRes: Int? = null,
    onChecked: (Boolean) -> Unit
) {
    // Resolved only when a resource id is given; null skips the helper line entirely.
    val helperContent = helperContentRes?.let { stringResource(id = it) }
    ToolkitCheckbox(
        label = stringResource(id = labelRes),
        checked = checked,
        helperContent = helperContent,
        onChecked = onChecked
    )
}

@Composable
fun InternalCheckBox(
    checked: ToggleableState,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Indeterminate falls to the else branch, so it gets the filled background but, since only On
    // draws a check, shows no mark.
    val targetColor = when (checked) {
        ToggleableState.Off -> TortarixTheme.colors.surface
        else -> TortarixTheme.colors.surfaceInteractivePrimary
    }
    // The tween length comes from the state through ToolkitCheckboxDefaults, and the color fades
    // linearly toward the target.
    val backgroundColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(
            durationMillis = with(ToolkitCheckboxDefaults) { checked.toDurationForAnimation() },
            easing = LinearEasing,
        )
    )

    // The check mark uses the surface color so it contrasts with the filled primary background.
    val onColor = TortarixTheme.colors.surface
    // Used only for the border, which keeps this color in every state.
    val offColor = TortarixTheme.colors.surfaceInteractivePrimary

    val isPressed by interactionSource.collectIsPressedAsState()
    // Shrinks the box to 90% while pressed and springs back to full size on release.
    val scale: Float by animateFloatAsState(
        targetValue = if (isPressed) 0.9f else 1f,
    )
    // graphicsLayer comes before clip and border, so the scale applies to the clipped shape,
    // border and fill together; the toggleable sits last with no indication, so the scale is the
    // only press feedback.
    Canvas(
        modifier = modifier
            .padding(ToolkitCheckboxDefaults.internalCheckBoxPadding)
            .size(ToolkitCheckboxDefaults.internalCheckBoxSize)
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
            )
            .clip(ToolkitCheckboxDefaults.shape)
            .border(
                ToolkitCheckboxDefaults.borderSize,
                color = offColor,
                shape = ToolkitCheckboxDefaults.shape,
            )
            .background(color = backgroundColor)
            .triStateToggleable(
                state = checked,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Checkbox,
                onClick = onClick,
            ),
        onDraw = {
            if (checked.isOn()) {
                // Only On draws a mark.
                drawCheck(checkColor = onColor)
            }
        }
    )
}

@Composable
fun CheckBoxContent(
    label: String,
    helperContent: String?,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // Stacks the label above the optional helper line, separated by a fixed gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = Dimensions.xxSmallPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the label is clickable; the helper text does not toggle.
        ToolkitText(
            text = label,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
            style = TextStyles.body
        )

        // A null helper adds no second line and no extra spacing.
        if (helperContent != null) {
            ToolkitText(
                text = helperContent,
                style = TextStyles.subtext,
                color = TortarixTheme.colors.contentSecondary
            )
        }
    }
}

/**
 * Cycles only between On and Off; Indeterminate always leaves to Off, never to On.
 */
private fun ToggleableState.toggleState() = when (this) {
    ToggleableState.Off -> ToggleableState.On
    ToggleableState.On -> ToggleableState.Off
    ToggleableState.Indeterminate -> ToggleableState.Off
}

/**
 * Throws for Indeterminate; callers must toggle first so the state is On or Off.
 */
private fun ToggleableState.toBooleanForOnClick() = when (this) {
    ToggleableState.Off -> false
    ToggleableState.On -> true
    ToggleableState.Indeterminate -> throw IllegalStateException("Inderminate state cannot invoke listeners")
}

private fun ToggleableState.isOn() = this == ToggleableState.On

/**
 * Public bridge used by the Boolean overload; it never yields Indeterminate.
 */
fun Boolean.toToggleState(): ToggleableState = when (this) {
    true -> ToggleableState.On
    false -> ToggleableState.Off
}

/**
 * Strokes a check mark scaled to the canvas, with a small quadratic curve rounding the bottom
 * corner. For a 20px canvas at density 2: stroke 3px, offset 1.5px, thickness 0.4px, so the stroke
 * starts at (6.5, 10), bends around (9, 13.4) between (8.6, 13.0) and (9.4, 13.0), and ends at
 * (14.9, 6.6).
 */
private fun DrawScope.drawCheck(
    checkColor: Color
) {
    val strokeWidth = 1.5.dp.toPx()
    // Half the stroke width pushes the start and end points right.
    val strokeWidthOffset = strokeWidth / 2
    val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    val checkSizePx = 1.dp.toPx()
    // Sets how far either side of the bottom point the curve starts and ends.
    val checkThickness = checkSizePx / 5

    val path = Path()
    path.moveTo(
        size.width * 0.25f + strokeWidthOffset,
        size.height * 0.5f
    )
    path.lineTo(
        size.width * 0.45f - checkThickness,
        size.height * 0.67f - checkThickness
    )
    path.quadraticBezierTo(
        size.width * 0.45f,
        size.height * 0.67f,
        size.width * 0.45f + checkThickness,
        size.height * 0.67f - checkThickness
    )
    path.lineTo(
        size.width * 0.67f + strokeWidthOffset,
        size.height * 0.33f
    )
    drawPath(
        path = path,
        color = checkColor,
        style = stroke
    )
}
