/*
 * A full-screen view that explains why a check action is unavailable, filling a container with
 * copy items and a single bottom button. Injection runs first in init, because InlineItemHelper is
 * built from the injected markupText. Callers pick the icon with setVariant and supply content
 * with showCopyItems. Inline links in every text route to step.showBottomSheet. Button taps log an
 * ops metric before delegating to step.
 */
package com.tortarix.transfer

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.CopyItem
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BulletedItemView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.setBottomPadding
import javax.inject.Inject

@Mockable class CheckNotEligibleView(
  context: Context,
  val step: CheckNonEligibleStep
) : FrameLayout(context), LoadableView<LoadingLayout> {

  internal var icon by bindView<ToolkitSingleColorImageView>(R.id.icon)

  internal var container by bindView<LinearLayout>(R.id.container)

  internal var bottomButton by bindView<ToolkitBottomButtonsView>(R.id.bottomButton)

  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)

  /**
   * Satisfies LoadableView by handing back the bound loadingLayout view.
   */
  override fun getLoadingLayout(): LoadingLayout =
    loadingLayoutView

  /**
   * Filled by the injector or fakeInject during init, so reading it before init finishes throws.
   */
  @Inject internal lateinit var markupText: MarkupText
  @Inject internal lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * Built in init after injection, since it needs markupText.
   */
  lateinit var inlineItemHelper: InlineItemHelper

  init {
    // Must run before any bindView property is read, because those views only exist once this
    // layout is inflated into the view.
    inflate(context, R.layout.transfer_check_deposit_non_eligible, this)

    // When injector() returns null, the elvis falls back to fakeInject().
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    inlineItemHelper = InlineItemHelper(markupText, context)
  }

  /**
   * Publishes the tap event first, then forwards to step.
   */
  internal fun confirmButton() {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "check-deposit-eligibility-requirements",
      mapOf("type" to "primary-cta", "action" to "tap", "cta" to "set-up-direct-deposit")
    )
    step.confirmButton()
  }

  /**
   * Publishes the tap event first, then forwards to step.
   */
  internal fun dismissButton() {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "check-deposit-eligibility-requirements",
      mapOf("type" to "secondary-cta", "action" to "tap", "cta" to "dismiss")
    )
    step.dismissButton()
  }

  fun setVariant(variant: CheckNonEligibleVariant) {
    // Only DEPOSIT_CHECK gets the deposit icon; every other variant falls to the send-check icon.
    if (variant == CheckNonEligibleVariant.DEPOSIT_CHECK) {
      icon.imageDrawable = SingleColorDrawable(com.tortarix.common.R.drawable.common_deposit_check_singlecolor)
    } else {
      icon.imageDrawable = SingleColorDrawable(com.tortarix.common.R.drawable.common_send_check_singlecolor)
    }
  }

  fun showCopyItems(copyItems: List<CopyItem>) {
    bottomButton.primaryText = context.getString(R.string.transfer_send_check_non_eligible_primary)
    // Clearing the secondary text and listener and emptying the container means a repeated call
    // replaces the screen rather than stacking onto it.
    bottomButton.secondaryText = null
    bottomButton.setPrimaryOnClickListener { dismissButton() }
    bottomButton.setSecondaryOnClickListener(null)
    container.removeAllViews()
    // Items are added in list order. A CTA, number or unknown item throws IllegalArgumentException
    // mid-loop, leaving the items before it already in the container.
    copyItems.forEach { copyItem ->
      copyItem.visit(
        object : CopyItem.CopyItemVisitor<Unit> {
          override fun visit(copyItemHeader: CopyItem.CopyItemHeader) {
            addCopyItem(copyItemHeader)
          }

          override fun visit(copyItemParagraph: CopyItem.CopyItemParagraph) {
            addCopyItem(copyItemParagraph)
          }

          override fun visit(copyItemBulletedList: CopyItem.CopyItemBulletedList) {
            addCopyItem(copyItemBulletedList)
          }

          override fun visit(copyItemCta: CopyItem.CopyItemCta) {
            throw IllegalArgumentException("copyItemCta not expected")
          }

          override fun visit(copyItemNumber: CopyItem.CopyItemNumber) {
            throw IllegalArgumentException("CopyItemNumber not expected")
          }

          override fun visitDefault(copyItem: CopyItem) {
            throw IllegalArgumentException("Unknown copyItem")
          }
        }
      )
    }
  }

  /**
   * Headers use the large display style; paragraphs keep the default style.
   */
  fun addCopyItem(copyItemHeader: CopyItem.CopyItemHeader) {
    ToolkitTextView(context).apply {
      text = inlineItemHelper.getMarkupSpannable(copyItemHeader) { step.showBottomSheet(it) }
      textStyle = TextStyle.DISPLAY_LARGE_SANS
      setBottomPadding(com.tortarix.core.R.dimen.mediumPadding)
      container.addView(this)
    }
  }

  fun addCopyItem(copyItemBulletedList: CopyItem.CopyItemBulletedList) {
    // Adds one BulletedItemView per entry, so an empty list adds nothing.
    copyItemBulletedList.items.forEach {
      val bulletedItem = BulletedItemView(context).apply { setBottomPadding(com.tortarix.core.R.dimen.mediumPadding) }
      bulletedItem.bulletItemChoiceText.text =
          inlineItemHelper.getMarkupSpannable(copyItemBulletedList, it) { step.showBottomSheet(it) }
      container.addView(bulletedItem)
    }
  }

  fun addCopyItem(copyItemParagraph: CopyItem.CopyItemParagraph) {
    ToolkitTextView(context).apply {
      text = inlineItemHelper.getMarkupSpannable(copyItemParagraph, { step.showBottomSheet(it) })
      setBottomPadding(com.tortarix.core.R.dimen.mediumPadding)
      container.addView(this)
    }
  }
}
