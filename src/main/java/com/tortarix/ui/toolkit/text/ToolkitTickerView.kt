/*
 * A text view that animates only when its visible text really changes: the new text slides up from
 * half the view's height while fading in. The constructor reads textStyle, textColor,
 * tickerChangeDuration and text from XML, in that order. It sets the text while the view is not
 * yet attached, so XML text never animates. After that, every setText call compares the old and
 * new text and starts the two animators only for a real change on an attached, visible view.
 */
package com.tortarix.ui.toolkit.text

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.tortarix.core.R
import com.tortarix.text.TextStyle

/**
 * A text view for changing figures: when its text changes while it is shown, the new text rolls
 * in from below over the [TickerChangeDuration] set in XML.
 */
open class ToolkitTickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  /** How long a change rolls in; xmlEnumOrdinal is the value of the XML enum. */
  enum class TickerChangeDuration(val xmlEnumOrdinal: Int, val durationMs: Long) {
    /**
     * durationMs is the animation length handed straight to both animators in setText.
     */
    FAST(0, 150L),
    NORMAL(1, 300L),
    SLOW(2, 600L),
  }

  var tickerChangeDuration: TickerChangeDuration = TickerChangeDuration.NORMAL

  var textStyle: TextStyle = TextStyle.BODY
    set(value) {
      field = value
      // The appearance resource is applied at once and can replace a text colour set earlier,
      // which is why init reads the XML colour after the style.
      TextViewCompat.setTextAppearance(this, value.textAppearanceRes)
    }

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolkitTickerView, defStyleAttr, 0)
    if (typedArray.hasValue(R.styleable.ToolkitTickerView_textStyle)) {
      textStyle = typedArray.getInt(R.styleable.ToolkitTickerView_textStyle, 0).toTextStyle()
    }
    if (typedArray.hasValue(R.styleable.ToolkitTickerView_textColor)) {
      setTextColor(typedArray.getColor(R.styleable.ToolkitTickerView_textColor, currentTextColor))
    }
    if (typedArray.hasValue(R.styleable.ToolkitTickerView_tickerChangeDuration)) {
      // The fallback 1 matches NORMAL's xmlEnumOrdinal, though hasValue means the stored value is
      // what gets read.
      tickerChangeDuration = typedArray.getInt(R.styleable.ToolkitTickerView_tickerChangeDuration, 1).toTickerChangeDuration()
    }
    // Text comes last, after style and colour, so it is laid out with both already applied.
    typedArray.getText(R.styleable.ToolkitTickerView_text)?.let { text = it }
    // The TypedArray goes back to the framework here, so every attribute read must come before
    // this line.
    typedArray.recycle()
  }

  override fun setText(text: CharSequence?, type: BufferType?) {
    // Compares plain strings, so setting the same characters with other spans does not animate:
    // "12" to "12" is no change, "12" to "13" is.
    val changed = this.text?.toString() != text?.toString()
    super.setText(text, type)
    // tickerChangeDuration is still null while the TextView constructor sets the first text.
    @Suppress("SENSELESS_COMPARISON")
    if (changed && isAttachedToWindow && visibility == View.VISIBLE && tickerChangeDuration != null) {
      // For a 40 px tall view the text starts 20 px lower and slides to 0; a view with height 0
      // gets no slide, only the fade.
      ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, height / 2f, 0f).apply {
        duration = tickerChangeDuration.durationMs
      }.start()
      // Runs alongside the slide with the same duration, from transparent to opaque.
      ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        duration = tickerChangeDuration.durationMs
      }.start()
    }
  }
}
