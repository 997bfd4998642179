package com.tortarix.ui.toolkit.unofficial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.Blend
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.views.bindView
import com.tortarix.views.setSafeOnClickListener
import javax.inject.Inject
import com.tortarix.ui.toolkit.R as ToolkitR

/**
 * A View that allows the user to give a set maximum number of lines before requiring the user to
 * expand the text to show more.
 *
 * Can be configured via XML with the `text` and `maxLines` attributes.
 *
 * Programmatically set text by setting the `text` field.
 */
@Mockable
class ToolkitExpandableTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitExpandableTextStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  @Inject lateinit var blend: Blend

  @VisibleForTesting
  internal var textView: ToolkitTextView by bindView(ToolkitR.id.textView)
  @VisibleForTesting
  internal var showMore: View by bindView(ToolkitR.id.showMoreButton)

  /**
   * Int.MAX_VALUE means text is never truncated and the "show more" button never appears.
   */
  var maxLines = Int.MAX_VALUE

  init {
    inflate(context, ToolkitR.layout.ui_toolkit_expandable_text_view, this)
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Runs after inflate() because the text setter writes to the bound textView and showMore
    // views.
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  var text: CharSequence? = null
    set(value) {
      field = value

      // A null value only updates the field; the shown text and button keep their previous state.
      text?.also {
        // Hidden first so a button left from earlier text stays hidden unless the new text also
        // overflows.
        showMore.visibility = View.GONE
        textView.maxLines = Int.MAX_VALUE
        textView.text = text
        textView.truncatedAt = TextUtils.TruncateAt.END

        /**
         * Wait until the text has had a chance to lay out, then add the "show more" button
         * if needed
         */
        Handler(Looper.getMainLooper()).post {
          // lineCount is only reliable after layout. maxLines is read when this runs, not when
          // text was set.
          if (textView.numLines > maxLines) {
            textView.maxLines = maxLines
            showMore.visibility = View.VISIBLE
            showMore.setSafeOnClickListener {
              // Expanding removes the limit entirely, and the button hides so it cannot be tapped
              // twice.
              textView.maxLines = Int.MAX_VALUE
              showMore.visibility = View.GONE
            }
          }
        }
      }
    }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    val attributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.ToolkitExpandableTextView,
      defStyleAttr,
      defStyleRes
    )
    // maxLines is assigned before text, so the setter's posted check sees the XML value.
    maxLines = attributes.getInteger(
      R.styleable.ToolkitExpandableTextView_maxLines,
      Int.MAX_VALUE
    )

    // In the layout editor, placeholder text is shown when the attribute is missing.
    text = attributes.getText(R.styleable.ToolkitExpandableTextView_text)
      ?: if (isInEditMode) "Text" else null
    // The TypedArray must be recycled once all attributes have been read.
    attributes.recycle()
  }
}
