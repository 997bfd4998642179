/*
 * Renders a vertical numbered list, with one TextDelimiterBullet row per item, rebuilt in full
 * from an immutable view model. Assigning viewModel clears the children and reloads the divider
 * for the variant. It then turns each item's Delimiter into a label string before creating that
 * item's row. The field initializer does not run the setter, so the list is empty until a model is
 * assigned, except in edit mode, where init loads PREVIEW.
 */
package com.tortarix.basis.ui.lists

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources

class ToolkitNumberList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
  var viewModel: ViewModel = ViewModel.DEFAULT
    set(value) {
      field = value
      onViewModelChanged(value)
    }

  private fun onViewModelChanged(viewModel: ViewModel) {
    removeAllViews()

    // The divider is drawn only between rows, so one item or an empty list shows none.
    dividerDrawable = AppCompatResources.getDrawable(context, viewModel.variant.dividerRes)

    // Labels can be mixed: items [AutomaticCount, Index(7), AutomaticCount] get "1.", "7.", "3.",
    // because the automatic count includes explicitly numbered positions.
    viewModel.bullets.forEachIndexed { index, bullet ->
      // Automatic numbering is 1-based on the item's position in the list
      val delimiter = when (val delimiter = bullet.delimiter) {
        is Delimiter.AutomaticCount -> "${index + 1}."
        is Delimiter.Index -> "${delimiter.index}."
      }

      val bulletView = TextDelimiterBullet(context).apply {
        variant = viewModel.variant
        this.delimiter = delimiter
        text = bullet.text
      }
      addView(bulletView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
  }

  data class ViewModel(
    val variant: ToolkitBulletListVariant,
    val bullets: List<ItemViewModel>,
  ) {
    companion object {
      internal val DEFAULT: ViewModel
        get() = ViewModel(
          variant = ToolkitBulletListVariant.BODY,
          bullets = emptyList(),
        )

      @Suppress("UnusedPrivateMember")
      internal val PREVIEW: ViewModel
        get() = ViewModel(
          variant = ToolkitBulletListVariant.BODY,
          bullets = listOf(
            ItemViewModel("This is the content of the bullet point"),
            ItemViewModel("This is the content of the bullet point"),
            ItemViewModel("This is the content of the bullet point"),
          ),
        )
    }
  }

  /**
   * AutomaticCount derives its label from the item's position. Index prints its number exactly as
   * given, with no check for zero, negative or duplicate values.
   */
  sealed interface Delimiter {
    object AutomaticCount : Delimiter
    data class Index(val index: Int) : Delimiter
  }

  /**
   * An item is numbered automatically unless it is given an explicit Index.
   */
  data class ItemViewModel(
    val text: CharSequence,
    val delimiter: Delimiter = Delimiter.AutomaticCount,
  )

  init {
    orientation = VERTICAL
    showDividers = SHOW_DIVIDER_MIDDLE

    if (isInEditMode) viewModel = ViewModel.PREVIEW
  }
}
