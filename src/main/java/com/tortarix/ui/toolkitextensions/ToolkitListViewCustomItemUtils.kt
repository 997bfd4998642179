package com.tortarix.ui.toolkitextensions

import com.tortarix.basis.ui.AffordabilityBadgeView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonListItemAffordabilityViewBinding
import com.tortarix.common.databinding.CommonListItemButtonViewBinding
import com.tortarix.common.databinding.CommonListItemTextViewBinding
import com.tortarix.theme.Themer

/**
 * Each factory pairs a layout resource with the generated binding class for that same layout.
 * createViewBindingFromView wraps the view with bind(), which looks up that layout's view ids, so the resource
 * and the binding class must be changed together. bind passes only the one child view to the
 * caller's lambda, so other views in the layout can't be reached from it. The themer given to
 * createTextViewCustomListItem is captured once and passed on every bind.
 * createAffordableBadgeCustomListItem returns a CustomTertiaryContent rather than a
 * CustomListItem, and its variant is fixed when the item is created.
 */
object ToolkitListViewCustomItemUtils {
  /**
   * Create custom layout for ToolkitListView using TextView(CommonListItemTextViewBinding). Add
   * custom layout to list item view model as follow:
   * ToolkitListItemViewModel.Content( ..., customTertiaryLayout=
   * ToolkitListViewCustomItemUtils.createTextViewCustomListItem(themer) {...}, )
   *
   * Example: ToolkitListViewCustomItemUtils.createTextViewCustomListItem(themer) { textView, themer ->
   * textView.styledText { append("\$5.00", ForegroundColorSpan(themer.colors(textView).primary), )
   * textView.visible = true }
   *
   * @param bindTextView Bind customized TextView.
   */
  fun createTextViewCustomListItem(
    themer: Themer,
    bindTextView: (input: ToolkitTextView, themer: Themer) -> Unit
  ) =
    CustomListItem(
      layoutRes = R.layout.common_list_item_text_view,
      itemId = 0L,
      binding =
        CustomListItem.Binding<CommonListItemTextViewBinding>(
          createViewBindingFromView = { input -> CommonListItemTextViewBinding.bind(input) },
          bind = { binding ->
            val textView = binding.listItemTextView
            bindTextView.invoke(textView, themer)
          }
        )
    )

  /**
   * Create custom layout for ToolkitListView using ButtonView(CommonListItemButtonViewBinding). Add
   * custom layout to list item view model as follow:
   * ToolkitListItemViewModel.Content( ..., customTertiaryLayout=
   * ToolkitListViewCustomItemUtils.createButtonViewCustomListItem {...}, )
   *
   * Example: ToolkitListViewCustomItemUtils.createButtonViewCustomListItem { button ->
   * button.setOnClickListener{...} }
   *
   * @param bindTextView Customize onClick lamda on ToolkitButtonView.
   */
  fun createButtonViewCustomListItem(
    bindTextView: (input: ToolkitButtonView) -> Unit
  ): CustomListItem<CommonListItemButtonViewBinding> =
    CustomListItem(
      layoutRes = R.layout.common_list_item_button_view,
      itemId = 0L,
      binding =
        CustomListItem.Binding<CommonListItemButtonViewBinding>(
          createViewBindingFromView = { input -> CommonListItemButtonViewBinding.bind(input) },
          bind = { binding ->
            val textView = binding.listItemButtonView
            bindTextView.invoke(textView)
          }
        )
    )

  /**
   * Create custom layout for ToolkitListView using AffordabilityBadgeView
   * (CommonListItemAffordabilityViewBinding). Add custom layout to list item view model as follow:
   * ToolkitListItemViewModel.Content( ..., customTertiaryLayout=
   * ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.* ),
   *
   * @param variant AffordabilityBadgeView variants.
   */
  fun createAffordableBadgeCustomListItem(
    variant: AffordabilityBadgeView.Variant
  ): ListItemTertiaryContent.CustomTertiaryContent<CommonListItemAffordabilityViewBinding> =
    ListItemTertiaryContent.CustomTertiaryContent(
      layoutRes = R.layout.common_list_item_affordability_view,
      binding =
        ListItemTertiaryContent.CustomTertiaryContent.Binding<
          CommonListItemAffordabilityViewBinding>(
          createViewBindingFromView = { input -> CommonListItemAffordabilityViewBinding.bind(input) },
          bind = { binding -> binding.listItemBadgeView.variant = variant }
        )
    )
}
