/*
 * Renders a pending withdrawal's details into a layout inflated once at construction. The layout
 * shows a summary, from/to lines and, when a timing estimate exists, notices, a step timeline and
 * a footer. It can also show a cancel button. renderView is the entry point: it first publishes a
 * page view whose payload comes from toPayload, then fills the shared binding. It hands each
 * estimate section to a setup extension that makes that section visible only when there is data
 * for it.
 */
package com.tortarix.transfer.pendingtransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.timeline.TimeLineEvents
import com.tortarix.colorsystem.R
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.PendingTransferStepState
import com.tortarix.model.PendingTransferTimingEstimate
import com.tortarix.model.PendingTransferView
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.addAnnotation
import com.tortarix.text.getText
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.time.Clock
import com.tortarix.transfer.databinding.TransferPendingTransferDetailsBinding
import com.tortarix.ui.transfer.getEvents

@Mockable
open class PendingTransferDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
  var binding: TransferPendingTransferDetailsBinding

  init {
    // Inflating with this view as parent and attachToRoot true puts the layout under this
    // FrameLayout, so rendering never adds views itself.
    binding =
      TransferPendingTransferDetailsBinding.inflate(
          LayoutInflater.from(context),
          this,
          true
      )
  }

  open fun renderView(
    withdrawal: PendingTransferView.WithdrawalPendingTransferView,
    moneyFormatter: MoneyFormatter,
    laboratory: Laboratory,
    clock: Clock,
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    cancelTransfer: (() -> Unit)? = null,
  ) {
    // The same publisher instance is captured by the cancel listener below, so click events share
    // the page category and name of the page view.
    val productMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory("transfers"), PageName("withdrawal-pizza-tracker"))
    productMetricsPublisher.publishPageView(withdrawal.toPayload())

    binding.run {
      transferSummary.text = withdrawal.getDetailsHeader(moneyFormatter, resources)
      val transferDetailsFromToColor = context.getColorFromAttrRes(R.attr.colorToolkitContentSecondary)
      // The `!!` calls require a non-null account name and recipient name; a null throws
      // NullPointerException. Only the label passed to addAnnotation is tagged with the secondary
      // color, which the footer also uses.
      transferFrom.text = context.getText(
          com.tortarix.transfer.R.string.transfer_timing_details_from,
          withdrawal.getAccountName()!!
      ).addAnnotation(
          "From",
          AnnotationKey.TEXT_COLOR,
          AnnotationValue.Color(transferDetailsFromToColor)
      )
      transferTo.text = context.getText(
          com.tortarix.transfer.R.string.transfer_timing_details_to,
          withdrawal.getRecipientName()!!
      ).addAnnotation(
          "To",
          AnnotationKey.TEXT_COLOR,
          AnnotationValue.Color(transferDetailsFromToColor)
      )

      // With no estimate, the notice, timeline and footer views keep whatever visibility the
      // layout gives them.
      val timingEstimate = withdrawal.timingEstimate
      if (timingEstimate != null) {
        setupNotice(timingEstimate)
        setupTimeline(timingEstimate, clock)
        setupFooter(timingEstimate, transferDetailsFromToColor)
      }

      // When the withdrawal is not cancellable, the button's visibility is not touched here.
      if (withdrawal.isCancellable(laboratory)) {
        cancel.visibility = View.VISIBLE
        cancel.setOnClickListener {
          productMetricsPublisher.publishEventModel(
              EventLinkClick.with()
                  .targetElement("pizza-tracker-cancel-scheduled-withdrawal")
                  .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                  .clickText("cancel")
                  .build()
          )
          // With a null callback, a click still publishes the metric and does nothing else.
          cancelTransfer?.invoke()
        }
      }
    }
  }

  open fun TransferPendingTransferDetailsBinding.setupTimeline(
    timingEstimate: PendingTransferTimingEstimate,
    clock: Clock,
  ) {

    // Returning early when no step is ACTIVE guarantees that the ACTIVE group used below exists,
    // which makes its `!!` hold.
    if (timingEstimate.timeline.none { it.state == PendingTransferStepState.ACTIVE }) {
      return
    }

    // groupBy keeps step order within each state. For example, steps COMPLETE, ACTIVE, INCOMPLETE,
    // INCOMPLETE give 1 past, 1 current and 2 future. Only the first ACTIVE event becomes current.
    val events = timingEstimate.timeline.groupBy { it.state }

    transferTimeline.visibility = View.VISIBLE
    transferTimeline.setUp(
        TimeLineEvents(
            past = events[PendingTransferStepState.COMPLETE]?.getEvents(clock, context),
            current = events[PendingTransferStepState.ACTIVE]!!.getEvents(clock, context).first(),
            future = events[PendingTransferStepState.INCOMPLETE]?.getEvents(clock, context)
        )
    )
  }

  open fun TransferPendingTransferDetailsBinding.setupNotice(
    timingEstimate: PendingTransferTimingEstimate,
  ) {
    // An empty notice list leaves the container untouched; otherwise every adapter item is
    // replaced.
    if (timingEstimate.notices.isNotEmpty()) {
      transferDetailsNoticeContainer.visibility = View.VISIBLE
      transferDetailsNoticeContainer.adapter.replaceAll(timingEstimate.notices.map {
        ToolkitListItemViewModel.Notice(
            text = it.bodyText,
            headerText = it.headerText
        )
      })
    }
  }

  open fun TransferPendingTransferDetailsBinding.setupFooter(
    timingEstimate: PendingTransferTimingEstimate,
    textColor: Int,
  ) {
    // The footer is shown only when footer text is non-null.
    timingEstimate.footer?.let { footerText ->
      footer.visibility = View.VISIBLE
      footer.textColor = textColor
      footer.text = footerText
    }
  }

  /**
   * Notices are joined with ";" as header, space, body. A missing header leaves a leading space,
   * so a null header with body "Delayed" gives " Delayed".
   */
  open fun PendingTransferView.WithdrawalPendingTransferView.toPayload(): Map<String, String> {
    return mapOf(
        "notice" to (timingEstimate?.notices?.joinToString(";") {
          (it.headerText ?: "") + " " + it.bodyText
        } ?: ""),
        "stage" to timingEstimate?.timeline?.firstOrNull {
          // The stage is the first ACTIVE step's name. It is an empty string when there is no
          // estimate or no ACTIVE step.
          it.state == PendingTransferStepState.ACTIVE
        }?.name.orEmpty()
      )
  }
}
