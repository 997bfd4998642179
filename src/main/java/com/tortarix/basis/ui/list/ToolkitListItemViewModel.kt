/*
 * Models the rows a toolkit list can show: page and section headers, notices, standard list items,
 * plain and inset dividers, and custom layouts. Each subtype hands the base class a view type and
 * a hash computed from some of its own fields. The id then prefers an explicit itemId and falls
 * back to that hash. The plus operators let callers build a row list by chaining models with +.
 */
package com.tortarix.basis.ui.list

import android.view.View
import androidx.viewbinding.ViewBinding
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewType.CustomItemType
import com.tortarix.basis.ui.list.ToolkitListItemViewType.DividerInsetType
import com.tortarix.basis.ui.list.ToolkitListItemViewType.DividerType
import com.tortarix.basis.ui.list.ToolkitListItemViewType.ListItemType
import com.tortarix.basis.ui.list.ToolkitListItemViewType.NoticeType
import com.tortarix.basis.ui.list.ToolkitListItemViewType.PageHeaderType
import com.tortarix.basis.ui.list.ToolkitListItemViewType.SectionHeaderType
import com.tortarix.ui.toolkit.image.SingleColorDrawable

sealed class ToolkitListItemViewModel(
  internal val viewType: ToolkitListItemViewType,
  internal val hash: Long,
) {
  /**
   * With no itemId, a SectionHeader titled "Accounts" gets its id from the hash of "Accounts";
   * with itemId = 7 its id is 7 whatever the hash is.
   */
  val id: Long get() = itemId ?: hash

  abstract val itemId: Long?

  operator fun plus(other: ToolkitListItemViewModel) = listOf(this, other)

  /**
   * Puts this row first, so header + listOf(a, b) gives [header, a, b]; a + b + c also works,
   * because a + b is already a List and the standard List.plus(element) appends c.
   */
  operator fun plus(otherList: List<ToolkitListItemViewModel>) = listOf(this) + otherList

  /**
   * Only primaryContent, secondaryContent and the action's text feed the hash, so changing
   * onTooltipClicked alone leaves the hash unchanged.
   */
  data class PageHeader(
    val primaryContent: String,
    val secondaryContent: CharSequence? = null,
    val onTooltipClicked: (() -> Unit)? = null,
    val action: PageHeaderAction? = null,
    override val itemId: Long? = null,
  ) : ToolkitListItemViewModel(
      viewType = PageHeaderType,
      hash = computeHashcodeUsingFields(primaryContent, secondaryContent, action?.text),
    )

  /**
   * The hash covers primaryContent alone, so two headers both titled "Fees" but with different
   * secondaryContent, headerValue or emphasis get the same id unless itemId is set.
   */
  data class SectionHeader(
    val primaryContent: String,
    val isTopOfList: Boolean = false,
    val secondaryContent: String? = null,
    val headerValue: HeaderValue? = null,
    override val itemId: Long? = null,
    val emphasis: HeaderEmphasis = HeaderEmphasis.SUBTLE,
  ) : ToolkitListItemViewModel(
      viewType = SectionHeaderType,
      hash = computeHashcodeUsingFields(primaryContent),
    )

  /**
   * The hash uses text and level; headerText and action do not affect it.
   */
  data class Notice(
    val text: CharSequence,
    val level: ToolkitNoticeView.Level = ToolkitNoticeView.Level.INFO,
    val action: ToolkitNoticeView.Action? = null,
    val headerText: CharSequence? = null,
    override val itemId: Long? = null,
  ) : ToolkitListItemViewModel(
      viewType = NoticeType,
      hash = computeHashcodeUsingFields(text, level),
    )

  /**
   * primaryContent is hashed through toString(), so a null primaryContent is hashed as the text
   * "null". Several fields, including tertiaryContent, actionAccessory,
   * secondaryValueTrailingIcon, columnAlignSecondaryValue and onClick, are left out of the hash.
   */
  data class ListItem(
    val primaryContent: CharSequence? = null,
    val primaryContentTrailingIcon: SingleColorDrawable? = null,
    val primaryContentTrailingIconTint: Int? = null,
    val primaryContentSingleLine: Boolean = false,
    val secondaryContent: CharSequence? = null,
    val secondaryContentTrailingIcon: SingleColorDrawable? = null,
    val secondaryContentTrailingIconTint: Int? = null,
    val longformCallToAction: String? = null,
    val primaryValue: ToolkitListItemView.Value<*>? = null,
    val secondaryValue: ToolkitListItemView.Value<*>? = null,
    val secondaryValueTrailingIcon: SingleColorDrawable? = null,
    val secondaryValueTrailingIconTint: Int? = null,
    val mainAccessory: ToolkitListItemView.MainAccessory? = null,
    val highlight: ToolkitListItemView.Highlight = ToolkitListItemView.Highlight.NONE,
    val actionAccessory: ToolkitListItemView.ActionAccessory<*>? = null,
    val tertiaryContent: ListItemTertiaryContent<*>? = null,
    val trailingLineType: ToolkitListItemView.LineType? = null,
    val extraPropertiesFromAdapter: ExtraPropertiesFromAdapter? = null,
    val columnAlignSecondaryValue: Boolean = false,
    override val itemId: Long? = null,
    val onClick: (() -> Unit)? = null,
  ) : ToolkitListItemViewModel(
      viewType = ListItemType,
      hash = computeHashcodeUsingFields(
        primaryContent.toString(),
        primaryContentSingleLine,
        primaryContentTrailingIcon,
        primaryContentTrailingIconTint,
        secondaryContent,
        secondaryContentTrailingIcon,
        secondaryContentTrailingIconTint,
        longformCallToAction,
        primaryValue,
        secondaryValue,
        mainAccessory,
        highlight,
        trailingLineType,
      ),
    ) {

    // Holds a leading line type beside the item's own trailingLineType; it is not part of the
    // hash.
    data class ExtraPropertiesFromAdapter(
      val leadingLineType: ToolkitListItemView.LineType?,
    )
  }

  /**
   * Both the hash and itemId are fixed at 0, so every Divider has id 0. It is told apart from
   * DividerInset, whose id is also 0, only by view type.
   */
  object Divider : ToolkitListItemViewModel(
      viewType = DividerType,
      hash = 0,
    ) {
    override val itemId: Long = 0L
  }

  object DividerInset : ToolkitListItemViewModel(
      viewType = DividerInsetType,
      hash = 0,
    ) {
    override val itemId: Long = 0L
  }

  /**
   * The hash is fixed at 0, so itemId is the only thing that separates custom items. The view type
   * is built from layoutRes and binding.
   */
  data class CustomListItem<BindingType : ViewBinding>(
    val layoutRes: Int,
    override val itemId: Long? = null,
    val binding: Binding<BindingType>? = null,
  ) : ToolkitListItemViewModel(
      viewType = CustomItemType(layoutRes, binding),
      hash = 0,
    ) {

    /**
     * Pairs a factory that wraps a View in a BindingType with a callback that fills that binding;
     * both travel into CustomItemType together with layoutRes.
     */
    data class Binding<BindingType : ViewBinding>(
        val createViewBindingFromView: (View) -> BindingType,
        val bind: (BindingType) -> Unit,
    )
  }
}
