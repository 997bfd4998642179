/*
 * Builds the body of an information bottom sheet from copy items: a markup header plus sections,
 * each added as text views into one content container. Construction injects markupText and themer,
 * then builds the InlineItemHelper and the visitor, which all later rendering relies on. setupView
 * stores the inline-item callback before rendering, so every header, paragraph and bullet created
 * afterwards links its inline items to it. Section descriptions go through the visitor, which
 * sends each supported item type to a matching addCopyItem overload and throws
 * IllegalArgumentException for any other type.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
import com.tortarix.common.databinding.CommonBottomSheetStockCollectionInformationBinding
import com.tortarix.core.R.dimen
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.CopyItem
import com.tortarix.model.CopyItem.CopyItemBulletedList
import com.tortarix.model.CopyItem.CopyItemCta
import com.tortarix.model.CopyItem.CopyItemHeader
import com.tortarix.model.CopyItem.CopyItemNumber
import com.tortarix.model.CopyItem.CopyItemParagraph
import com.tortarix.model.CopyItem.CopyItemVisitor
import com.tortarix.model.MoreDetailsSection
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.text.TextStyle.BODY_BOLD
import com.tortarix.text.TextStyle.SUBTEXT
import com.tortarix.theme.Themer
import com.tortarix.ui.InlineItemHelper
import com.tortarix.views.BulletedItemView
import com.tortarix.views.setTopPadding

import javax.inject.Inject

@Mockable
class StockCollectionInformationBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  final val binding = CommonBottomSheetStockCollectionInformationBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
  )
  /**
   * Every item the visitor renders is appended here, after anything already present.
   */
  var moreInformationContent: ViewGroup = binding.moreInformationContent
  lateinit var inlineItemHelper: InlineItemHelper
  lateinit var copyItemVisitor: CopyItemVisitor<Unit>
  /**
   * Read by each getMarkupSpannable call, so its value when an item is rendered decides how that
   * item's inline items open dialogs.
   */
  var showInlineBottomSheetItem: ((DialogCreator) -> Unit)? = null

  @Inject lateinit var markupText: MarkupText

  @Inject lateinit var themer: Themer

  init {
    // When the provider yields no injector, fakeInject() is called instead; either way this must
    // run before InlineItemHelper is built, because reading markupText while unset throws
    // UninitializedPropertyAccessException.
    AssetDetailComponentProvider.injector()?.inject(this) ?: fakeInject()
    inlineItemHelper = InlineItemHelper(markupText, context)
    initCopyItemVisitor()
  }

  fun setupView(
    showInlineBottomSheetItem: ((DialogCreator) -> Unit)? = null,
    header: CopyItemHeader,
    sections: List<MoreDetailsSection>,
  ) {
    // Set before anything is rendered, so the header and every section item share this callback.
    this.showInlineBottomSheetItem = showInlineBottomSheetItem
    binding.moreInformationHeader.text = inlineItemHelper.getMarkupSpannable(header, showInlineBottomSheetItem)
    // Sections render in list order, and nothing is cleared first, so a second call appends after
    // the first call's views.
    sections.forEach {
      addSection(it)
    }
  }

  fun addSection(section: MoreDetailsSection) {
    // A null header or description is skipped, so a section with neither adds no views.
    section.sectionHeader?.let {
      addCopyItem(moreInformationContent, it)
    }

    // Dispatches on the description's runtime type; a CTA, number or unknown item throws here.
    section.sectionDescription?.visit(copyItemVisitor)
  }

  fun addCopyItem(copyItemContainer: ViewGroup, copyItemHeader: CopyItemHeader) {
    val toolkitTextView = ToolkitTextView(context)
    toolkitTextView.text =
        inlineItemHelper.getMarkupSpannable(copyItemHeader, showInlineBottomSheetItem)
    toolkitTextView.textColor = themer.getColor(colorToolkitContentPrimary, this)
    toolkitTextView.textStyle = BODY_BOLD
    toolkitTextView.setTopPadding(dimen.mediumPadding)
    copyItemContainer.addView(toolkitTextView)
  }

  fun addCopyItem(
    copyItemContainer: ViewGroup,
    copyItemBulletedList: CopyItemBulletedList,
  ) {
    // Adds one BulletedItemView per item, in order; every bullet is built with the list's shared
    // inlineItems, and an empty list adds nothing.
    copyItemBulletedList.items.forEach { item ->
      val bulletedItem = BulletedItemView(context)
      bulletedItem.bulletItemChoiceText.text = inlineItemHelper.getMarkupSpannable(
          copyItemBulletedList.inlineItems, item, showInlineBottomSheetItem
      )
      bulletedItem.setTextStyle(TextStyle.SUBTEXT)
      bulletedItem.setTextColor(themer.getColor(colorToolkitContentSecondary, this))
      bulletedItem.setTopPadding(dimen.mediumPadding)
      copyItemContainer.addView(bulletedItem)
    }
  }

  fun addCopyItem(
    copyItemContainer: ViewGroup,
    copyItemParagraph: CopyItemParagraph,
  ) {
    val toolkitTextView = ToolkitTextView(context)
    toolkitTextView.textStyle = SUBTEXT
    toolkitTextView.textColor = themer.getColor(colorToolkitContentSecondary, this)
    toolkitTextView.text =
        inlineItemHelper.getMarkupSpannable(copyItemParagraph, showInlineBottomSheetItem)
    toolkitTextView.setTopPadding(dimen.mediumPadding)
    copyItemContainer.addView(toolkitTextView)
  }

  final fun initCopyItemVisitor() {
    // Every supported branch writes to moreInformationContent, whatever container callers of
    // addCopyItem use elsewhere.
    copyItemVisitor = object : CopyItemVisitor<Unit> {
      override fun visit(copyItemHeader: CopyItemHeader) {
        addCopyItem(moreInformationContent, copyItemHeader)
      }

      override fun visit(copyItemParagraph: CopyItemParagraph) {
        addCopyItem(moreInformationContent, copyItemParagraph)
      }

      // Declared to return Nothing, so these branches can only fail, which stops a section from
      // rendering any item this sheet cannot show.
      override fun visit(subclassInstance: CopyItemCta): Nothing =
        throw IllegalArgumentException("CopyItemCta not expected")

      override fun visit(
        copyItemBulletedList: CopyItemBulletedList,
      ) {
        addCopyItem(moreInformationContent, copyItemBulletedList)
      }

      override fun visit(subclassInstance: CopyItemNumber): Nothing =
        throw IllegalArgumentException("CopyItemNumber not expected")

      override fun visitDefault(instance: CopyItem): Nothing =
        throw IllegalArgumentException("Unknown copyItem")
    }
  }
}
