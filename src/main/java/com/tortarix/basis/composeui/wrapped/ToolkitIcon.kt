/*
 * A classic Android View that hosts a Compose icon container, so XML layouts can use it. At
 * construction it reads styled attributes into five Compose MutableState fields. Content reads
 * those states, so setting any field's value from code later recomposes the icon. If iconRes is
 * null, nothing is drawn. The init block must stay below the field declarations, because Kotlin
 * runs initializers in order and setUpXmlAttributes writes to those fields.
 */
package com.tortarix.basis.composeui.wrapped

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getIntegerOrThrow
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams.BackgroundShape
import com.tortarix.basis.composeui.ToolkitIconContainerParams.Variant
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.core.R

class ToolkitIcon @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitIconStyle,
  defStyleRes: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

  /**
   * Holds a drawable resource id. Null means Content composes nothing.
   */
  val iconRes: MutableState<Int?> = mutableStateOf(null as Int?)
  val tint: MutableState<Color?> = mutableStateOf(null as Color?)
  val iconSize: MutableState<IconSize> = mutableStateOf<IconSize>(IconSize.Default)
  val style: MutableState<Variant> = mutableStateOf(Variant.INTERACTIVE)
  val backgroundShape: MutableState<BackgroundShape?> = mutableStateOf(null as BackgroundShape?)

  init {
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  @Composable
  override fun Content() {
    // The container is only composed while a resource id is set. Tint, size, variant and shape do
    // not change whether anything is drawn.
    iconRes.value?.also {
      ToolkitIconContainer(
        it,
        tint = tint.value,
        size = iconSize.value,
        variant = style.value,
        backgroundShape = backgroundShape.value
      )
    }
  }

  private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolkitIcon, defStyleAttr, defStyleRes)

    iconRes.value = when {
      ta.hasValue(R.styleable.ToolkitIcon_src) -> {
        // Because hasValue is checked first, the -1 default only comes back if the attribute holds
        // something other than a resource reference.
        ta.getResourceId(R.styleable.ToolkitIcon_src, -1)
      }
      // Placeholder icon so the layout editor preview has something to show
      isInEditMode -> {
        com.tortarix.colorsystem.R.drawable.labs_singlecolor
      }
      else -> {
        // Outside the editor with no src, the view stays empty until code assigns iconRes.value.
        null
      }
    }

    // getIntegerOrThrow throws if size or style resolves from neither the XML, the defStyleAttr
    // theme style nor defStyleRes.
    iconSize.value = ta.getIntegerOrThrow(R.styleable.ToolkitIcon_size).toIconSize()
    style.value = ta.getIntegerOrThrow(R.styleable.ToolkitIcon_style).toStyle()

    if (ta.hasValue(R.styleable.ToolkitIcon_tint)) {
      // Only the list's default color is kept, so state-dependent tint colors are dropped. Without
      // the attribute, tint stays null.
      tint.value = Color(ta.getColorStateListOrThrow(R.styleable.ToolkitIcon_tint).defaultColor)
    }

    // An absent attribute gives null, which Content passes on as-is.
    backgroundShape.value = if (ta.hasValue(R.styleable.ToolkitIcon_iconBackgroundShape)) {
      ta.getIntegerOrThrow(R.styleable.ToolkitIcon_iconBackgroundShape).toBackgroundShape()
    } else {
      null
    }

    ta.recycle()
  }

  /**
   * Attribute value 0 maps to Default and 1 to Small. Any other value throws.
   */
  private fun Int.toIconSize(): IconSize {
    return when (this) {
      0 -> IconSize.Default
      1 -> IconSize.Small
      else -> throw IllegalArgumentException("Unrecognized backgroundShape ordinal: $this")
    }
  }

  /**
   * Values are matched against Variant ordinals, so the XML enum values must follow the enum's
   * declaration order. For example, a value equal to INVERSE.ordinal yields INVERSE.
   */
  private fun Int.toStyle(): Variant {
    return when (this) {
      Variant.DEFAULT.ordinal -> Variant.DEFAULT
      Variant.INTERACTIVE.ordinal -> Variant.INTERACTIVE
      Variant.INVERSE.ordinal -> Variant.INVERSE
      else -> throw IllegalArgumentException("Unrecognized backgroundShape ordinal: $this")
    }
  }

  /**
   * This also depends on ordinals. Reordering BackgroundShape changes which shape an existing XML
   * value selects.
   */
  private fun Int.toBackgroundShape(): BackgroundShape {
    return when (this) {
      BackgroundShape.CIRCLE.ordinal -> BackgroundShape.CIRCLE
      BackgroundShape.ROUNDED_SQUARE.ordinal -> BackgroundShape.ROUNDED_SQUARE
      else -> throw IllegalArgumentException("Unrecognized backgroundShape ordinal: $this")
    }
  }
}
