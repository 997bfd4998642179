/*
 * Renders a vertical list of rows, each an icon bullet followed by text, rebuilt in full from an
 * immutable view model. Assigning viewModel clears the children, reloads the divider for the
 * variant and adds one ImageDelimiterBullet per item. The DEFAULT value is set by the field
 * initializer, which skips the setter. Outside edit mode the list therefore stays empty, with no
 * divider, until a model is assigned. In edit mode, init assigns PREVIEW to show sample rows.
 */
package com.tortarix.basis.ui.lists

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.colorsystem.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable

class ToolkitIconList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * Every assignment discards and recreates all rows, even when the new model equals the old one.
   */
  var viewModel: ViewModel = ViewModel.DEFAULT
    set(value) {
      field = value
      onViewModelChanged(value)
    }

  private fun onViewModelChanged(viewModel: ViewModel) {
    // Rows are recreated rather than diffed, so clearing first keeps old rows from stacking above
    // the new ones.
    removeAllViews()

    // With SHOW_DIVIDER_MIDDLE this drawable is drawn only between rows, so a list of zero or one
    // item shows none.
    dividerDrawable = AppCompatResources.getDrawable(context, viewModel.variant.dividerRes)

    viewModel.bullets.forEach { bullet ->
      val bulletView = ImageDelimiterBullet(context).apply {
        variant = viewModel.variant
        // An item's own icon takes precedence over the list-wide icon
        delimiter = bullet.icon ?: viewModel.icon
        // The tint attribute applies to the whole list, and an item cannot override it.
        delimiterTint = viewModel.tintAttr
        text = bullet.text
      }
      addView(bulletView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
  }

  data class ViewModel(
    val variant: ToolkitBulletListVariant,
    val bullets: List<ItemViewModel>,
    val icon: SingleColorDrawable,
    @AttrRes val tintAttr: Int = R.attr.colorToolkitContentPrimary,
  ) {
    companion object {
      /**
       * This is a getter, so each access builds a new instance.
       */
      internal val DEFAULT: ViewModel
        get() = ViewModel(
          variant = ToolkitBulletListVariant.BODY,
          bullets = emptyList(),
          icon = SingleColorDrawable(R.drawable.chevron_right_singlecolor),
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
          icon = SingleColorDrawable(R.drawable.chevron_right_singlecolor),
        )
    }
  }

  data class ItemViewModel(
    val text: CharSequence,
    val icon: SingleColorDrawable? = null
  )

  init {
    orientation = VERTICAL
    showDividers = SHOW_DIVIDER_MIDDLE

    if (isInEditMode) viewModel = ViewModel.PREVIEW
  }
}
