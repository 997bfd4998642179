/*
 * Builds a vertical stack of native views from a list of copy items. `init` drops empty items,
 * turns each remaining item into a styled text view or bullet-list view, and appends the views in
 * list order. All children get their styled text from one lazily created InlineItemHelper. Only
 * paragraphs receive the hyperlink callback. CTA and number items are rejected with an exception.
 */
package com.tortarix.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.CopyItem
import com.tortarix.model.CopyItem.CopyItemBulletedList
import com.tortarix.model.CopyItem.CopyItemCta
import com.tortarix.model.CopyItem.CopyItemHeader
import com.tortarix.model.CopyItem.CopyItemNumber
import com.tortarix.model.CopyItem.CopyItemParagraph
import com.tortarix.model.CopyItem.DefaultEmptyCopyItem
import com.tortarix.model.InlineItem.InlineItemHyperlink
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.views.setMargin
import com.tortarix.views.setPaddingRes

/**
 * Vertical linear layout that renders a list of copy items, one child view per item.
 */
class CopyItemView(
  context: Context,
  markupText: MarkupText
) : LinearLayout(context) {

  /**
   * Created on first use and then reused for every child view, so one helper built from this
   * view's markupText and context serves the whole list.
   */
  private val inlineItemHelper: InlineItemHelper by lazy {
    InlineItemHelper(markupText, context)
  }

  init {
    orientation = VERTICAL
    // Only horizontal padding is set, so the first and last child sit directly against the top and
    // bottom edges apart from their own margins.
    setPaddingRes(start = R.dimen.contentPadding, end = R.dimen.contentPadding)
  }

  /**
   * Appends to any children already present and never clears them, so calling this twice shows the
   * items twice. `map` builds every view before `forEach` adds any, so an item that throws leaves
   * this call having added nothing.
   */
  fun init(
    copyItems: List<CopyItem>,
    showDialog: (DialogCreator) -> Unit,
    hyperlinkCallback: ((InlineItemHyperlink) -> Unit)? = null
  ) {
    // Empty items are removed here, so the DefaultEmptyCopyItem branch below is not reached
    // through this path.
    copyItems
      .filterNot { it is DefaultEmptyCopyItem }
      .map {
        createViewForCopyItem(it, showDialog, hyperlinkCallback)
      }
      .forEach(::addView)
  }

  private fun createViewForCopyItem(copyItem: CopyItem, showDialog: (DialogCreator) -> Unit, hyperlinkCallback: ((InlineItemHyperlink) -> Unit)? = null): View {
    // The `when` has no else branch, so it must cover every CopyItem subtype. CTA and number items
    // throw IllegalArgumentException rather than rendering.
    return when (copyItem) {
      is CopyItemBulletedList -> createViewForCopyItemBulletedList(showDialog, copyItem)
      is CopyItemCta -> throw IllegalArgumentException("CopyItemCta not expected")
      is CopyItemHeader -> createViewForCopyItemHeader(showDialog, copyItem)
      is CopyItemNumber -> throw IllegalArgumentException("CopyItemNumber not expected")
      is CopyItemParagraph -> createViewForCopyItemParagraph(copyItem, showDialog, hyperlinkCallback)
      is DefaultEmptyCopyItem -> throw IllegalArgumentException("DefaultEmptyCopyItem not expected")
    }
  }

  /**
   * Each entry of copyItem.items becomes one bullet. The helper gets both the whole item and the
   * single entry. Equal half-padding margins above and below separate the list from its
   * neighbours.
   */
  private fun createViewForCopyItemBulletedList(
    showDialog: (DialogCreator) -> Unit,
    copyItem: CopyItemBulletedList
  ): View {
    val view = ToolkitBulletList(context).apply {
      viewModel = ToolkitBulletList.ViewModel(
        variant = ToolkitBulletListVariant.BODY,
        bullets = copyItem.items.map {
          ToolkitBulletList.ItemViewModel(
            text = inlineItemHelper.getMarkupSpannable(copyItem, it, showDialog)
          )
        }
      )
      layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      setMargin(
        top = R.dimen.halfContentPadding,
        bottom = R.dimen.halfContentPadding
      )
    }
    return view
  }

  /**
   * Headers are bold and carry only a very small bottom margin, which keeps them close to the
   * content that follows. No hyperlink callback is passed.
   */
  private fun createViewForCopyItemHeader(
    showDialog: (DialogCreator) -> Unit,
    copyItem: CopyItemHeader
  ): View {
    val view = ToolkitTextView(context).apply {
      textStyle = TextStyle.BODY_BOLD
      text = inlineItemHelper.getMarkupSpannable(copyItem, showDialog)
      layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      setMargin(
        bottom = R.dimen.xxSmallPadding
      )
    }
    return view
  }

  /**
   * Only paragraphs forward hyperlinkCallback to the helper. When it is null, the helper's own
   * default applies. A full content-padding bottom margin separates paragraphs.
   */
  private fun createViewForCopyItemParagraph(copyItem: CopyItemParagraph, showDialog: (DialogCreator) -> Unit, hyperlinkCallback: ((InlineItemHyperlink) -> Unit)? = null): View {
    val view = ToolkitTextView(context).apply {
      textStyle = TextStyle.BODY
      text = inlineItemHelper.getMarkupSpannable(copyItem, showDialog, hyperlinkCallback)
      layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      setMargin(
        bottom = R.dimen.contentPadding
      )
    }
    return view
  }
}
