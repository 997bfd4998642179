/*
 * Drives the general-questions contact form as a navigation step. createView injects dependencies
 * and builds the view, and onShow sets up the toolbar and shows either the sent confirmation or
 * the input fields. submitMessage sends the text through ContactUsService and reacts on the main
 * thread with view updates, toasts and metrics. The response flag links the two: a successful send
 * sets it, and later onShow calls read it.
 */
package com.tortarix.contactus

import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager

import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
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
open class ContactUsGeneralQuestionsStep(
  val journey: ContactUsJourney,
  val api: ContactUsService,
  val loggedOutNoNameQuestionMessage: String = ""
) : LegacyStep<ContactUsGeneralQuestionsView>() {

  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject internal lateinit var toaster: Toaster
  @Inject internal lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var inputManager: InputMethodManager
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var laboratory: Laboratory

  /**
   * Subscriptions passed to autoDispose are held by a disposer attached to this step's lifecycle
   * through attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Set to true only by a successful send, so a step shown again keeps the confirmation instead of
   * an empty form.
   */
  var response = false
  var photoUri: Uri? = null
  var fileName: String? = null

  override fun createView(context: Context): ContactUsGeneralQuestionsView {
    // Injection runs before the view is built, so onShow and the callbacks can use the injected
    // fields.
    ContactUsComponentProvider.injector()?.let {
      it.inject(this)
    }
    return ContactUsGeneralQuestionsView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.contact_us_general_questions_title)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    toolbarHelper.zeroActionBarElevation()
    view!!.setUpLinks()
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
  /**
   * Clears both fields together, so the Uri and name never get out of step.
   */
  fun removeFile() {
    photoUri = null
    fileName = null
    toaster.showShortInfoToast(R.string.contact_us_file_removed)
  }

  /**
   * Records the attempt metric and hides the keyboard before the request is built and sent.
   */
  fun submitMessage(messageContent: String) {
    (ContactUsMetricEvents.recordContactMessageMetrics(
      opsMetricsPublisher,
      "general-question"
    ))
    inputManager.hideKeyboard(view!!)
    // A non-empty preset message is sent in place of the last name, with an empty first name
    val request = if (loggedOutNoNameQuestionMessage.isNotEmpty()) {
      ContactUsMessage.ClientInquiryContactUsMessage.Builder()
        .messageContent(messageContent)
        .firstName("")
        .lastName(loggedOutNoNameQuestionMessage)
        .build()
    } else {
      ContactUsMessage.ClientInquiryContactUsMessage.Builder()
        .messageContent(messageContent)
        .build()
    }
    // observeOn moves result handling to the main thread for the view and toast calls;
    // doOnTerminate hides the loading indicator after both success and error.
    autoDisposer.autoDispose(
      api.sendContactUsMessage(request)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view!!.showLoading() }
        .doOnTerminate { view!!.hideLoading() }
        .subscribe({
          (ContactUsMetricEvents.recordContactMessageMetrics(
            opsMetricsPublisher,
            it.success
          ))
          // A response with success false shows an error toast and leaves the form in place.
          response = if (it.success) {
            view!!.showMessageSent()
            true
          } else {
            toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_send_message_error)
            false
          }
        }, {
          (ContactUsMetricEvents.recordContactMessageMetrics(
            opsMetricsPublisher,
            false
          ))
          // Stream errors go to networkErrorToaster with a fallback message and leave response
          // unchanged.
          networkErrorToaster.showErrorMessage(it, com.tortarix.interfaces.R.string.interfaces_send_message_error)
        })
    )
  }

  /**
   * Looks up four keys in order; listOfNotNull drops missing ones, so the list holds zero to four
   * entries.
   */
  val faqs: List<ContactUsFaq> = listOfNotNull(
    contactUsFaqs["all-accounts-offered"],
    contactUsFaqs["pricing-and-fees"],
    contactUsFaqs["insurance-and-security"],
    contactUsFaqs["help-center"]
  )
}
