/*
 * Renders acknowledgement groups from a backend model as styled text views inside an inflated
 * container. setClientAgreement clears the container and stores the bottom-sheet callback. It then
 * sends every copy item of every group through a visitor, which hands headers, paragraphs and
 * bulleted lists to the matching addCopyItem overload; other item types throw. Header and body
 * colors come from styled attributes read at construction.
 */
package com.tortarix.ui.acknowledgements

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.res.getColorOrThrow

import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AccountRequestAcknowledgmentGroup2
import com.tortarix.model.CopyItem
import com.tortarix.model.CopyItem.CopyItemBulletedList
import com.tortarix.model.CopyItem.CopyItemCta
import com.tortarix.model.CopyItem.CopyItemHeader
import com.tortarix.model.CopyItem.CopyItemNumber
import com.tortarix.model.CopyItem.CopyItemParagraph
import com.tortarix.model.CopyItem.CopyItemVisitor
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.InlineItemHelper
import com.tortarix.views.BulletedItemView
import com.tortarix.views.bindView
import com.tortarix.views.setTopPadding

import javax.inject.Inject

@Mockable
open class AcknowledgementsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.acknowledgementsViewStyle,
  defStyleRes: Int = 0
) : LinearLayout(
  context,
  attrs,
  defStyleAttr,
  defStyleRes
) {
  var backendRenderAgreementContainer: ViewGroup by bindView(com.tortarix.common.R.id.backendRenderAgreementContainer)

  @Inject lateinit var linkLauncher: LinkLauncher

  @Inject lateinit var markupText: MarkupText

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var themer: Themer

  @Inject lateinit var toaster: Toaster

  @Inject lateinit var errorReporter: ErrorReporter

  lateinit var inlineItemHelper: InlineItemHelper

  var showInlineBottomSheetItem: ((DialogCreator) -> Unit)? = null

  lateinit var copyItemVisitor: CopyItemVisitor<Unit>

  var headerColor: Int = 0
  var bodyColor: Int = 0

  init {
    // Inflates the layout that holds backendRenderAgreementContainer before anything is rendered
    // into it.
    inflate(context, com.tortarix.common.R.layout.common_new_account_terms, this)
    val injector = CommonComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      // Fall back to fake injection when no component is available
      fakeInject()
    }
    // Built only after injection because it needs the injected markupText; reading that lateinit
    // earlier would throw.
    inlineItemHelper = InlineItemHelper(markupText, context)
    initCopyItemVisitor()
    // Colors are read last, so until this point headerColor and bodyColor both hold 0.
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.AcknowledgementsView,
      defStyleAttr,
      defStyleRes
    )
    // getColorOrThrow throws if the resolved attributes do not define the color, so any style
    // applied to this view must set both headerColor and bodyColor.
    headerColor = typedArray.getColorOrThrow(R.styleable.AcknowledgementsView_headerColor)
    bodyColor = typedArray.getColorOrThrow(R.styleable.AcknowledgementsView_bodyColor)
    // Returns the TypedArray to the framework, so it must not be read after this call.
    typedArray.recycle()
  }

  fun setClientAgreement(
    accountRequestAcknowledgmentGroups: List<AccountRequestAcknowledgmentGroup2>,
    showBottomSheet: (DialogCreator) -> Unit,
  ) {
    // Stored before rendering because each addCopyItem passes this callback into the spannable it
    // builds.
    this.showInlineBottomSheetItem = showBottomSheet
    backendRenderAgreementContainer.visibility = VISIBLE
    // Clearing first makes repeated calls replace the shown content instead of appending to it.
    backendRenderAgreementContainer.removeAllViews()
    accountRequestAcknowledgmentGroups.forEach { addAcknowledgementGroup(it) }
  }

  private fun addAcknowledgementGroup(
    accountRequestAcknowledgmentGroup: AccountRequestAcknowledgmentGroup2
  ) {
    // Items are added in list order, and groups in the order given, all into the same container.
    accountRequestAcknowledgmentGroup.copyItems.forEach {
      it.visit(copyItemVisitor)
    }
  }

  final fun initCopyItemVisitor() {
    copyItemVisitor = object : CopyItemVisitor<Unit> {

      override fun visit(copyItemHeader: CopyItemHeader) {
        addCopyItem(backendRenderAgreementContainer, copyItemHeader)
      }

      override fun visit(copyItemParagraph: CopyItemParagraph) {
        addCopyItem(backendRenderAgreementContainer, copyItemParagraph)
      }

      override fun visit(copyItemBulletedList: CopyItemBulletedList) {
        addCopyItem(backendRenderAgreementContainer, copyItemBulletedList)
      }

      // Numbered items, calls to action and any other item type throw IllegalArgumentException;
      // views added for earlier items stay in the container.
      override fun visit(copyItemNumber: CopyItemNumber) =
        throw IllegalArgumentException("CopyItemNumber not expected")

      override fun visit(copyItemCta: CopyItemCta) =
        throw IllegalArgumentException("CopyItemCta not expected")

      override fun visitDefault(copyItem: CopyItem) =
        throw IllegalArgumentException("Unknown copyItem")
    }
  }

  fun addCopyItem(copyItemContainer: ViewGroup, copyItemHeader: CopyItemHeader) {
    // Headers use bold text in headerColor with medium top padding. Paragraphs use subtext in
    // bodyColor with the same padding, and bullets use extra-small padding.
    ToolkitTextView(context).apply {
      text = inlineItemHelper.getMarkupSpannable(copyItemHeader, showInlineBottomSheetItem)
      textStyle = TextStyle.BODY_BOLD
      textColor = headerColor
      setTopPadding(R.dimen.mediumPadding)
    }.also {
      copyItemContainer.addView(it)
    }
  }

  fun addCopyItem(
    copyItemContainer: ViewGroup,
    copyItemBulletedList: CopyItemBulletedList
  ) {
    // Each entry becomes its own BulletedItemView, and the list's shared inlineItems are passed
    // along with every entry; an empty items list adds nothing.
    copyItemBulletedList.items.forEach { item ->
      BulletedItemView(context).apply {
        bulletItemChoiceText.text = inlineItemHelper.getMarkupSpannable(
          copyItemBulletedList.inlineItems,
          item,
          showInlineBottomSheetItem
        )
        setTextStyle(TextStyle.SUBTEXT)
        setTextColor(bodyColor)
        setTopPadding(R.dimen.xSmallPadding)
      }.also {
        copyItemContainer.addView(it)
      }
    }
  }

  fun addCopyItem(copyItemContainer: ViewGroup, copyItemParagraph: CopyItemParagraph) {
    ToolkitTextView(context).apply {
      textStyle = TextStyle.SUBTEXT
      textColor = bodyColor
      text = inlineItemHelper.getMarkupSpannable(copyItemParagraph, showInlineBottomSheetItem)
      setTopPadding(R.dimen.mediumPadding)
    }.also {
      copyItemContainer.addView(it)
    }
  }
}
