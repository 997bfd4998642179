/*
 * Lays out a section title followed by at most one value view, and replaces that view whenever
 * setValue is called. The title is read from the text XML attribute at construction and can be
 * changed later through text. SectionHeaderValue builds the value view using the header's context
 * and, for Money, its injected MoneyFormatter, so injection must have run before a Money value is
 * set.
 */
package com.tortarix.ui.toolkit.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R as CoreR
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.databinding.UiToolkitSectionHeaderBinding
import com.tortarix.ui.toolkit.databinding.UiToolkitSectionHeaderSpinnerBinding
import java.math.BigDecimal
import javax.inject.Inject

/**
 * A section title with, at its end, an optional value: an amount or a drop-down.
 */
open class ToolkitSectionHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var themer: Themer
  @Inject lateinit var moneyFormatter: MoneyFormatter

  private val binding = UiToolkitSectionHeaderBinding.inflate(android.view.LayoutInflater.from(context), this)
  /**
   * Remembered so the next setValue can remove exactly this view before adding another.
   */
  private var valueView: View? = null

  var text: CharSequence?
    get() = binding.sectionHeaderText.text
    set(value) {
      binding.sectionHeaderText.text = value
    }

  init {
    orientation = HORIZONTAL
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Width 0 with weight 1 lets the title take all the space the value view leaves, which pushes
    // the value to the end.
    binding.sectionHeaderText.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    val typedArray = context.obtainStyledAttributes(attrs, CoreR.styleable.ToolkitSectionHeaderView, defStyleAttr, 0)
    text = typedArray.getText(CoreR.styleable.ToolkitSectionHeaderView_text)
    // The TypedArray is recycled once the text is read and must not be used after this.
    typedArray.recycle()
  }

  /** Shows [value] at the end of the header, or nothing for null. */
  fun setValue(value: SectionHeaderValue?) {
    // Passing null removes the old view and adds nothing; a new value is added after the title.
    valueView?.let { removeView(it) }
    valueView = value?.createView(this)?.also { addView(it) }
  }

  sealed class SectionHeaderValue {
    internal abstract fun createView(header: ToolkitSectionHeaderView): View

    data class Money(val value: BigDecimal) : SectionHeaderValue() {
      override fun createView(header: ToolkitSectionHeaderView): View =
        ToolkitTextView(header.context).apply {
          textStyle = TextStyle.BODY_BOLD
          text = header.moneyFormatter.money(value)
        }
    }

    /** A drop-down of [items] showing [selectedIndex]; choosing another item runs its action. */
    data class Spinner(val items: List<Item>, val selectedIndex: Int) : SectionHeaderValue() {
      override fun createView(header: ToolkitSectionHeaderView): View {
        // Not attached here; setValue adds the returned spinner itself.
        val spinner = UiToolkitSectionHeaderSpinnerBinding.inflate(
          android.view.LayoutInflater.from(header.context), header, false
        ).spinner
        spinner.adapter = ArrayAdapter(header.context, R.layout.ui_toolkit_section_header_spinner_item, R.id.spinnerTextView, items.map { it.text })
        spinner.setSelection(selectedIndex, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
          override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The guard skips selectedIndex, so a callback for the starting item runs nothing.
            // With selectedIndex 1, picking item 0 runs items[0].onSelect, while picking item 1
            // does nothing.
            if (position != selectedIndex) items[position].onSelect()
          }

          override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return spinner
      }

      data class Item(val text: String, val onSelect: () -> Unit)
    }
  }
}
