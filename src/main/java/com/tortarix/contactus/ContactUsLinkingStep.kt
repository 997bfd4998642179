/*
 * Drives the account-linking contact screen, from building its view to sending the inquiry.
 * createView injects the dependencies and creates the view, and onShow then sets up the toolbar,
 * fills the FAQ list and shows either the sent confirmation or the input fields. The file-picking
 * callbacks store or clear the chosen file, and submitMessage builds a linking inquiry from the
 * form fields and sends it. The injected fields are lateinit, so createView must run before onShow
 * or submitMessage use them.
 */
package com.tortarix.contactus

import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.ContactUsMessage
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class ContactUsLinkingStep(
  val journey: ContactUsJourney
) : LegacyStep<ContactUsLinkingView>() {

  @Inject
  lateinit var inputManager: InputMethodManager

  @Inject
  internal lateinit var api: DefaultApi

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Subscriptions handed to autoDispose are held by this disposer, which is attached to the step's
   * lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  var photoUri: Uri? = null
  var fileName: String? = null

  /**
   * listOfNotNull drops any key absent from contactUsFaqs, so this list keeps the order shown but
   * may hold fewer than four entries.
   */
  val faqs = listOfNotNull<ContactUsFaq>(
    contactUsFaqs["trouble-linking-an-account"],
    contactUsFaqs["how-to-transfer-funds"],
    contactUsFaqs["institution-link-down"],
    contactUsFaqs["help-center"]
  )

  // Whether the last message was sent successfully; decides which state onShow restores
  var response: Boolean = false

  override fun createView(context: Context): ContactUsLinkingView {
    ContactUsComponentProvider.injector()?.inject(this)
    return ContactUsLinkingView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.contact_us_linking_title)
    toolbarHelper
      .setToolbarConfig(
        ToolbarConfig(
          colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
          theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
      )
    toolbarHelper.zeroActionBarElevation()
    view!!.faqContainer.faqs = faqs

    // Because response persists on the step, coming back after a successful send shows the
    // confirmation again instead of an empty form.
    if (response) {
      view!!.showMessageSent()
    } else {
      view!!.setUpInputFields()
    }
  }

  fun pickFileSuccess(uri: Uri, name: String) {
    photoUri = uri
    fileName = name
  }

  fun pickFileFailure() {
    toaster.showShortErrorToast(R.string.contact_us_invalid_image)
  }

  fun removeFile() {
    photoUri = null
    fileName = null
    toaster.showShortInfoToast(R.string.contact_us_file_removed)
  }

  fun submitMessage(
    institutionName: String,
    loginUrl: String,
    accountTypes: String,
    issueOccurredAt: String,
    messageContent: String
  ) {
    // Records the attempt, tagged "account-linking", before any request is made; the subscriber
    // records the outcome as a second metric.
    ContactUsMetricEvents.recordContactMessageMetrics(opsMetricsPublisher, "account-linking")
    inputManager.hideKeyboard(view!!)
    val message = ContactUsMessage.LinkingInquiryContactUsMessage.Builder()
      .institutionName(institutionName)
      .loginUrl(loginUrl)
      .accountTypes(accountTypes)
      .issueOccurredAt(issueOccurredAt)
      .messageContent(messageContent)
      .build()

    // observeOn moves the callbacks to the main thread for the view calls. doOnTerminate hides the
    // loading indicator after both success and error.
    autoDisposer.autoDispose(
      api.sendContactUsMessage(message)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view!!.showLoading() }
        .doOnTerminate { view!!.hideLoading() }
        .subscribe(
          { apiResponse ->
            ContactUsMetricEvents.recordContactMessageMetrics(opsMetricsPublisher, apiResponse.success)
            // A reply that arrives but reports failure clears response, so the next onShow brings
            // back the input fields.
            if (apiResponse.success) {
              view!!.showMessageSent()
              response = true
            } else {
              toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_send_message_error)
              response = false
            }
          },
          { throwable ->
            ContactUsMetricEvents.recordContactMessageMetrics(opsMetricsPublisher, false)
            networkErrorToaster
              .showErrorMessage(throwable, com.tortarix.interfaces.R.string.interfaces_send_message_error)
          }
        )
    )
  }
}
