/*
 * Runs a contact-us screen for card-usage questions. Construction injects dependencies and builds
 * two FAQ lists; onShow styles the toolbar and shows either the sent confirmation or the input
 * fields; submitMessage posts a card-usage inquiry and updates the view. The response flag links
 * the send result to onShow, so after a successful send each later onShow shows the confirmation
 * again. The request subscription is handed to a lifecycle-bound disposer.
 */
package com.tortarix.contactus

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ContactUsMessage
import com.tortarix.model.GreenDotInquiryType
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.hideKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@Mockable
class ContactUsUsingDebitCardStep(val journey: ContactUsJourney) : LegacyStep<ContactUsUsingDebitCardView>() {

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var inputManager: InputMethodManager

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    internal lateinit var api: DefaultApi

    @Inject
    internal lateinit var networkErrorToaster: NetworkErrorToaster

    init {
        // With the safe call, nothing is injected when injector() returns null, and any later read
        // of one of these lateinit fields then throws UninitializedPropertyAccessException.
        ContactUsComponentProvider.injector()?.inject(this)
    }

    /**
     * Subscriptions passed to autoDispose are tied to this step's lifecycle through this delegate.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())
    lateinit var faqsGdAccount: List<ContactUsFaq>
    lateinit var faqsNoGdAccount: List<ContactUsFaq>
    /**
     * Only the success callback sets this. It is true only after a send succeeded and stays false
     * after errors.
     */
    var response: Boolean = false

    override fun createView(context: Context) = ContactUsUsingDebitCardView(context, this)

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.contact_us_using_debit_card_title)
        // The toolbar colour is resolved from the surface attribute against the current view, so
        // onShow needs the view to exist already.
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(
                    attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                    target = view!!
                ),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
        toolbarHelper.zeroActionBarElevation()

        // Default FAQ set is the GD account FAQ set
        view!!.faqContainer.faqs = faqsGdAccount

        if (response) {
            view!!.showMessageSent()
        } else {
            view!!.setUpInputFields()
        }
    }

    fun submitMessage(messageContent: String) {
        ContactUsMetricEvents.recordContactMessageMetrics(
            opsMetricsPublisher = opsMetricsPublisher,
            payloadValue = SECTION_USE_CARD
        )

        inputManager.hideKeyboard(view!!)

        val builder = ContactUsMessage.GreenDotInquiryContactUsMessage.Builder()
            .messageContent(messageContent)
            .greenDotInquiryType(GreenDotInquiryType.CARD_USAGE)

        // Results are observed on the main thread because both callbacks touch the view. Loading
        // is shown on subscribe and hidden on termination, whether the request succeeded or
        // failed.
        val contactUsRequest =
            api.sendContactUsMessage(builder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view!!.showLoading() }
                .doOnTerminate { view!!.hideLoading() }
        val disposable = contactUsRequest.subscribe(
            { messageResponse: AbstractApiResponse.BooleanApiResponse ->
                ContactUsMetricEvents.recordContactMessageMetrics(
                    opsMetricsPublisher = opsMetricsPublisher,
                    messageSuccessful = messageResponse.success
                )
                // A reply with success false counts as a failure: it records a failed metric and
                // shows a toast, and response stays false, so the input fields appear again on the
                // next onShow.
                response = if (messageResponse.success) {
                    view!!.showMessageSent()
                    true
                } else {
                    toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_send_message_error)
                    false
                }
            },
            { throwable: Throwable? ->
                ContactUsMetricEvents.recordContactMessageMetrics(
                    opsMetricsPublisher = opsMetricsPublisher,
                    messageSuccessful = false
                )
                // Handles a stream error, such as a network failure. RxJava passes a non-null
                // throwable here. response is not changed.
                networkErrorToaster.showErrorMessage(
                    throwable!!,
                    com.tortarix.interfaces.R.string.interfaces_send_message_error
                )
            }
        )
        autoDisposer.autoDispose(disposable)
    }

    companion object {
        private const val SECTION_USE_CARD = "use-card"
    }

    /**
     * Kotlin runs initializers in declaration order, so this block runs after injection and the
     * field initializers. The ATM FAQ's click captures journey.
     */
    init {
        val findAtmLocationsFaq = ContactUsFaq(
            questionRes = R.string.contact_us_free_atm_locations,
            clickAction = ContactUsFaqAction.OnClickListener { journey.goToFindATMScreen() },
            payloadValue = "free-atm-locations"
        )
        // listOfNotNull drops keys missing from contactUsFaqs. For example, if "spending-limits"
        // is absent, this list holds 3 entries: ATM locations, fraud-protection and help-center.
        faqsGdAccount = listOfNotNull(
            findAtmLocationsFaq,
            contactUsFaqs["fraud-protection"],
            contactUsFaqs["spending-limits"],
            contactUsFaqs["help-center"]
        )
        // Holds the same entries, led by the order-debit-card FAQ, with the ATM entry second.
        faqsNoGdAccount = listOfNotNull(
            contactUsFaqs["order-debit-card"],
            findAtmLocationsFaq,
            contactUsFaqs["fraud-protection"],
            contactUsFaqs["spending-limits"],
            contactUsFaqs["help-center"]
        )
    }
}
