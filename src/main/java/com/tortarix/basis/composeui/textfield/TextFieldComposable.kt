/*
 * Provides layered text field composables that go from typed, validating wrappers down to a
 * BasicTextField with a custom decoration box. An edit flows from BasicTextField through the
 * String-level ToolkitTextField into ToolkitGenericTextField. There it is mapped by valueModifier,
 * checked against the validators and turned into a Valid or Invalid InputValidationResult plus a
 * helper message. The MutableState overloads write that result into the caller's state. The
 * hoisted overloads hand it back through onValueChange and rely on the caller to pass it in again.
 * BasisTextFieldDecorationBox draws the label, placeholder, icons, focus border and helper text.
 * It shares one MutableInteractionSource with the inner field to learn focus, and tags each part
 * with a semantics key.
 */
package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.TrailingContent
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import androidx.annotation.DrawableRes
import androidx.compose.ui.text.input.KeyboardType
import java.math.BigDecimal
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.graphics.SolidColor
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.animation.animateDpAsStateTween
import com.tortarix.basis.composeui.animation.animateTextStyleAsState
import com.tortarix.basis.composeui.animation.expandVerticallyAndFadeOutEnter
import com.tortarix.basis.composeui.animation.quickFadeOutExit
import com.tortarix.basis.composeui.animation.shake
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import androidx.compose.foundation.clickable
import androidx.compose.material.ripple
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.tortarix.basis.composeui.animation.animateColorAsStateTween
import com.tortarix.basis.composeui.theme.spToDp


