/*
 * Shows a vertical list of bullet rows built from a view model. Each assignment removes every
 * child and adds one TextDelimiterBullet per item, all sharing the model's variant and using a
 * bullet string resource as the delimiter. The variant also picks the divider drawable drawn
 * between rows. In edit mode the preview model is assigned, so layout tools show three sample
 * rows.
 */
package com.tortarix.basis.ui.lists

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.basis.R

class ToolkitBulletList @JvmOverloads constructor(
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

    init {
        orientation = VERTICAL
        // Dividers only go between children, so a list with zero or one item draws none.
        showDividers = SHOW_DIVIDER_MIDDLE
        if (isInEditMode) {
            viewModel = ViewModel.PREVIEW
        }
    }

    data class ViewModel(
        val variant: ToolkitBulletListVariant,
        val bullets: List<ItemViewModel>
    ) {
        companion object {
            /**
             * These getters build a new instance on each access. Outside edit mode this default is
             * only stored, so no rows or divider drawable exist until viewModel is assigned.
             */
            internal val DEFAULT: ViewModel
                get() = ViewModel(ToolkitBulletListVariant.BODY, emptyList())
            internal val PREVIEW: ViewModel
                get() = ViewModel(
                    ToolkitBulletListVariant.BODY, listOf(
                        ItemViewModel("This is the content of the bullet point"),
                        ItemViewModel("This is the content of the bullet point"),
                        ItemViewModel("This is the content of the bullet point")
                    )
                )
        }
    }

    data class ItemViewModel(
        val text: CharSequence
    )

    private fun onViewModelChanged(viewModel: ViewModel) {
        removeAllViews()
        dividerDrawable = AppCompatResources.getDrawable(context, viewModel.variant.dividerRes)
        viewModel.bullets.forEach { item ->
            addView(
                TextDelimiterBullet(context).also {
                    it.variant = viewModel.variant
                    it.delimiter = it.context.getString(R.string.basis_item_choice_bullet)
                    it.text = item.text
                },
                LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            )
        }
    }
}
