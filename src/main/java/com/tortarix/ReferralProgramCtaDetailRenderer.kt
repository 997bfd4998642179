/*
 * Turns a CtaDetail into bottom-sheet content: an optional link button, and either a plain joined
 * description or a vertical column of styled header and paragraph views. Copy items are mapped to
 * text views through a visitor that accepts only headers and paragraphs and throws for every other
 * kind.
 */
package com.tortarix

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.tortarix.basis.ui.ButtonEmphasis.SUBTLE
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.CopyItem
import com.tortarix.model.CopyItem.CopyItemBulletedList
import com.tortarix.model.CopyItem.CopyItemCta
import com.tortarix.model.CopyItem.CopyItemHeader
import com.tortarix.model.CopyItem.CopyItemNumber
import com.tortarix.model.CopyItem.CopyItemParagraph
import com.tortarix.model.CopyItem.CopyItemVisitor
import com.tortarix.model.CtaDetail
import com.tortarix.model.CtaDetailCopyItem
import com.tortarix.text.TextStyle.BODY
import com.tortarix.text.TextStyle.BODY_BOLD
import com.tortarix.ui.InlineItemHelper
import com.tortarix.views.BottomSheet
import com.tortarix.views.setBottomMargin
import com.tortarix.views.setPaddingRes
import dagger.Reusable
import javax.inject.Inject
import kotlin.collections.emptyList

@Mockable
@Reusable
open class ReferralProgramCtaDetailRenderer @Inject constructor(protected val linkLauncher: LinkLauncher) {
  /**
   * Passes no pre-launch hook, so tapping only opens the link.
   */
  fun getActions(details: CtaDetail): List<ToolkitAction> = getActions(details.ctaText, details.ctaUrl, null)

  fun getActions(
    ctaText: String?,
    ctaUrl: String?,
    preLaunchAction: (() -> Unit)?,
  ): List<ToolkitAction> =
    if (ctaText != null && ctaUrl != null) {
      listOf(
        ToolkitAction(ctaText, SUBTLE) {
          // The hook runs before the link opens.
          preLaunchAction?.invoke()
          linkLauncher.launchLinkWithChromeTabs(ctaUrl)
        },
      )
    } else {
      emptyList()
    }

  fun addDescriptionToBottomSheet(
    details: CtaDetail,
    dialogBuilder: BottomSheet.Builder,
    inlineItemHelper: InlineItemHelper,
    dialogCreatorHandler: (DialogCreator) -> Unit,
  ): BottomSheet.Builder =
    if (details.formattedBody.isNotEmpty()) {
      addDescriptionToBottomSheet(
        details.formattedBody,
        dialogBuilder,
        inlineItemHelper,
        dialogCreatorHandler,
      )
    } else {
      // For example, a body of "A" and "B" becomes the description "A\n\nB".
      dialogBuilder.description(details.body.joinToString(separator = "\n\n"))
    }

  /**
   * The view is built lazily with the context the sheet supplies, and is placed beneath any
   * description already set.
   */
  fun addDescriptionToBottomSheet(
    body: List<CtaDetailCopyItem>,
    dialogBuilder: BottomSheet.Builder,
    inlineItemHelper: InlineItemHelper,
    dialogCreatorHandler: (DialogCreator) -> Unit,
  ): BottomSheet.Builder =
    dialogBuilder
      .customViewBelowDescription { context ->
        renderCtaDetailCopyItem(context, body, inlineItemHelper, dialogCreatorHandler)
      }

  private fun renderCtaDetailCopyItem(
    context: Context,
    details: List<CtaDetailCopyItem>,
    inlineItemHelper: InlineItemHelper,
    dialogCreatorHandler: (DialogCreator) -> Unit,
  ): View {
    // Object visitor that captures this call's context, helper and handler, so each rendering gets
    // fresh views.
    val copyItemToViewVisitor =
      object : CopyItemVisitor<ToolkitTextView> {
        // Any copy-item kind without its own overload lands here and fails rendering.
        override fun visitDefault(instance: CopyItem): ToolkitTextView = throw IllegalArgumentException("Unknown copyItem")

        override fun visit(copyItemHeader: CopyItemHeader) = renderHeaderCopyItem(context, copyItemHeader, inlineItemHelper, dialogCreatorHandler)

        override fun visit(copyItemParagraph: CopyItemParagraph) =
          renderParagraphCopyItem(context, copyItemParagraph, inlineItemHelper, dialogCreatorHandler)

        // Bullets, CTAs and numbers are not supported in this layout; passing one throws rather
        // than silently skipping.
        override fun visit(copyItemBulletedList: CopyItemBulletedList) = throw IllegalArgumentException("CopyItemBulletedList not expected")

        override fun visit(subclassInstance: CopyItemCta): ToolkitTextView = throw IllegalArgumentException("CopyItemCta not expected")

        override fun visit(subclassInstance: CopyItemNumber): ToolkitTextView = throw IllegalArgumentException("CopyItemNumber not expected")
      }

    // Full width, height wrapping the stacked children, padded by the content padding.
    return LinearLayout(context).apply {
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
      )
      orientation = LinearLayout.VERTICAL
      setPaddingRes(R.dimen.contentPadding)

      // Each entry adds its header, then its body, skipping whichever has empty content; an entry
      // with both empty adds nothing, and an empty list yields an empty padded column.
      details.forEach {
        if (it.header.content.isNotEmpty()) {
          addView(copyItemToViewVisitor.visit(it.header))
        }
        if (it.body.content.isNotEmpty()) {
          addView(copyItemToViewVisitor.visit(it.body))
        }
      }
    }
  }

  /**
   * Paragraphs use regular body text with a large gap beneath, separating one entry from the next
   * header.
   */
  private fun renderParagraphCopyItem(
    context: Context,
    copyItem: CopyItemParagraph,
    inlineItemHelper: InlineItemHelper,
    dialogCreatorHandler: (DialogCreator) -> Unit,
  ) = ToolkitTextView(context).apply {
    layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT,
    )
    // Markup is turned into spans by the helper, which receives the dialog handler for inline
    // items.
    text = inlineItemHelper.getMarkupSpannable(copyItem, dialogCreatorHandler)
    textStyle = BODY
    setBottomMargin(R.dimen.largePadding)
  }

  /**
   * Headers use bold body text with only a small gap, keeping them close to their paragraph.
   */
  private fun renderHeaderCopyItem(
    context: Context,
    copyItem: CopyItemHeader,
    inlineItemHelper: InlineItemHelper,
    dialogCreatorHandler: (DialogCreator) -> Unit,
  ) = ToolkitTextView(context).apply {
    layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT,
    )
    text = inlineItemHelper.getMarkupSpannable(copyItem, dialogCreatorHandler)
    textStyle = BODY_BOLD
    setBottomMargin(R.dimen.xSmallPadding)
  }
}