// Wraps ToolkitTextField, converting the typed input with valueModifier and running the validators on each change.
@Composable
fun <T> ToolkitGenericTextField(
    value: MutableState<InputValidationResult<T>>,
    valueModifier: (String) -> T,
    modifier: Modifier = Modifier,
    onValueChange: ((InputValidationResult<T>) -> Unit)? = null,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: TrailingContent? = null,
    validators: List<Validator<T>> = listOf(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shakeController: ShakeController? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
) {
    // Seeded from helperText only on the first composition; afterwards it changes only through
    // updateValidAndHelperText, which swaps in a failing validator's message or falls back to the
    // current helperText.
    val internalHelperText = remember { mutableStateOf(helperText) }
    // Re-validates the held value on every recomposition, but only when its data is non-null and
    // prints as non-empty text. An empty field therefore keeps whatever result it already holds,
    // for example an initial Unvalidated.
    if (value.value.data != null && value.value.data.toString().isNotEmpty()) {
        // Writes both the Valid/Invalid result into the caller's state and the helper message into
        // internalHelperText, so the reads below see the outcome of this check.
        validators.updateValidAndHelperText(
            value = value.value.data,
            valueState = value,
            helperText = helperText,
            helperTextState = internalHelperText,
        )
    }
    // isError and the displayed text are both read back from the same state that
    // updateValidAndHelperText just wrote. A change in validity therefore shows on the same
    // recomposition.
    ToolkitTextField(
        modifier = modifier.semantics(mergeDescendants = true) {},
        value = value.value.data?.toString().orEmpty(),
        isError = value.value is InputValidationResult.Invalid,
        label = label,
        helperText = internalHelperText.value,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        shakeController = shakeController,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        placeHolderText = placeHolderText,
        enabled = enabled,
        singleLine = singleLine,
        readOnly = readOnly,
        onValueChange = { input ->
            val data = valueModifier(input)
            validators.updateValidAndHelperText(
                value = data,
                valueState = value,
                helperText = helperText,
                helperTextState = internalHelperText,
            )
            onValueChange?.invoke(value.value)
        },
    )
}

// String text field: fills in defaults and forwards everything to the generic text field.
@Composable fun ToolkitTextField(
  value: MutableState<InputValidationResult<String>>,
  modifier: Modifier = Modifier,
  onValueChange: ((InputValidationResult<String>) -> Unit)? = null,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  trailingIcon: TrailingContent? = null,
  leadingIcon: Int? = null,
  validators: List<Validator<String>> = emptyList(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  valueModifier: (String) -> String = { value -> value },
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = true,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
  // singleLine defaults to true here, while the generic field it forwards to defaults to false.
  // String fields built through this overload are single-line unless told otherwise.
  ToolkitGenericTextField(
    value = value,
    valueModifier = valueModifier,
    modifier = modifier,
    onValueChange = onValueChange,
    label = label,
    placeHolderText = placeHolderText,
    helperText = helperText,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    validators = validators,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    interactionSource = interactionSource,
    shakeController = shakeController,
    enabled = enabled,
    singleLine = singleLine,
    readOnly = readOnly
  )
}

// Text field for typed values: each edit is mapped through valueModifier, checked against the
// validators and reported as a Valid or Invalid result.
@Suppress("LongParameterList", "LongMethod")
@Composable
fun <T> ToolkitGenericTextField(
  value: ToolkitTextFieldParams.InputValidationResult<T>,
  onValueChange: (ToolkitTextFieldParams.InputValidationResult<T>) -> Unit,
  valueModifier: (String) -> T,
  modifier: Modifier = Modifier,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  leadingIcon: Int? = null,
  trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
  validators: PersistentList<ToolkitTextFieldParams.Validator<T>> = persistentListOf(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = false,
  readOnly: Boolean = false
) {
  // The message of the first failing validator takes the place of the helper text.
  val message = validators.getInvalidValidator(value.data)?.message ?: helperText
  // Null data shows as an empty field. In the BigDecimal field, typing "-" parses to null, so the
  // text shown after that edit is "".
  val text = value.data?.toString() ?: ""
  // mergeDescendants folds the label, value, placeholder and helper semantics set inside the
  // decoration box into one node for this field.
  val semanticsModifier = modifier.semantics(mergeDescendants = true) {}
  // The red error styling follows the result passed in by the caller, not the message computed
  // above. A warning message can therefore show without error colours.
  val isError = value is ToolkitTextFieldParams.InputValidationResult.Invalid
  // The callback is rebuilt only when one of these three keys changes. A caller passing a new
  // lambda each time causes a new callback on each recomposition.
  val onTextChange: (String) -> Unit = remember(valueModifier, validators, onValueChange) {
    { newValue: String ->
      val modifiedValue = valueModifier(newValue)
      // Only a result that is an ErrorValidator marks the edit Invalid. Any other failing
      // validator, or none at all, yields Valid. For example, with a single non-error validator
      // rejecting "ab", the result is Valid("ab") while its message still replaces the helper
      // text.
      val result = if (validators.getInvalidValidator(modifiedValue) is ToolkitTextFieldParams.Validator.ErrorValidator) {
        ToolkitTextFieldParams.InputValidationResult.Invalid(modifiedValue)
      } else {
        ToolkitTextFieldParams.InputValidationResult.Valid(modifiedValue)
      }
      // Nothing is stored here; the caller must feed the result back as value for the field to
      // show the new text.
      onValueChange(result)
    }
  }

  ToolkitTextField(
    value = text,
    onValueChange = onTextChange,
    modifier = semanticsModifier,
    trailingIcon = trailingIcon,
    isError = isError,
    label = label,
    placeHolderText = placeHolderText,
    helperText = message,
    leadingIcon = leadingIcon,
    interactionSource = interactionSource,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    shakeController = shakeController,
    enabled = enabled,
    singleLine = singleLine,
    readOnly = readOnly
  )
}

// Fills in default values for the optional inputs and passes everything on to the generic text field.
@Composable
public fun ToolkitTextField(
    value: ToolkitTextFieldParams.InputValidationResult<String>,
    onValueChange: (ToolkitTextFieldParams.InputValidationResult<String>) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
    @DrawableRes leadingIcon: Int? = null,
    validators: PersistentList<ToolkitTextFieldParams.Validator<String>> = persistentListOf(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    valueModifier: (String) -> String = { it },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shakeController: ShakeController? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // singleLine defaults to true here, unlike the generic field's false default, so the hoisted
    // String field is single-line unless told otherwise.
    ToolkitGenericTextField(
        value = value,
        onValueChange = onValueChange,
        valueModifier = valueModifier,
        modifier = modifier,
        label = label,
        placeHolderText = placeHolderText,
        helperText = helperText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        validators = validators,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        shakeController = shakeController,
        enabled = enabled,
        singleLine = singleLine,
        readOnly = readOnly,
    )
}

/**
 * Number-keyboard field whose text becomes a BigDecimal through valueModifier. The default parser
 * gives null for text that is not a number, such as "" or "-".
 */
@Composable
fun ToolkitBigDecimalTextField(
    value: InputValidationResult<BigDecimal?>,
    onValueChange: ((InputValidationResult<BigDecimal?>) -> Unit),
    modifier: Modifier = Modifier,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: TrailingContent? = null,
    validators: PersistentList<Validator<BigDecimal?>> = persistentListOf(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    valueModifier: (String) -> BigDecimal? = { it.toBigDecimalOrNull() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    shakeController: ShakeController? = null,
) {
    // Positional arguments line up with the hoisted generic overload's first twelve parameters.
    // enabled, singleLine and readOnly are not passed, so they take that overload's defaults, with
    // singleLine false.
    ToolkitGenericTextField(
        value,
        onValueChange,
        valueModifier,
        modifier,
        label,
        placeHolderText,
        helperText,
        leadingIcon,
        trailingIcon,
        validators,
        visualTransformation,
        keyboardOptions,
        shakeController = shakeController,
    )
}

/**
 * Plain String field backed by a MutableState. The state is read once, at first composition, to
 * seed an internal validation state and is never written here. Later edits reach the caller only
 * through onValueChange as raw text, and outside changes to value after the first composition are
 * not shown. No validators are passed, so every edit is reported as Valid.
 */
@Composable
fun ToolkitTextField(
    value: MutableState<String>,
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)? = null,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: TrailingContent? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    valueModifier: (String) -> String = { it },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shakeController: ShakeController? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Remembered without a key, so this internal state outlives later changes to value.value; from
    // then on only edits typed into the field update it.
    val textFieldState = remember { mutableStateOf<InputValidationResult<String>>(InputValidationResult.Unvalidated(value.value)) }
    ToolkitGenericTextField(
        value = textFieldState,
        modifier = modifier,
        // Hands only the raw text on to the caller's callback.
        onValueChange = remember(onValueChange) { { result: InputValidationResult<String> -> onValueChange?.invoke(result.data) } },
        label = label,
        placeHolderText = placeHolderText,
        helperText = helperText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        valueModifier = valueModifier,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        shakeController = shakeController,
        enabled = enabled,
    )
}

// Wraps BasicTextField with the theme's text style and the basis decoration box.
@Composable
public fun ToolkitTextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
  /** If true, displays the text field in an error state. */
  isError: Boolean = false,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  leadingIcon: Int? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = false,
  readOnly: Boolean = false,
) {
  // The field's own text style and cursor use the theme's primary content colour. Everything else
  // around the text comes from the decoration box, which receives the same interactionSource so it
  // can react to focus.
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = TextStyles.body.copy(color = TortarixTheme.colors.contentPrimary),
    keyboardOptions = keyboardOptions,
    singleLine = singleLine,
    visualTransformation = visualTransformation,
    cursorBrush = SolidColor(TortarixTheme.colors.contentPrimary),
    interactionSource = interactionSource,
    decorationBox = { innerTextField ->
      BasisTextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField,
        label = label,
        trailingIcon = trailingIcon,
        interactionSource = interactionSource,
        isError = isError,
        enabled = enabled,
        placeHolderText = placeHolderText,
        helperText = helperText,
        leadingIcon = leadingIcon,
        shakeController = shakeController,
      )
    },
  )
}

// Wraps BasicTextField with the toolkit's body style, content colour, and decoration box.
@Composable
fun ToolkitTextField(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
  isError: Boolean = false,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  leadingIcon: Int? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = false,
  readOnly: Boolean = false,
) {
  // Same as the String overload, but the selection and composition live in TextFieldValue; the
  // decoration box only needs value.text to decide label and placeholder layout.
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = TextStyles.body.copy(color = TortarixTheme.colors.contentPrimary),
    keyboardOptions = keyboardOptions,
    singleLine = singleLine,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(TortarixTheme.colors.contentPrimary),
    decorationBox = { innerTextField ->
      BasisTextFieldDecorationBox(
        value.text,
        innerTextField,
        label,
        trailingIcon,
        interactionSource,
        isError,
        enabled,
        placeHolderText,
        helperText,
        leadingIcon,
        shakeController,
      )
    },
  )
}

const val CompactTextFieldMinHeightDp = 42
const val StandardTextFieldMinHeightDp = 54

/**
 * Lets a placeholder value be attached to any modifier under the same key the decoration box uses
 * for its placeholder text.
 */
fun Modifier.placeHolderSemantics(placeHolder: String): Modifier = this.semantics {
  set(toolkitTextfieldPlaceHolderTag, placeHolder)
}

/**
 * The helper text key is private, so code outside this file can set it only through this
 * extension.
 */
fun Modifier.helperTextSemantics(helperText: String): Modifier = this.semantics {
  set(toolkitTextfieldHelperTextValue, helperText)
}

/**
 * Set by the decoration box on the label text, carrying the label string.
 */
val ToolkitTextfieldLabelTag = SemanticsPropertyKey<String>("toolkit-textfield-label")

/**
 * Carries the leading icon's drawable resource id, set on the leading icon container.
 */
val ToolkitTextfieldLeadingIconTag = SemanticsPropertyKey<Int>(
  "toolkit-textfield-leading-icon"
)

/**
 * Set on the box that wraps the inner text field, carrying the current raw text.
 */
val ToolkitTextfieldValueTag = SemanticsPropertyKey<String>("toolkit-textfield-value")

val toolkitTextfieldPlaceHolderTag =
  SemanticsPropertyKey<String>("toolkit-textfield-placeholder")

private val toolkitTextfieldHelperTextValue =
  SemanticsPropertyKey<String>("toolkit-textfield-helper-text")

private val textFieldIconSize = Sizes.iconSizeSmall

// TODO: this component is not designed to split from the others as the minSize() modifier
//  and other aspects of the labels are not being set by the component itself. These should
//  be configured properly for this to be useful as a 'stand-alone' component with labels and so on.
/**
 * BasisTextFieldDecorationBox provides a composable that arranges and
 * decorates text fields with label, placeholder, trailing icon and helper text.
 *
 * @param value [String] field value.
 * @param innerTextField the [Composable] lambda containing the text field to be
 *   decorated, it can not be omitted.
 * @param label the optional label to be displayed with text field container, default is null.
 * @param placeHolderText the optional placeholder text to be displayed when the input text value is
 *   empty and the text field is focused or has no label, default is null.
 * @param interactionSource the interaction source for the composable
 */
@Composable
private fun BasisTextFieldDecorationBox(
  value: String,
  innerTextField: @Composable () -> Unit,
  label: String?,
  trailingIcon: ToolkitTextFieldParams.TrailingContent?,
  interactionSource: MutableInteractionSource,
  isError: Boolean,
  enabled: Boolean,
  placeHolderText: String? = null,
  helperText: String? = null,
  @DrawableRes leadingIcon: Int? = null,
  shakeController: ShakeController? = null,
) {
  // Focus comes from the interaction source shared with BasicTextField, so focus changes in the
  // inner field recompose this decoration.
  val isFocused = interactionSource.collectIsFocusedAsState().value
  val hasLabel = label != null
  // The label floats to the top once the field is focused or holds text; otherwise it sits inline
  // where the text would be.
  val showTopLabel = hasLabel && (isFocused || value.isNotEmpty())
  // The placeholder needs empty text, plus either focus or no label. With label "Name" and
  // placeholder "Jane" on an empty field: unfocused shows only the inline label; focused floats
  // the label and shows "Jane"; with no label, "Jane" shows in both states.
  val showPlaceholder = value.isEmpty() &&
    (isFocused && placeHolderText != null || !isFocused && !hasLabel && placeHolderText != null)
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The shake modifier is applied only when a controller is given. The border and inner outline
    // come before the horizontal padding, so they wrap the padded content area.
    Box(
      modifier = (
        shakeController?.let { controller ->
          Modifier.shake(controller)
        }
          ?: Modifier
        )
        .outerRoundedBorder(isFocused = isFocused, isError = isError, enabled = enabled)
        .addInnerOutline(isFocused = isFocused, isError = isError)
        .padding(
          start = Dimensions.mediumPadding,
          end = Dimensions.mediumPadding,
        ),
      contentAlignment = Alignment.TopStart,
    ) {
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The leading icon is centred vertically in the row and tagged with its resource id; it
        // takes no part of the weighted text area.
        leadingIcon?.let { iconResId ->
          ToolkitIconContainer(
            iconResId,
            modifier =
            Modifier
              .padding(end = Dimensions.smallPadding)
              .semantics { set(ToolkitTextfieldLeadingIconTag, iconResId) }
              .align(Alignment.CenterVertically)
              .background(TortarixTheme.colors.surfaceTrack),
          )
        }
        // Only the floating-label state changes the vertical padding; fields with no label and
        // labels resting inline both use paddingWithoutTopLabel.
        val topPadding = when {
          !hasLabel -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
          showTopLabel -> ToolkitTextFieldDefaults.topPaddingWithTopLabel
          else -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
        }
        // Mirrors the top padding choice so the label's float animates both edges together.
        val bottomPadding = when {
          !hasLabel -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
          showTopLabel -> ToolkitTextFieldDefaults.bottomPaddingWithTopLabel
          else -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
        }
        // weight(1f) gives the text area all the row width left over after the leading and
        // trailing icons. Both paddings animate over 200 ms so the label float does not jump.
        Box(
          modifier = Modifier
            .weight(1f)
            .padding(
              top = animateDpAsStateTween(topPadding, durationMillis = 200).value,
              bottom = animateDpAsStateTween(bottomPadding, durationMillis = 200).value
            ),
          contentAlignment = Alignment.TopStart,
        ) {
          // hasLabel guarantees label is non-null inside this block, which the non-null assertion
          // below depends on.
          if (hasLabel) {
            // A negative offset lifts the label above the text line when focused or filled; 0.dp
            // leaves it inline, where it stands in for the placeholder.
            val offset = when {
              isFocused || value.isNotEmpty() -> calculateOffsetForLabel()
              else -> 0.dp
            }
            val topLabelOffset =
              animateDpAsStateTween(targetValue = offset, durationMillis = 200).value
            // The label shrinks from body to caption while it floats, animated alongside its
            // offset.
            val textStyle = animateTextStyleAsState(if (!isFocused && value.isEmpty()) {
              TextStyles.body
            } else {
              TextStyles.caption
            }).value
            ToolkitText(
              text = label!!,
              modifier = Modifier.offset(y = topLabelOffset).semantics {
                set(ToolkitTextfieldLabelTag, label)
              },
              style = textStyle,
              color = TortarixTheme.colors.contentSecondary,
            )
          }
          // With a label, the placeholder sits at the top, on the text line below the floated
          // label; without one it is centred vertically in the box.
          androidx.compose.animation.AnimatedVisibility(
            visible = showPlaceholder,
            modifier = Modifier.align(
              alignment = if (hasLabel) Alignment.TopStart else Alignment.CenterStart
            ),
            enter = expandVerticallyAndFadeOutEnter(200),
            exit = quickFadeOutExit(),
          ) {
            // During the exit animation placeHolderText may already be null, so an empty string
            // keeps the text composable while it fades.
            val placeholder = placeHolderText ?: ""
            ToolkitText(
              text = placeholder,
              modifier = Modifier.semantics {
                set(toolkitTextfieldPlaceHolderTag, placeholder)
              },
              style = TextStyles.body,
              color = TortarixTheme.colors.contentSecondary
            )
          }
          // The inner field is drawn last in the Box, so it sits above the inline label and
          // placeholder.
          Box(
            modifier = Modifier.align(Alignment.TopStart).semantics {
              set(ToolkitTextfieldValueTag, value)
            },
            contentAlignment = Alignment.TopStart
          ) {
            innerTextField()
          }
        }
        // The trailing icon is placed after the weighted text box, so it stays at the row's end
        // and is centred vertically.
        trailingIcon?.let {
          TrailingIcon(
            trailingIcon,
            modifier = Modifier.align(Alignment.CenterVertically),
            value = value,
            isError = isError
          )
        }
      }
    }
    // The helper colour animates over 100 ms to the destructive colour whenever isError is true,
    // including when the message is the plain helper text.
    val helperTextColor by animateColorAsState(
      targetValue = if (isError) {
        TortarixTheme.colors.contentInteractiveDestructive
      } else {
        TortarixTheme.colors.contentSecondary
      },
      animationSpec = TweenSpec(durationMillis = 100),
      label = ""
    )
    // During the exit animation helperText is already null, so an empty string is shown while the
    // text fades out.
    AnimatedVisibility(visible = helperText != null) {
      val helper = helperText ?: ""
      ToolkitText(
        text = helper,
        style = TextStyles.subtext,
        color = helperTextColor,
        modifier = Modifier
          .padding(
            start = Dimensions.mediumPadding,
            top = Dimensions.xSmallPadding,
          )
          .semantics {
            set(toolkitTextfieldHelperTextValue, helper)
          },
      )
    }
  }
}

