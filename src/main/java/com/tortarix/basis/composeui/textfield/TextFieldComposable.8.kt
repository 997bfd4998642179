package com.tortarix.basis.composeui.textfield

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.animation.animateDpAsStateTween
import com.tortarix.basis.composeui.animation.animateTextStyleAsState
import com.tortarix.basis.composeui.animation.expandVerticallyAndFadeOutEnter
import com.tortarix.basis.composeui.animation.quickFadeOutExit
import com.tortarix.basis.composeui.animation.shake
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

/**
 * Minimum field heights, in dp, kept as plain ints.
 */
const val CompactTextFieldMinHeightDp = 42
const val StandardTextFieldMinHeightDp = 54

sealed interface ToolkitTextFieldParams {
  /**
   * A multi-line text field with customizable height constraints.
   *
   * By default, a text field with no label or trailing content will be top-aligned for inputs with
   * multiple lines.
   *
   * @param topPadding by default, scaled padding to maintain topPlacement of the value.
   * @param bottomPadding by default, scaled padding to maintain topPlacement of the value.
   */
  data class MultiLine(
    val minHeight: Dp? = null,
    val maxHeight: Dp? = null,
    val topPadding: Dp? = null,
    val bottomPadding: Dp? = null,
  ) : ToolkitTextFieldParams

  /**
   * A single-line text field with fixed height from the dimension spec.
   */
  data object SingleLine : ToolkitTextFieldParams

  sealed interface TrailingContent {
    data object Spinner : TrailingContent
    data object ClearIconButton : TrailingContent
  }
}

fun Modifier.placeHolderSemantics(placeHolder: String): Modifier = this.semantics {
  set(toolkitTextfieldPlaceHolderTag, placeHolder)
}

fun Modifier.helperTextSemantics(helperText: String): Modifier = this.semantics {
  set(toolkitTextfieldHelperTextValue, helperText)
}

val toolkitTextfieldLabelTag = SemanticsPropertyKey<String>("toolkit-textfield-label")

val toolkitTextfieldLeadingIconTag = SemanticsPropertyKey<Int>(
  "toolkit-textfield-leading-icon"
)

val toolkitTextfieldValueTag = SemanticsPropertyKey<String>("toolkit-textfield-value")

val toolkitTextfieldPlaceHolderTag =
  SemanticsPropertyKey<String>("toolkit-textfield-placeholder")

/**
 * Private key. It is set by helperTextSemantics and by the helper text inside the decoration box.
 */
private val toolkitTextfieldHelperTextValue =
  SemanticsPropertyKey<String>("toolkit-textfield-helper-text")

object ToolkitTextFieldDefaults {
  val paddingWithTopLabel: Dp
    @Composable @ReadOnlyComposable get() = Dimensions.smallPadding
  val topPaddingWithTopLabel: Dp
    get() = Dimensions.xSmallPadding * 1.5f
  val bottomPaddingWithTopLabel: Dp
    get() = Dimensions.xSmallPadding * 2f
  val paddingWithoutTopLabel: Dp
    get() = Dimensions.xSmallPadding

  val mediumMaxHeight: Dp
    // 1.5 times the medium input height.
    @Composable @ReadOnlyComposable get() = Dimensions.toolkitInputHeightMedium * 1.5f

  val largeMaxHeight: Dp
    // Four times the medium input height.
    @Composable @ReadOnlyComposable get() = Dimensions.toolkitInputHeightMedium * 4
}

private val textFieldIconSize = Dimensions.iconSmall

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
  val isFocused = interactionSource.collectIsFocusedAsState().value
  val hasLabel = label != null
  // The label rises to the top once the field is focused or holds text, and stays inline
  // otherwise.
  val showTopLabel = hasLabel && (isFocused || value.isNotEmpty())
  // The placeholder shows only while the value is empty. When focused it shows whenever one is
  // given; when unfocused it shows only if there is no label, because an idle label already sits
  // where the placeholder would go.
  val showPlaceholder = value.isEmpty() &&
    (isFocused && placeHolderText != null || !isFocused && !hasLabel && placeHolderText != null)
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The shake is the outermost modifier, so the border, outline and content all move as one.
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
        // The leading icon is centred vertically, while the row's other content is top-aligned.
        leadingIcon?.let { iconResId ->
          ToolkitIconContainer(
            iconResId,
            modifier =
            Modifier
              .padding(end = Dimensions.smallPadding)
              .semantics { set(toolkitTextfieldLeadingIconTag, iconResId) }
              .align(Alignment.CenterVertically),
            backgroundColor = TortarixTheme.colors.surfaceTrack,
          )
        }
        // Extra vertical room is added only while the label sits on top. If xSmallPadding were
        // 4dp, that gives 6dp top and 8dp bottom; in every other case both sides are 4dp.
        val topPadding = when {
          !hasLabel -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
          showTopLabel -> ToolkitTextFieldDefaults.topPaddingWithTopLabel
          else -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
        }
        val bottomPadding = when {
          !hasLabel -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
          showTopLabel -> ToolkitTextFieldDefaults.bottomPaddingWithTopLabel
          else -> ToolkitTextFieldDefaults.paddingWithoutTopLabel
        }
        // weight(1f) gives the value area whatever width the leading and trailing icons leave.
        Box(
          modifier = Modifier
            .weight(1f)
            .padding(
              top = animateDpAsStateTween(topPadding, tween = 200).value,
              bottom = animateDpAsStateTween(bottomPadding, tween = 200).value
            ),
          contentAlignment = Alignment.TopStart,
        ) {
          if (hasLabel) {
            // Uses the same condition as showTopLabel, so the label offset and the padding change
            // in the same frame.
            val offset = when {
              isFocused || value.isNotEmpty() -> calculateOffsetForLabel()
              else -> 0.dp
            }
            val topLabelOffset =
              animateDpAsStateTween(targetValue = offset, tween = 200).value
            // An idle, empty field shows the label in body style, like placeholder text. Once it
            // rises it shrinks to caption.
            val textStyle = if (!isFocused && value.isEmpty()) {
              TextStyles.body
            } else {
              TextStyles.caption
            }.animateTextStyleAsState().value
            ToolkitText(
              text = label!!,
              modifier = Modifier.offset(y = topLabelOffset).semantics {
                set(toolkitTextfieldLabelTag, label)
              },
              style = textStyle,
              color = TortarixTheme.colors.contentSecondary,
            )
          }
          AnimatedVisibility(
            visible = showPlaceholder,
            modifier = Modifier.align(
              alignment = if (hasLabel) Alignment.TopStart else Alignment.CenterStart
            ),
            enter = expandVerticallyAndFadeOutEnter(200),
            exit = quickFadeOutExit(),
          ) {
            // AnimatedVisibility keeps composing its content during the exit animation, so a null
            // placeholder falls back to "".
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
          Box(
            modifier = Modifier.align(Alignment.TopStart).semantics {
              set(toolkitTextfieldValueTag, value)
            },
            contentAlignment = Alignment.TopStart
          ) {
            innerTextField()
          }
        }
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
    // The helper text colour fades over 100ms between the destructive and secondary colours as
    // isError changes.
    val helperTextColor by animateColorAsState(
      targetValue = if (isError) {
        TortarixTheme.colors.contentInteractiveDestructive
      } else {
        TortarixTheme.colors.contentSecondary
      },
      animationSpec = TweenSpec(durationMillis = 100),
      label = ""
    )
    // Only null hides the helper row; an empty string still takes its space.
    AnimatedVisibility(visible = helperText != null) {
      // Same fallback as the placeholder, for when helperText turns null while the exit animation
      // runs.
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
