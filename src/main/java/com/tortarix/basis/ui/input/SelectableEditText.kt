package com.tortarix.basis.ui.input

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * Parent class for files that set a custom selection listener.
 * Is simply an extension of [android.widget.AutoCompleteTextView].
 */
open class SelectableEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

  /**
   * When null, every selection change is kept as requested.
   */
  var selectionChangedListener: SelectionChangedListener? = null
  private val parentRect = Rect()

  /**
   * Clamped to 0..length() because setSelection throws on out-of-range bounds. For example,
   * SelectionBounds(12) on 5 chars becomes 5..5.
   */
  var selectionBounds: SelectionBounds
    set(newSelectionBounds) {
      setSelection(
        newSelectionBounds.startIndex.coerceIn(0, length()),
        newSelectionBounds.endIndex.coerceIn(0, length())
      )
    }
    get() = SelectionBounds(selectionStart, selectionEnd)

  interface SelectionChangedListener {
    /**
     * Produces the desired [SelectionBounds] given the content being edited
     * and the desired [SelectionBounds] of the [android.widget.EditText].
     */
    fun getSelectionBounds(
      formattedInput: CharSequence,
      desiredSelectionBounds: SelectionBounds
    ): SelectionBounds
  }

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    val desiredSelection = SelectionBounds(selStart, selEnd)
    // The safe call means text!! is evaluated only when a listener is set.
    val processedSelection = selectionChangedListener
      ?.getSelectionBounds(text!!, desiredSelection) ?: desiredSelection

    // Setting the selection calls this method again with the processed bounds. super is reached
    // once the listener hands the bounds back unchanged.
    if (processedSelection != desiredSelection) {
      selectionBounds = processedSelection
    } else {
      super.onSelectionChanged(selStart, selEnd)
    }
  }

  override fun getFocusedRect(rect: Rect?) {
    super.getFocusedRect(rect)
    // Extends the focus rect down to the bottom of the enclosing field container.
    rect?.bottom = getMyParent().run {
      // Without a matching container there is no parent rect to extend to
      if (this === this@SelectableEditText) return
      getFocusedRect(parentRect)
      parentRect.bottom
    }
  }

  override fun getGlobalVisibleRect(rect: Rect?, globalOffset: Point?): Boolean =
    super.getGlobalVisibleRect(rect, globalOffset).also {
      rect?.bottom = getMyParent().run {
        // Without a matching container there is no parent rect to extend to
        if (this === this@SelectableEditText) return@also
        getGlobalVisibleRect(parentRect, globalOffset)
        parentRect.bottom
      }
    }

  override fun requestRectangleOnScreen(rect: Rect?): Boolean {
    val result = super.requestRectangleOnScreen(rect)
    with(getMyParent()) {
      // A 10-pixel strip at the container's bottom, requested immediately, scrolls the whole
      // container into view rather than just the text.
      parentRect.set(0, height - 10, right, height)
      requestRectangleOnScreen(parentRect, true)
    }
    return result
  }

  private fun getMyParent(): View {
    // Walks up to the nearest matching container. When none is found, this view is returned.
    var parent = parent
    while (parent !is InlineInputView<*> &&
      parent !is ToolkitTextFieldView &&
      parent !is ToolkitSpinnerFieldView &&
      parent != null
    ) parent = parent.parent
    return (parent ?: this) as View
  }
}
