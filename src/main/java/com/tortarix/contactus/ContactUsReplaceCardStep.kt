/*
 * Drives a contact-us screen for replacing a card. createView injects dependencies and builds the
 * view, onShow styles the toolbar and shows either the sent confirmation or the input fields, and
 * submitMessage sends an inquiry through the API. The shared response flag keeps the outcome of
 * the last send, so a view shown again after a success keeps its confirmation. Metrics are
 * published once before the request and once when it finishes, whether it succeeds, fails or
 * errors.
 */
package com.tortarix.contactus

import android.content.Context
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
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
open class ContactUsReplaceCardStep(
    val cardType: CardType,
    val journey: ContactUsJourney
) : LegacyStep<ContactUsReplaceCardView>() {
    @Inject internal lateinit var api: DefaultApi
    @Inject internal lateinit var toaster: Toaster
    @Inject internal lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject internal lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject internal lateinit var themer: Themer
    @Inject lateinit var toolbarHelper: ToolbarHelper
    private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())
    /**
     * Set to true only after a successful send; onShow reads it to choose between the confirmation
     * and the input fields.
     */
    var response: Boolean = false

    /**
     * Maps an inquiry type to the topic-selection value published before the request; a type that
     * is not listed yields an empty string in submitMessage.
     */
    val contactUsReplaceCardMetricEventPayload = mapOf(
        GreenDotInquiryType.CARD_LOST to "card-lost",
        GreenDotInquiryType.CARD_STOLEN to "card-stolen",
        GreenDotInquiryType.CARD_BROKEN to "card-damaged",
        GreenDotInquiryType.CARD_NOT_RECEIVED to "card-not-received"
    )

    override fun createView(context: Context): ContactUsReplaceCardView {
        // Injection must happen here, before onShow reads toolbarHelper and themer; if the
        // injector is null, the lateinit fields stay unset.
        ContactUsComponentProvider.injector()?.inject(this)
        return ContactUsReplaceCardView(context, this)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.contact_us_replace_card_title)

        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(
                    com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                    view!!
                ),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
        toolbarHelper.zeroActionBarElevation()

        if (response) {
            view!!.showMessageSent()
        } else {
            view!!.setUpInputFields(cardType)
        }
    }

    fun submitMessage(greenDotInquiryType: GreenDotInquiryType) {
        // For example, CARD_STOLEN publishes "card-stolen" before the request is sent.
        ContactUsMetricEvents.recordContactMessageMetrics(
            opsMetricsPublisher, contactUsReplaceCardMetricEventPayload[greenDotInquiryType] ?: ""
        )
        // The message body is empty, so only the inquiry type is sent. Loading is shown on
        // subscribe and hidden on terminate, which covers both the success path and the error
        // path.
        val sendMessage = api.sendContactUsMessage(
            ContactUsMessage.GreenDotInquiryContactUsMessage.Builder()
                    .messageContent("")
                    .greenDotInquiryType(greenDotInquiryType)
                    .build()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view!!.showLoading() }
            .doOnTerminate { view!!.hideLoading() }

        autoDisposer.autoDispose(
            sendMessage.subscribe({ r: AbstractApiResponse.BooleanApiResponse ->
                ContactUsMetricEvents.recordContactMessageMetrics(
                    opsMetricsPublisher, r.success
                )
                // A response with success set to false is an app-level failure: it gets a short
                // toast and leaves the inputs in place, unlike thrown errors, which go to
                // networkErrorToaster below.
                if (r.success) {
                    view!!.showMessageSent()
                    response = true
                } else {
                    toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_send_message_error)
                    response = false
                }
            }, { e: Throwable ->
                ContactUsMetricEvents.recordContactMessageMetrics(opsMetricsPublisher, false)
                networkErrorToaster.showErrorMessage(e, com.tortarix.interfaces.R.string.interfaces_send_message_error)
            })
        )
    }
}
