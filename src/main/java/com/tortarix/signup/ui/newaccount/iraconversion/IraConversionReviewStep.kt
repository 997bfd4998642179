/*
 * Runs the review screen of an IRA-to-Roth conversion. When shown, it logs page and impression
 * metrics, hides the toolbar and fetches the conversion review for the journey's source and
 * destination accounts, then hands that review to the view. The fetched review is stored on the
 * step, and its transfer window end is copied onto the shared journey, so agreeAndContinue works
 * only after that fetch has emitted. agreeAndContinue logs the disclosure details and passes the
 * disclosure revision to journey.disclosureAgreedAndContinue. Both Rx subscriptions go through
 * autoDisposer.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.RothConversionReview
import com.tortarix.repository.Repository
import com.tortarix.signup.SignUpComponentProvider
import javax.inject.Inject

@Mockable
class IraConversionReviewStep(val journey: IraConversionJourney) :
    LegacyStep<IraConversionReviewView>() {

  @Inject
  lateinit var repository: Repository

  /**
   * Not injected: it is built in onCreate from the injected factory, so any use before onCreate
   * throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Collects the subscriptions made in onShow and agreeAndContinue, and is bound to the step's
   * lifecycle through attachFieldToLifecycle.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Stays null until the review request started in onShow emits, and agreeAndContinue dereferences
   * it with !!.
   */
  var rothConversionReview: RothConversionReview? = null

  override fun onCreate(context: Context) {
    SignUpComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("investment-account-dashboard"),
        PageName("roth-conversion-review-submission-page")
      )
  }

  override fun createView(context: Context): IraConversionReviewView =
    IraConversionReviewView(
      this,
      context
    )

  override fun onBackPressed(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
      "roth-conversion",
      "nav-links",
      WebStandardPayload(
        "back-link", "click",
        mapOf(
          "currentRouteName" to
            "IraConversionReviewScreen"
        )
      )
    )
    // The back-link event is published first, so it is logged whatever the superclass returns.
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    productMetricsPublisher.publishPageView(
      mapOf(
        "estimated_conversion_amount" to
          journey.iraSource.accountValueSummary.totalValue.toFloat()
      ) +
        investmentAccountDashboardEventLogging.getBaseProperties
    )
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))

    // Assumes createView has already run. initView is called before setupView, which happens later
    // in the subscribe callback.
    view!!.initView()

    opsMetricsPublisher.publishEventWithPayload(
      "roth-conversion",
      "review",
      WebStandardPayload("review", "impression")
    )

    // The journey's destination and its funding source must be set before this step shows, or the
    // !! throws here.
    autoDisposer.autoDispose(
      repository
        .getRothConversionReview(
          journey.iraSource.accountId,
          journey.destination!!.crossAccountTransferFundingSource!!.accountId
        )
        .subscribe { rothConversionReview ->
          view!!
            .setupView(
              amount = journey.iraSource.accountValueSummary.totalValue,
              destinationName = journey.destination!!.name!!,
              rothConversionReview = rothConversionReview,
              openDialogListener = getOpenDialogListener()
            )

          // Keeps the review so agreeAndContinue can reuse its timing and disclosure without
          // fetching again.
          this.rothConversionReview = rothConversionReview
          val endDate =
            rothConversionReview.transferTiming!!.rangeEndInclusive
          // Writes the inclusive end of the transfer range onto the shared journey.
          journey.arrivalEndDate = endDate
        },
    )
  }

  fun getOpenDialogListener(): (DialogCreator) -> Unit {
    // Each call builds a new lambda that forwards the given DialogCreator to
    // dialogComponent.showDialog.
    return { dialogCreator -> dialogComponent.showDialog(dialogCreator) }
  }

  fun agreeAndContinue() {
    val crossAccountTransferFundingSource =
      journey.destination!!.crossAccountTransferFundingSource!!

    // Throws if the user agrees before the review has arrived in onShow.
    val rothConversionReviewContent = rothConversionReview!!
    val transferTiming =
      rothConversionReviewContent.transferTiming!!
    val rothConversionReviewDisclosure =
      rothConversionReviewContent.disclosure!!

    // disclosureText joins introText and the string form of bulletPoints with a newline.
    opsMetricsPublisher.publishEventWithPayload(
      "roth-conversion",
      "review",
      WebStandardPayload(
        "swipe-and-agree-button", "swipe-and-agree",
        mapOf(
          "sourceAccountId" to journey.iraSource.accountId,
          "destinationAccountId" to
            crossAccountTransferFundingSource.accountId,
          "estimatedAmount" to journey.iraSource.accountValueSummary.totalValue,
          "estimatedConversionDate" to transferTiming.rangeEndInclusive,
          "disclosureVersion" to rothConversionReviewDisclosure.revision,
          "disclosureText" to
            rothConversionReviewContent.disclosure!!.introText +
            "\n" +
            rothConversionReviewContent.disclosure!!.bulletPoints
        )
      )
    )

    productMetricsPublisher.publishHighValueAction(
      "roth-conversion-submit-click",
      mapOf(
        "estimated_conversion_amount" to
          journey.iraSource.accountValueSummary.totalValue.toFloat()
      )
    )

    // Uses the safe call view?. because the view may be gone by the time the journey call
    // completes.
    autoDisposer.autoDispose(
      journey
        .disclosureAgreedAndContinue(
          rothConversionReviewContent.disclosure!!.revision
        )
        .subscribe { _ -> view?.hideLoading() },
    )
  }
}
