/*
 * View for ListItemSelectionSheet that inflates its binding at construction; replaceListItems
 * swaps the whole contents of the selection list's adapter.
 */
package com.tortarix.views

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.databinding.CommonListItemSelectionSheetBinding
import com.tortarix.magellan.BaseScreenView

@Mockable
class ListItemSelectionSheetView(context: Context) :
    BaseScreenView<ListItemSelectionSheet>(context) {

        /**
         * Inflated with attachToParent true, so the layout is added as a child of this view.
         */
        val binding: CommonListItemSelectionSheetBinding = CommonListItemSelectionSheetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

        fun replaceListItems(items: List<ToolkitListItemViewModel>) {
            binding.selectionSheet.adapter.replaceAll(items)
        }
    }
