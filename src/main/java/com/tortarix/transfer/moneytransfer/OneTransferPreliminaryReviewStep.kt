/*
 * Shows a preliminary review screen for a transfer intent and, once the user confirms, asks the
 * backend to advance the intent, then hands the returned review step to the caller. onCreate
 * injects dependencies and builds the page metrics publisher that onShow and showTooltip both use,
 * so it must run before either. onShow fills in the title, optional description, consideration
 * rows and footer, and logs an impression. It wires the continue button to submit only when
 * confirmation text exists. submit either navigates via goToNextStep, shows a toast for an
 * unsuccessful reply, or shows an error state, while tapping a consideration row routes through
 * showTooltip.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.api.ApiResult.Failure
import com.tortarix.api.ApiResult.NetworkError
import com.tortarix.api.ApiResult.Success
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.email.EmailSender
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventTransferReviewMetadataImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.TransferIntentStep.PreliminaryReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.ReviewTransferIntentStep
import com.tortarix.model.TransferIntentStepPayload.PreliminaryReviewTransferIntentStepPayload
import com.tortarix.model.TransferReviewMetadatum
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferPreliminaryReviewBinding
import com.tortarix.transfer.moneytransfer.OneTransferJourney.NextStep
import com.tortarix.transfer.moneytransfer.OneTransferJourney.NextStep.Review
import com.tortarix.transfer.moneytransfer.extensions.considerationSectionToPayload
import com.tortarix.transfer.moneytransfer.extensions.show
import com.tortarix.transfer.moneytransfer.extensions.showToastAndReportSuccessFalseError
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three assisted values come from the caller at construction; every injected field below is
 * filled later, in onCreate.
 */
@Mockable
open class OneTransferPreliminaryReviewStep @AssistedInject constructor(
  @Assisted private val transferIntentId: String,
  @Assisted private val stepIntent: PreliminaryReviewTransferIntentStep,
  @Assisted private val goToNextStep: (NextStep) -> Unit,
) : Step<TransferOneTransferPreliminaryReviewBinding>({
  TransferOneTransferPreliminaryReviewBinding.inflate(it)
}) {
  @Inject lateinit var context: Context
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject internal lateinit var api: SuspendApi
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var emailSender: EmailSender
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  private lateinit var productMetricsPublisher: ProductMetricsPublisher
  // Tied to the step's lifecycle and passed to each tooltip dialog shown from showTooltip.
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onCreate(context: Context) {
    // Fields are injected only when an injector is available; the next statement reads
    // productMetricsPublisherFactory regardless.
    TransferComponentProvider.injector()?.let { injector ->
      injector.inject(this)
    }
    // Created once per step with a fixed category and page name; all page views, impressions and
    // clicks below go through this instance.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory("transfers"),
      pageName = PageName("preliminary-review"),
    )
  }

  override fun onShow(context: Context, binding: TransferOneTransferPreliminaryReviewBinding) {
    initToolbar()
    productMetricsPublisher.publishPageView()

    binding.oneTransferPreliminaryReviewTitle.text = stepIntent.title
    // A null description hides the view with GONE, so it takes no space instead of showing empty
    // text.
    if (stepIntent.description != null) {
      binding.oneTransferPreliminaryReviewDescription.text = stepIntent.description
      binding.oneTransferPreliminaryReviewDescription.visibility = View.VISIBLE
    } else {
      binding.oneTransferPreliminaryReviewDescription.visibility = View.GONE
    }
    // Cleared first so that showing the step again rebuilds the rows rather than appending
    // duplicates.
    binding.oneTransferPreliminaryReviewConsiderationContainer.removeAllViews()
    for (section in stepIntent.transferConsiderationSections) {
      val considerationSectionView = OneTransferConsiderationSection(context).apply {
        // Each row passes the tapped metadatum to showTooltip.
        setupConsiderationRow(
          transferConsiderationSection = section,
          onClick = ::showTooltip,
        )
      }
      binding.oneTransferPreliminaryReviewConsiderationContainer.addView(considerationSectionView)
    }

    // One impression covers the metadata of all sections, built from the same list that was just
    // rendered.
    val impression = EventTransferReviewMetadataImpression.with()
      .metadata(stepIntent.transferConsiderationSections.considerationSectionToPayload())
      .build()

    productMetricsPublisher.publishEventModel(impression)

    binding.oneTransferPreliminaryReviewFooterInfo.text = stepIntent.disclosureText
    // With no confirmation text the button gets neither a label nor a click listener, so submit
    // cannot start from it.
    if (stepIntent.confirmationText != null) {
      binding.continueButton.primaryText = stepIntent.confirmationText
      binding.continueButton.setPrimaryOnClickListener { submit() }
    }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(
          com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          view!!,
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
  }

  fun submit() {
    // Touches are blocked before the request so the button cannot fire a second submit while one
    // is in flight; each response branch below ends this loading state.
    getViewBinding()!!.loadingLayout.disableTouchEventsAndShowLoading()
    // The payload is built with no fields set; the update call itself carries the confirmation.
    val payload = PreliminaryReviewTransferIntentStepPayload.with().build()
    shownScope.launch {
      when (
        val response = api.updateTransferIntentStep(
          transferIntentId = transferIntentId,
          transferIntentStepPayload = payload,
        )
      ) {
        is Success -> {
          getViewBinding()!!.loadingLayout.enableTouchEventsAndHideLoading()
          // A Success can still carry success = false, which goes to the toast branch instead of
          // navigating.
          if (response.data.success) {
            val transferIntent = response.data.transferIntent!!
            // Takes the second component of what stepsToRender returns for this payload and the
            // updated intent, and expects it to be the review step.
            val nextStep = stepsToRender(
              payload,
              transferIntent,
            ).component2()
            // Any other step type throws IllegalStateException here, so goToNextStep only ever
            // receives a Review.
            if (nextStep !is ReviewTransferIntentStep) {
              error("ReviewTransferIntentStep didn't come after Preliminary Review Step")
            }
            goToNextStep(Review(nextStep, transferIntentId))
          } else {
            response.data.showToastAndReportSuccessFalseError(
              navigableCompat = this@OneTransferPreliminaryReviewStep,
              toaster = toaster,
              opsMetricsPublisher = opsMetricsPublisher,
            )
          }
        }
        is Failure, is NetworkError -> {
          // Failure and NetworkError share one error state, and the throwable is asserted non-null
          // for both.
          getViewBinding()!!.loadingLayout.showNetworkErrorState(
            response.networkErrorThrowable!!,
          )
        }
      }
    }
  }

  @VisibleForTesting
  internal fun showTooltip(metadatum: TransferReviewMetadatum) {
    // A missing shouldTrack counts as false, so neither the click nor the modal impression is
    // published.
    val shouldTrackMetadatum = metadatum.shouldTrack ?: false
    if (shouldTrackMetadatum) {
      productMetricsPublisher.publishClick(
        "transfer-review-metadatum-tooltip",
        "modal-launcher",
        properties = mapOf(
          "debug-metadatum" to metadatum,
        ),
      )
    }

    // With no tooltip nothing opens, though a tracked click has already been logged above.
    metadatum.tooltip?.let { tooltip ->
      if (shouldTrackMetadatum) {
        productMetricsPublisher.publishModalImpressions(
          "transfer-review-metadatum-tooltip-dialog",
          "transfer-review-metadatum-tooltip",
          mapOf(
            "debug-tooltip" to tooltip,
          ),
        )
      }

      tooltip.show(
        context = context,
        dialogComponent = dialogComponent,
        linkLauncher = linkLauncher,
        emailSender = emailSender,
      )
    }
  }
}
