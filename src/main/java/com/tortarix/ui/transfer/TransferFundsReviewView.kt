/*
 * Fills a transfer review screen from a TransferFundsReviewModel and passes the slide-to-confirm
 * gesture to its TransferFundsReviewScreen. Construction injects dependencies, inflates the layout
 * and wires the slider, in that order. After that, setReviewModel copies the names, summaries,
 * formatted amount and icons into the bound views. Optional rows appear only when their model
 * field is present, and a tooltip model makes the arrival message tappable.
 */
package com.tortarix.ui.transfer

import android.content.Context
import android.widget.LinearLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.ConfirmSliderView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class TransferFundsReviewView(context: Context) :
  BaseScreenView<TransferFundsReviewScreen>(context), LoadableView<LoadingLayout> {
  /**
   * Each delegate looks its view up by id in the layout that init inflates, so none of them can be
   * used before that inflate call.
   */
  internal var transferConfirmSlider by
    bindView<ConfirmSliderView>(R.id.transferConfirmSlider)
  internal var transferSourceIcon by
    bindView<ToolkitMulticolorImageView>(R.id.transferSourceIcon)
  internal var transferTargetIcon by
    bindView<ToolkitMulticolorImageView>(R.id.transferTargetIcon)
  internal var transferAmount by
    bindView<ToolkitTextView>(R.id.transferAmount)
  internal var transferArrivalMessage by
    bindView<ToolkitTextView>(R.id.transferArrivalMessage)
  internal var sourceHeader by
    bindView<ToolkitTextView>(R.id.sourceHeader)
  internal var sourceDetails by
    bindView<ToolkitTextView>(R.id.sourceDetails)
  internal var targetDetails by
    bindView<ToolkitTextView>(R.id.targetDetails)
  internal var targetName by
    bindView<ToolkitTextView>(R.id.targetName)
  internal var memoValue by
    bindView<ToolkitTextView>(R.id.memoValue)
  internal var memoContainer by
    bindView<LinearLayout>(R.id.memoContainer)
  internal var additionalInfo by
    bindView<ToolkitTextView>(R.id.additionalInfo)
  internal var additionalInfoContainer by
    bindView<LinearLayout>(R.id.additionalInfoContainer)

  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)

  /**
   * Filled by the component injector, or by fakeInject when no injector exists, before
   * setReviewModel formats the amount.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  init {
    val injector = CommonComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
    inflate(context, R.layout.common_transfer_funds_review, this)

    // This runs after inflate because the slider comes from the inflated layout; a completed slide
    // ends in confirmButton.
    transferConfirmSlider.confirmCallback = { confirmButton() }
  }

  fun setReviewModel(reviewModel: TransferFundsReviewModel) {
    sourceHeader.text = (context.getString(
      R.string.common_transfer_funds_review_source_name,
      reviewModel.sourceName
    ))
    targetName.text = (context.getString(
      R.string.common_transfer_funds_review_target_name,
      reviewModel.targetName
    ))
    sourceDetails.text = reviewModel.sourceSummary
    targetDetails.text = reviewModel.targetSummary
    transferAmount.text = moneyFormatter.moneyWithCents(reviewModel.amount)
    transferSourceIcon.imageDrawable = reviewModel.sourceDrawable
    transferTargetIcon.imageDrawable = reviewModel.targetDrawable
    // When the flag is true, the slider starts at the target icon and ends at the source icon,
    // which reverses the default order.
    if (reviewModel.useTargetDrawableAsSliderStart) {
      transferConfirmSlider.setStartSliderIcon(reviewModel.targetDrawable)
      transferConfirmSlider.setEndSliderIcon(reviewModel.sourceDrawable)
    } else {
      transferConfirmSlider.setStartSliderIcon(reviewModel.sourceDrawable)
      transferConfirmSlider.setEndSliderIcon(reviewModel.targetDrawable)
    }
    // Each optional field only ever makes its view visible; a null value leaves that view's
    // visibility unchanged.
    if (reviewModel.arrivalMessage != null) {
      transferArrivalMessage.visibility = VISIBLE
      transferArrivalMessage.text = reviewModel.arrivalMessage
    }
    if (reviewModel.additionalInfo != null) {
      additionalInfoContainer.visibility = VISIBLE
      additionalInfo.text = reviewModel.additionalInfo
    }
    if (reviewModel.memo != null) {
      memoContainer.visibility = VISIBLE
      memoValue.text = reviewModel.memo
    }
    // This is checked separately from arrivalMessage, so the tap handler is attached whenever
    // tooltip info exists.
    if (reviewModel.arrivalMessageTooltipInfo != null) {
      setArrivalTooltip(reviewModel.arrivalMessageTooltipInfo)
    }
  }

  /**
   * Adds an inline info icon to the arrival message and routes taps to the screen, which shows the
   * tooltip for this model.
   */
  private fun setArrivalTooltip(tooltipModel: TransferFundsTooltipModel) {
    transferArrivalMessage.trailingIcon = (
      SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_inline_singlecolor)
    )
    transferArrivalMessage.setOnClickListener {
      screen.showTransferTimingTooltip(tooltipModel)
    }
  }

  /**
   * Its only effect on the slider is to clear its loading state.
   */
  fun enableConfirmSlider() {
    transferConfirmSlider.hideLoading()
  }

  /**
   * Recomputed on every read from the five main text views, with null text replaced by an empty
   * string; the memo and additional info are not included.
   */
  val visibleState: Map<String, CharSequence>
    get() = mapOf(
      "sourceHeader" to (sourceHeader.text ?: ""),
      "sourceSummary" to (sourceDetails.text ?: ""),
      "targetName" to (targetName.text ?: ""),
      "targetDetails" to (targetDetails.text ?: ""),
      "amount" to (transferAmount.text ?: "")
    )

  /**
   * Called from the slider's confirm callback, and asks the screen to submit the request.
   */
  internal fun confirmButton() {
    screen.submitRequest()
  }
}
