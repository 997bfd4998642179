/*
 * Shows a list of ToolkitListItemViewModel in a RecyclerView. Each item's viewType supplies both
 * the layout resource, which is used as the view type and inflated directly, and the bind function
 * run on every bind. replaceAll first rewrites the new list so that a ListItem's trailing line
 * type becomes the next ListItem's leading line type, and it fails if anything else follows such
 * an item. The bind functions copy model fields onto the inflated views. bindListItem also feeds
 * the drag-start callback into DragAndDrop accessories and turns onClick into a Click accessory.
 */
package com.tortarix.basis.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.basis.ui.adapters.BasicListBackedRecyclerAdapter
import com.tortarix.basis.databinding.BasisListAdapterListItemBinding
import com.tortarix.basis.databinding.BasisListAdapterNoticeBinding
import com.tortarix.basis.databinding.BasisListAdapterPageHeaderBinding
import com.tortarix.basis.databinding.BasisListAdapterSectionHeaderBinding

@Mockable
open class ToolkitListAdapter
@JvmOverloads
constructor(
    val touchHelperActions: TouchHelperActions? = null
) : BasicListBackedRecyclerAdapter<ToolkitListItemViewModel, RecyclerView.ViewHolder>() {

  public override fun contains(element: ToolkitListItemViewModel) = super.contains(element)

  public override fun indexOf(element: ToolkitListItemViewModel) = super.indexOf(element)

  public override fun lastIndexOf(element: ToolkitListItemViewModel) = super.lastIndexOf(element)

  override fun getItemCount() = size

  fun replaceAll(newItems: List<ToolkitListItemViewModel>) =
      setItems(newItems.copyAndAddExtraProperties())

  // The row id is the model's own id, not its position.
  override fun getItemId(position: Int) = get(position).id

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      ToolkitViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

  // The layout resource id doubles as the view type, so rows sharing a layout share recycled
  // holders, and onCreateViewHolder can inflate viewType as is.
  override fun getItemViewType(position: Int) = get(position).viewType.resId

  // The same model is read twice and passed back to its own viewType's bind, whose typed signature
  // needs the unchecked cast.
  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    get(position).viewType.bind.invoke(get(position), holder, touchHelperActions)
  }

  data class TouchHelperActions(val startDrag: (RecyclerView.ViewHolder) -> Unit)

  class ToolkitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

// Hands each ListItem's trailing line type to the following ListItem as its leading line type.
private fun List<ToolkitListItemViewModel>.copyAndAddExtraProperties(): List<ToolkitListItemViewModel> {
  // The previous element is read from the accumulated output, so it is the already-copied item.
  // Example: [A(trailing X), B, Divider] gives B leadingLineType X; if B also has a trailing line,
  // the Divider raises the error. An empty input yields an empty list.
  return fold(emptyList()) { list, viewModel ->
    val previousModel = list.lastOrNull()
    val previousModelRequestedExtraProperties = when (previousModel) {
      is ToolkitListItemViewModel.ListItem -> previousModel.trailingLineType
      // The first element has no predecessor, so it passes through unchanged.
      null,
      ToolkitListItemViewModel.Divider,
      ToolkitListItemViewModel.DividerInset,
      is ToolkitListItemViewModel.Notice,
      is ToolkitListItemViewModel.SectionHeader,
      is ToolkitListItemViewModel.PageHeader,
      is ToolkitListItemViewModel.CustomListItem<*> -> null
    }
    if (previousModelRequestedExtraProperties != null) {
      when (viewModel) {
        is ToolkitListItemViewModel.ListItem -> list + viewModel.copy(
          extraPropertiesFromAdapter = ToolkitListItemViewModel.ListItem.ExtraPropertiesFromAdapter(
            leadingLineType = previousModelRequestedExtraProperties
          )
        )
        is ToolkitListItemViewModel.Notice,
        is ToolkitListItemViewModel.SectionHeader,
        is ToolkitListItemViewModel.PageHeader,
        ToolkitListItemViewModel.Divider,
        ToolkitListItemViewModel.DividerInset,
        is ToolkitListItemViewModel.CustomListItem<*> -> error(
          "List items with trailing lines must be followed with another ListItem.\n" +
            "Item with trailing line: ${list.last()}\n" +
            "Following item: $viewModel"
        )
      }
    } else {
      // Without a trailing line on the previous item, the model is kept as is, including any
      // extraPropertiesFromAdapter it already carries.
      list + viewModel
    }
  }
}

/**
 * Every field is written on each bind, and each else branch resets what a recycled view may still
 * hold from an earlier item.
 */
