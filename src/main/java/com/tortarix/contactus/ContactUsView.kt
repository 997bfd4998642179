/*
 * Shows the Contact Us topic menu as a FrameLayout that inflates the contact_us layout into itself
 * and injects an error reporter, metrics publisher and toaster when constructed. setUpFields wires
 * each topic row to publish a select-topic metric and then call the matching ContactUsStep
 * navigation method, and shows or hides rows by ContactUsGreenDotStatus. setGreenDotDisclosure
 * swaps the disclosure view, while showLoading and hideLoading block and restore touch input
 * around loading.
 */
package com.tortarix.contactus

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.ContactUsGreenDotStatus
import com.tortarix.toaster.Toaster
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class ContactUsView(
  context: Context,
  val screen: ContactUsStep
) : FrameLayout(context) {

  /**
   * The ids bound here are expected in the contact_us layout that init inflates into this view.
   */
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)

  var usingDebitCard: ToolkitTextView by bindView(R.id.usingDebitCard)
  var linkingAccount: ToolkitTextView by bindView(R.id.linkingAccount)
  var generalQuestions: ToolkitTextView by bindView(R.id.generalQuestions)
  var disputeTransaction: ToolkitTextView by bindView(R.id.disputeTransaction)
  var replaceCard: ToolkitTextView by bindView(R.id.replaceCard)
  var disclosureContainer: FrameLayout by bindView(R.id.disclosureContainer)

  /**
   * These are lateinit, so reading any of them before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var toaster: Toaster

  init {
    // Inflation comes first so the bound child views exist before injection and before setUpFields
    // uses them.
    inflate(context, R.layout.contact_us, this)

    // If injector() returns null, the safe call yields null and fakeInject runs instead.
    ContactUsComponentProvider.injector()
      ?.inject(this)
      ?: fakeInject()
  }

  /**
   * Listeners are attached to every row whatever the status, so hidden rows keep them; only
   * visibility depends on the status.
   */
  fun setUpFields(contactUsGreenDotStatus: ContactUsGreenDotStatus) {
    // Each click publishes the metric before navigating, e.g. tapping usingDebitCard sends
    // result=use-card and then calls goToUsingDebitCardStep.
    usingDebitCard.setOnClickListener {
      recordTopicSelectionMetrics("use-card")
      screen.goToUsingDebitCardStep()
    }
    linkingAccount.setOnClickListener {
      recordTopicSelectionMetrics("account-linking")
      screen.goToLinkingStep()
    }
    generalQuestions.setOnClickListener {
      recordTopicSelectionMetrics("general-question")
      screen.goToGeneralQuestionsStep()
    }
    disputeTransaction.setOnClickListener {
      recordTopicSelectionMetrics("dispute-transaction")
      screen.goToDisputeDebitTransactionStep()
    }
    replaceCard.setOnClickListener {
      recordTopicSelectionMetrics("replace-card")
      screen.goToReplaceCardScreen()
    }

    // linkingAccount and generalQuestions are visible for every status, disputeTransaction for
    // GD_NO_CARD and GD_WITH_CARD, and usingDebitCard and replaceCard only for GD_WITH_CARD.
    when (contactUsGreenDotStatus) {
      ContactUsGreenDotStatus.NO_GD -> {
        linkingAccount.visibility = VISIBLE
        generalQuestions.visibility = VISIBLE
        disputeTransaction.visibility = GONE
        usingDebitCard.visibility = GONE
        replaceCard.visibility = GONE
      }
      ContactUsGreenDotStatus.GD_NO_CARD -> {
        linkingAccount.visibility = VISIBLE
        generalQuestions.visibility = VISIBLE
        disputeTransaction.visibility = VISIBLE
        usingDebitCard.visibility = GONE
        replaceCard.visibility = GONE
      }
      ContactUsGreenDotStatus.GD_WITH_CARD -> {
        linkingAccount.visibility = VISIBLE
        generalQuestions.visibility = VISIBLE
        disputeTransaction.visibility = VISIBLE
        usingDebitCard.visibility = VISIBLE
        replaceCard.visibility = VISIBLE
      }
      // An unrecognized status is reported as a soft error and a short toast is shown, then the
      // rows are laid out as for NO_GD.
      ContactUsGreenDotStatus.ENUM_DEFAULT_VALUE -> {
        errorReporter.reportSoftError(
          IllegalArgumentException("Unknown ContactUsGreenDotStatus"),
          "ContactUsGreenDotStatus:ENUM_DEFAULT_VALUE"
        )

        toaster.showShortInfoToast(R.string.contact_us_create_account_request_upgrade)

        linkingAccount.visibility = VISIBLE
        generalQuestions.visibility = VISIBLE
        disputeTransaction.visibility = GONE
        usingDebitCard.visibility = GONE
        replaceCard.visibility = GONE
      }
    }
  }

  fun setGreenDotDisclosure(disclosureView: View) {
    // Clearing first leaves only the new disclosure view in the container across repeated calls.
    disclosureContainer.removeAllViews()
    disclosureContainer.addView(disclosureView)
  }

  fun showLoading() {
    // Touches stay blocked until hideLoading is called.
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * Every topic shares the fast-cash source and the contact-us-select-topic event name and differs
   * only in the result payload value.
   */
  private fun recordTopicSelectionMetrics(topicIdentifier: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "contact-us-select-topic",
      mapOf("result" to topicIdentifier)
    )
  }
}
