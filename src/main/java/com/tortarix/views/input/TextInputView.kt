/*
 * Builds an inline input view that holds a String, with keyboard type, length, line count and box
 * look taken from XML attributes. Construction injects dependencies, or calls fakeInject when no
 * injector exists, and installs a StringLegacyInputHandler. It then reads the styled attributes
 * and applies each one to the inner edit text or the layout. setInputType is used both during this
 * setup and by callers, and it also chooses the end icon. A private extension maps the boxStyle
 * integer to BoxStyle and rejects values it does not know.
 */
package com.tortarix.views.input

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.views.setPadding
import javax.inject.Inject

/**
 * An InlineInputView that contains basic text (a String).
 */
@Mockable
open class TextInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : InlineInputView<String>(context, attrs, defStyleAttr) {

  /**
   * Read in the UNDERLINE branch during init, so injection has to happen before the attributes are
   * applied.
   */
  @Inject
  lateinit var themer: Themer

  init {
    val injector = UiToolkitComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
    val stringInputHandler = StringLegacyInputHandler()
    legacyInputHandler = stringInputHandler

    // Values come from attrs first and then from the theme's defStyleAttr; passing 0 as
    // defStyleRes means there is no fallback style resource.
    val typedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.TextInputView,
      defStyleAttr,
      0
    )
    setInputType(typedArray.getInteger(
      R.styleable.TextInputView_android_inputType,
      InputType.TYPE_CLASS_TEXT
    ))
    // -1 marks an absent attribute. For example, maxLength 5 installs a LengthFilter that rejects
    // any sixth character, and it replaces whatever filters array was there before.
    val maxLength = typedArray.getInteger(R.styleable.TextInputView_android_maxLength, -1)
    if (maxLength != -1) {
      inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
    val minLines = typedArray.getInteger(R.styleable.TextInputView_android_minLines, -1)
    if (minLines != -1) {
      inputEditText.minLines = minLines
    }
    // A missing attribute defaults to UNDERLINE's ordinal 0, while an unknown integer throws from
    // toBoxStyle and fails inflation.
    val boxStyle =
      typedArray.getInt(R.styleable.TextInputView_boxStyle, BoxStyle.UNDERLINE.xmlEnumOrdinal).toBoxStyle()
    when (boxStyle) {
      BoxStyle.UNDERLINE -> {
        inputEditText.setBackgroundColor(Color.TRANSPARENT)
        inputEditText.setDropDownBackgroundResource(
          themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, this)
        )
        inputLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_FILLED
      }
      BoxStyle.OUTLINE -> {
        // Resource 0 clears the edit text's own background, so only the layout's outline is drawn.
        inputEditText.setBackgroundResource(0)
        inputEditText.setPadding(com.tortarix.core.R.dimen.smallPadding)
        inputLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        inputLayout.setBoxBackgroundColor(Color.TRANSPARENT)
        inputLayout.setBackgroundColor(Color.TRANSPARENT)
        val radius = com.tortarix.core.R.dimen.defaultCornerRadius
        inputLayout.setBoxCornerRadiiResources(radius, radius, radius, radius)
      }
    }
    // Must come after the last read, because a recycled TypedArray cannot be queried again.
    typedArray.recycle()
  }

  fun getInputType() = inputEditText.inputType
  fun setInputType(newInputType: Int) {
    inputEditText.inputType = newInputType

    // Any type with a text password variation gets the visibility toggle. Otherwise any
    // end icon is cleared.
    val variation = newInputType and InputType.TYPE_MASK_VARIATION
    inputLayout.endIconMode = if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
      variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
      variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
      TextInputLayout.END_ICON_PASSWORD_TOGGLE
    } else {
      TextInputLayout.END_ICON_NONE
    }
  }

  /**
   * xmlEnumOrdinal has to match the integer that the boxStyle XML attribute stores for each
   * choice.
   */
  enum class BoxStyle(val xmlEnumOrdinal: Int) {
    UNDERLINE(0),
    OUTLINE(1)
  }
}

/**
 * Throws IllegalArgumentException for any integer other than 0 or 1, rather than falling back to a
 * default.
 */
@Suppress("MagicNumber")
private fun Int.toBoxStyle(): TextInputView.BoxStyle {
  return when {
    this == TextInputView.BoxStyle.UNDERLINE.xmlEnumOrdinal -> TextInputView.BoxStyle.UNDERLINE
    this == TextInputView.BoxStyle.OUTLINE.xmlEnumOrdinal -> TextInputView.BoxStyle.OUTLINE
    else -> throw IllegalArgumentException("Unknown box style enum value: $this")
  }
}
