/*
 * Shows one bulleted list item as a horizontal row of two ToolkitTextViews, a bullet symbol and
 * its text, styled from the BulletItemView XML attributes. Construction first inflates the layout,
 * then injects themer and markupText, then reads the attributes, since the markup parse of
 * android:text needs markupText. The setters apply a style or color to both views at once so the
 * symbol matches the text. The companion factories build an item from a plain string or a string
 * resource.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.text.toTextStyle
import javax.inject.Inject

/**
 * Bulleted list item view made of a bullet symbol and text.
 */
@Mockable
open class BulletedItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var markupText: MarkupText

  private var text: CharSequence? = null

  /**
   * Usable only after the inflate call in init has added the layout's children.
   */
  var bulletItemChoiceText: ToolkitTextView by bindView(R.id.bulletItemChoiceText)
  var bulletItemSymbol: ToolkitTextView by bindView(R.id.bulletItemSymbol)

  /**
   * Sentinel for attributes missing from XML; when the padding read returns it, the layout default
   * stays in place.
   */
  private val NOT_FOUND = -1

  init {
    // Must come first: the attribute block below writes into the two bound views.
    inflate(context, R.layout.ui_toolkit_bulleted_item_view, this)

    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

    orientation = HORIZONTAL
    context.theme.obtainStyledAttributes(
      attrs,
      com.tortarix.core.R.styleable.BulletItemView,
      defStyleAttr,
      defStyleRes,
    ).run {
      // Null when android:text is absent, in which case the layout's own text stays.
      val textRes = getText(com.tortarix.core.R.styleable.BulletItemView_android_text)
      val textColor = getColor(com.tortarix.core.R.styleable.BulletItemView_textColor, NOT_FOUND)
      // A missing textStyle falls back to BODY's ordinal, so both views always receive a style,
      // even without the attribute.
      val textStyle =
        getInteger(com.tortarix.core.R.styleable.BulletItemView_textStyle, TextStyle.BODY.ordinal)
          .toTextStyle()
      val bulletPadding =
        getDimensionPixelSize(com.tortarix.core.R.styleable.BulletItemView_bulletPadding, NOT_FOUND)
      if (textRes != null) {
        bulletItemChoiceText.text =
          markupText
            .parse(textRes)
            .toSpannableString()
      }
      bulletItemSymbol.textStyle = textStyle
      bulletItemChoiceText.textStyle = textStyle

      // Asked of the attribute, not of the value, since opaque white reads as NOT_FOUND.
      if (hasValue(com.tortarix.core.R.styleable.BulletItemView_textColor)) {
        bulletItemSymbol.textColor = textColor
        bulletItemChoiceText.textColor = textColor
      }

      if (bulletPadding != NOT_FOUND) {
        // Only the symbol's right side is padded, giving the gap between bullet and text; the
        // other sides are set to zero.
        bulletItemSymbol.setPadding(0, 0, bulletPadding, 0)
      }

      // Returns the TypedArray for reuse, so it must follow every read above.
      recycle()
    }
  }

  /**
   * Reads back from the view, so for XML text it returns the parsed spans.
   */
  fun getText(): CharSequence? = bulletItemChoiceText.text

  /**
   * While internally bullet list views parse `android:text` with [markupText], the [MarkupText.parse]
   * won't be called if `text` is set in code.
   */
  fun setText(text: CharSequence?) {
    this.text = text
    bulletItemChoiceText.text = text
  }

  fun setTextStyle(textStyle: TextStyle) {
    bulletItemSymbol.textStyle = textStyle
    bulletItemChoiceText.textStyle = textStyle
  }

  fun setTextColor(color: Int) {
    bulletItemSymbol.textColor = color
    bulletItemChoiceText.textColor = color
  }

  companion object {
    fun createBulletedItemViewWithMessage(context: Context, message: String): BulletedItemView {
      return BulletedItemView(context).also { view ->
        view.setText(message)
      }
    }

    /**
     * Resolved through the view's resources as plain text with no markup parse.
     */
    fun createBulletedItemViewWithMessage(context: Context, @StringRes messageRes: Int):
      BulletedItemView {
      return BulletedItemView(context).also { view ->
        view.setText(view.resources.getString(messageRes))
      }
    }

    /**
     * Formats with args before setting, e.g. a resource "%1$d items" with 3 gives "3 items".
     */
    fun createBulletedItemViewWithMessage(
      context: Context,
      @StringRes messageRes: Int,
      vararg args: Any?
    ): BulletedItemView {
      return BulletedItemView(context).also { view ->
        view.setText(view.resources.getString(messageRes, *args))
      }
    }
  }
}