/**
 * Error turns trailing icons destructive; otherwise they use the interactive default colour.
 */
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
    // SHOW_ALWAYS ignores the text and error state. HIDE_WHEN_EMPTY hides the icon while the text
    // is "". SHOW_WHEN_ERROR shows it only while isError is true.
    val isVisible = when (trailingContent.behaviour) {
        ToolkitTextFieldParams.TrailingContentBehaviour.SHOW_ALWAYS -> true
        ToolkitTextFieldParams.TrailingContentBehaviour.HIDE_WHEN_EMPTY -> value.isNotEmpty()
        ToolkitTextFieldParams.TrailingContentBehaviour.SHOW_WHEN_ERROR -> isError
    }
    // The colour animates even while the icon is hidden, so it is already in the right state when
    // the icon appears.
    val iconColor = animateColorAsStateTween(targetValue = getTrailingContentColor(isError))
    // Only icons with an onClick become clickable. Their ripple is unbounded and uses an
    // interaction source separate from the text field's, so tapping the icon does not count as a
    // press on the field.
    val trailingIconModifier =
        if (trailingContent.onClick == null) {
            modifier
        } else {
            modifier.clickable(
                indication = ripple(bounded = false),
                interactionSource = remember { MutableInteractionSource() },
                onClick = remember(trailingContent) { { trailingContent.onClick.invoke() } },
            )
        }
    // A hidden icon takes no space in the row, so the text area widens to fill it.
    if (isVisible) {
        ToolkitIconContainer(
            iconRes = trailingContent.drawableRes,
            modifier = trailingIconModifier.semantics(mergeDescendants = true) {
                // The tag holds the resource id as a decimal string, unlike the leading icon tag,
                // which stores the Int.
                this.set(ToolkitTextfieldTrailingIconTag, trailingContent.drawableRes.toString())
            },
            tint = iconColor.value,
        )
    }
}