internal fun bindListItem(
  viewModel: ToolkitListItemViewModel.ListItem,
  binding: BasisListAdapterListItemBinding,
  startDrag: () -> Unit
) {
  val listItem = binding.listItem
  listItem.primaryContent = viewModel.primaryContent
  if (viewModel.primaryContentSingleLine) {
    listItem.setPrimaryContentSingleLine()
  } else {
    // Undoes setPrimaryContentSingleLine from an earlier bind by removing the line limit and
    // truncation.
    listItem.titleView.maxLines = Int.MAX_VALUE
    listItem.titleView.truncatedAt = null
  }
  listItem.secondaryContent = viewModel.secondaryContent
  listItem.longformCallToAction = viewModel.longformCallToAction
  listItem.primaryValue = viewModel.primaryValue
  listItem.secondaryValue = viewModel.secondaryValue
  listItem.mainAccessory = viewModel.mainAccessory
  listItem.highlight = viewModel.highlight
  // This is only non-null for items that went through replaceAll after a ListItem with a trailing
  // line.
  listItem.leadingLineType =
    viewModel.extraPropertiesFromAdapter?.leadingLineType
  listItem.trailingLineType = viewModel.trailingLineType
  if (viewModel.columnAlignSecondaryValue) {
    listItem.setColumnAlignmentForSecondaryContent()
  } else {
    // Undoes the column alignment that setColumnAlignmentForSecondaryContent may have left.
    listItem.secondaryValueView.wrappedTextView.gravity = android.view.Gravity.START
  }
  // A null tint restores the title's text colour rather than keeping the previous row's tint.
  if (viewModel.primaryContentTrailingIconTint != null) {
    listItem.primaryContentTrailingIconTint =
      viewModel.primaryContentTrailingIconTint
  } else {
    listItem.titleView.resetTrailingIconTintToTextColor()
  }
  listItem.primaryContentTrailingIcon = viewModel.primaryContentTrailingIcon
  if (viewModel.secondaryContentTrailingIconTint != null) {
    listItem.secondaryContentTrailingIconTint =
      viewModel.secondaryContentTrailingIconTint
  } else {
    listItem.descriptionView.resetTrailingIconTintToTextColor()
  }
  listItem.secondaryContentTrailingIcon =
    viewModel.secondaryContentTrailingIcon
  if (viewModel.secondaryValueTrailingIconTint != null) {
    listItem.secondaryValueTrailingIconTint =
      viewModel.secondaryValueTrailingIconTint
  } else {
    listItem.secondaryValueView.resetTrailingIconTintToTextColor()
  }
  listItem.secondaryValueTrailingIcon =
    viewModel.secondaryValueTrailingIcon
  val accessory =
    if (viewModel.actionAccessory is ToolkitListItemView.ActionAccessory.DragAndDrop) {
      // The DragAndDrop copy gets startDrag as its onMoveFinished, and the model itself is left
      // unchanged.
      viewModel.actionAccessory.copy(onMoveFinished = startDrag)
    } else {
      viewModel.actionAccessory
    }
  if (viewModel.tertiaryContent != null) {
    listItem.listItemBottomAccessory = viewModel.tertiaryContent
  } else {
    listItem.listItemBottomAccessory = null
  }
  // A row may have either an action accessory or onClick, never both; having both throws
  // IllegalArgumentException.
  require(!(accessory != null && viewModel.onClick != null)) {
    "Cannot handle a ListItem with both an onClickAction and onClick handler"
  }

  // The explicit accessory wins, then onClick wrapped as a Click accessory, otherwise the
  // accessory is cleared.
  if (accessory != null) {
    listItem.actionAccessory = accessory
  } else if (viewModel.onClick != null) {
    listItem.actionAccessory = viewModel.onClick.let { ToolkitListItemView.ActionAccessory.Click(it) }
  } else {
    listItem.actionAccessory = null
  }
}

internal fun bindSectionHeader(
  viewModel: ToolkitListItemViewModel.SectionHeader,
  binding: BasisListAdapterSectionHeaderBinding
) {
  val sectionHeader = binding.sectionHeader
  sectionHeader.primaryContent = viewModel.primaryContent
  sectionHeader.isTopOfList = viewModel.isTopOfList
  sectionHeader.secondaryContent = viewModel.secondaryContent
  sectionHeader.setHeaderValue(viewModel.headerValue)
  sectionHeader.setEmphasis(viewModel.emphasis)
}

internal fun bindPageHeader(
  viewModel: ToolkitListItemViewModel.PageHeader,
  binding: BasisListAdapterPageHeaderBinding
) {
  val pageHeader = binding.pageHeader
  pageHeader.primaryText = viewModel.primaryContent
  pageHeader.secondaryText = viewModel.secondaryContent
  pageHeader.tooltipClickAction = viewModel.onTooltipClicked
  pageHeader.action = viewModel.action
}

/**
 * The level is set after setTextAndAction, and the function returns that call's result.
 */
internal fun bindNotice(
  viewModel: ToolkitListItemViewModel.Notice,
  binding: BasisListAdapterNoticeBinding
) =
  binding.listItemNotice.setTextAndAction(
    viewModel.text,
    viewModel.headerText,
    viewModel.action
  ).also {
    binding.listItemNotice.level = viewModel.level
  }
