/*
 * Pairs each kind of list row with a layout resource and a bind lambda that fills an
 * already-inflated RecyclerView row from a ToolkitListItemViewModel. Most subtypes cast the model
 * to their matching subtype, wrap the holder's itemView in the matching view binding and hand both
 * to a bind helper, while divider types only supply a layout.
 */
package com.tortarix.basis.ui.list

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tortarix.basis.R
import com.tortarix.basis.databinding.BasisListAdapterListItemBinding
import com.tortarix.basis.databinding.BasisListAdapterNoticeBinding
import com.tortarix.basis.databinding.BasisListAdapterPageHeaderBinding
import com.tortarix.basis.databinding.BasisListAdapterSectionHeaderBinding
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Notice
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.PageHeader
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader

/**
 * resId is the layout for rows of this type; bind casts the model to the subtype the type expects,
 * so pairing a type with a different model throws ClassCastException, and the third argument may
 * be null.
 */
sealed class ToolkitListItemViewType(
  @LayoutRes val resId: Int,
  val bind: (ToolkitListItemViewModel, RecyclerView.ViewHolder, ToolkitListAdapter.TouchHelperActions?) -> Unit
) {

  object ListItemType :
    ToolkitListItemViewType(R.layout.basis_list_adapter_list_item, { viewModel, viewHolder, touchHelperActions ->
      val item = viewModel as ListItem
      val binding = BasisListAdapterListItemBinding.bind(viewHolder.itemView)
      /**
       * The drag callback does nothing when touchHelperActions or its startDrag is null, so rows
       * still bind where drag support is absent.
       */
      bindListItem(item, binding) { touchHelperActions?.startDrag?.invoke(viewHolder) }
    })

  /**
   * Being a class rather than an object, each custom layout gets its own instance; the model is
   * ignored, a null binding leaves the row untouched, and otherwise a view binding is rebuilt from
   * itemView on every bind.
   */
  class CustomItemType<BindingType : ViewBinding>(
    @LayoutRes layoutRes: Int,
    binding: CustomListItem.Binding<BindingType>?
  ) : ToolkitListItemViewType(layoutRes, { _, viewHolder, _ ->
    binding?.bind?.invoke(binding.createViewBindingFromView(viewHolder.itemView))
  })

  object PageHeaderType :
    ToolkitListItemViewType(R.layout.basis_list_adapter_page_header, { viewModel, viewHolder, _ ->
      val pageHeader = viewModel as PageHeader
      val binding = BasisListAdapterPageHeaderBinding.bind(viewHolder.itemView)
      bindPageHeader(pageHeader, binding)
    })

  object SectionHeaderType :
    ToolkitListItemViewType(R.layout.basis_list_adapter_section_header, { viewModel, viewHolder, _ ->
      val sectionHeader = viewModel as SectionHeader
      val binding = BasisListAdapterSectionHeaderBinding.bind(viewHolder.itemView)
      bindSectionHeader(sectionHeader, binding)
    })

  object NoticeType :
    ToolkitListItemViewType(R.layout.basis_list_adapter_notice, { viewModel, viewHolder, _ ->
      val notice = viewModel as Notice
      val binding = BasisListAdapterNoticeBinding.bind(viewHolder.itemView)
      bindNotice(notice, binding)
    })

  /**
   * Dividers have no content to fill, so their bind lambdas are no-ops.
   */
  object DividerType : ToolkitListItemViewType(
    R.layout.basis_list_adapter_divider,
    { _, _, _ -> }
  )

  object DividerInsetType : ToolkitListItemViewType(
    R.layout.basis_list_adapter_divider_inset,
    { _, _, _ -> }
  )
}