/**
 * Lifts the label by the body font height, less the gap between large and medium padding, plus an
 * extra xxSmall padding. For example, if spToDp gave 16.dp with paddings of 24.dp, 16.dp and 2.dp,
 * the result is -(16 - 8 + 2) = -10.dp.
 */
@Composable
private fun calculateOffsetForLabel(): Dp {
    val paddingDifference = Dimensions.largePadding.minus(Dimensions.mediumPadding)
    val fontSize = TextStyles.body.fontSize.value
    return -(spToDp(fontSize).minus(paddingDifference).plus(Dimensions.xxSmallPadding))
}

/**
 * Draws a highlighted border around the composable, when focused.
 */
fun Modifier.outerRoundedBorder(isFocused: Boolean, isError: Boolean, enabled: Boolean) = composed {
    // Disabled takes precedence over error, so a disabled field never shows the destructive border
    // colour.
    val borderColor = when {
        !enabled -> TortarixTheme.colors.surfaceTrack
        isError -> TortarixTheme.colors.surfaceInteractiveDestructive
        else -> TortarixTheme.colors.surfaceInteractiveDefault
    }
    val animatedBorderColor = animateColorAsStateTween(targetValue = borderColor)
    // Losing focus animates the width down to zero, so the border thins away instead of
    // disappearing.
    val borderSize = if (isFocused) ToolkitTextFieldDefaults.outerBorderSize else 0.dp
    val animatedBorderSize = animateDpAsStateTween(targetValue = borderSize)
    // The remember keys are the animated State objects, not their values. Their .value is read
    // inside the draw lambda, so each animation frame only redraws and does not recompose.
    val draw: DrawScope.() -> Unit = remember(animatedBorderSize, enabled, animatedBorderColor) {
        {
            // A disabled field draws no stroke at all, so the surfaceTrack colour chosen above is
            // never actually painted.
            if (enabled) {
                // A 2 px stroke centred on a rect grown by 1 px on every side covers -2..0 and
                // width..width+2, so it sits just outside the bounds. Its corner radius equals the
                // stroke width.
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

/**
 * Sets both the Valid/Invalid result and the helper message in one pass over the validators.
 */
private fun <T> List<ToolkitTextFieldParams.Validator<T>>.updateValidAndHelperText(
    value: T,
    valueState: MutableState<ToolkitTextFieldParams.InputValidationResult<T>>,
    helperTextState: MutableState<String?>,
    helperText: String?,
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
    // compareValues on Booleans puts true after false, and second is compared before first, so
    // error validators sort ahead of the others. The stable sort keeps the caller's order within
    // each group, and the first validator rejecting the value decides the message.
    val failedValidator = this
        .sortedWith(Comparator<ToolkitTextFieldParams.Validator<T>>(invalidValidator))
        .firstOrNull { validator -> !validator.isValid(value) }
    // When a validator fails or the value is non-null, only an error-kind failure makes the field
    // invalid. For example, with [warning W, error E] both rejecting "ab", the sort tries E first,
    // so the result is Invalid("ab") with E's message.
    val isInputFieldValid = when {
        failedValidator != null || value != null -> {
            failedValidator !is ToolkitTextFieldParams.Validator.ErrorValidator &&
                failedValidator !is ToolkitTextFieldParams.Validator.AbstractErrorValidator
        }
        // A null value that passes every validator still counts as invalid if the list holds any
        // error-kind validator, so a required field cannot stay empty and valid.
        failedValidator == null && value == null -> {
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

    // A failing validator's message, even from a non-error validator, replaces the helper text;
    // with no failure the caller's helperText shows again.
    helperTextState.value = failedValidator?.message ?: helperText
}
