/*
 * Publishes analytics for the SMS MFA setup and verify screens to two sinks: an ops publisher
 * keyed by the context's metricsName, and two page-scoped product publishers. The context's
 * mfaAmplitudePageType picks the product page category and name, and it is read once per publisher
 * on first use. Impressions, submits, resends, tooltip taps and SMS code retrieval results each
 * map to fixed event names and payload keys. Every product event also carries the context's
 * additionalProperties.
 */
package com.tortarix.mfasetup.ui.sms

import android.content.Context

import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.navigation.MfaAmplitudePageType
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.sms.SmsMfaCode

import dagger.Reusable

import javax.inject.Inject

@Reusable
class MfaSetupSmsMetrics @Inject constructor(
    private val context: Context,
    private val metricsContext: MfaSetupContext,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory
) {
    /**
     * This is built on first access, so a later change to mfaAmplitudePageType does not switch
     * pages. Because the when is used as an expression, it must cover every page type, and a new
     * value needs a branch here and in verifySmsPublisher.
     */
    private val setupSmsPublisher: ProductMetricsPublisher by lazy {
        when (metricsContext.mfaAmplitudePageType) {
            MfaAmplitudePageType.SIGN_UP_FUNNEL -> productMetricsPublisherFactory.create(
                PageCategory("signup-funnel"),
                PageName("tofu-phone-mfa")
            )
            MfaAmplitudePageType.JOINT_ACCESS_SIGN_UP -> productMetricsPublisherFactory.create(
                PageCategory("joint-access-invite-accept"),
                PageName("joint-access-invite-accept-mfa")
            )
        }
    }
    /**
     * This makes the same choice as setupSmsPublisher but with the verify page names. For example,
     * SIGN_UP_FUNNEL gives category signup-funnel with page tofu-phone-mfa-verify.
     */
    private val verifySmsPublisher: ProductMetricsPublisher by lazy {
        when (metricsContext.mfaAmplitudePageType) {
            MfaAmplitudePageType.SIGN_UP_FUNNEL -> productMetricsPublisherFactory.create(
                PageCategory("signup-funnel"),
                PageName("tofu-phone-mfa-verify")
            )
            MfaAmplitudePageType.JOINT_ACCESS_SIGN_UP -> productMetricsPublisherFactory.create(
                PageCategory("joint-access-invite-accept"),
                PageName("joint-access-invite-accept-mfa-verify")
            )
        }
    }

    /**
     * This is a getter rather than a stored value, so each event reads the context's current
     * metricsName.
     */
    private val metricsName: String get() = metricsContext.metricsName

    /**
     * Sends an ops impression with screen-id mfa-send-code, then a product page view. The first
     * call also creates setupSmsPublisher.
     */
    fun recordShowSetup() {
        opsMetricsPublisher.publishEventWithPayload(
            metricsName,
            "impression",
            mapOf(
                "screen-id" to "mfa-send-code"
            )
        )
        setupSmsPublisher.publishPageView(metricsContext.additionalProperties)
    }

    /**
     * Verify-screen counterpart of recordShowSetup: it uses screen-id mfa-verify-code and the
     * verify page publisher.
     */
    fun recordShowVerify() {
        opsMetricsPublisher.publishEventWithPayload(
            metricsName,
            "impression",
            mapOf(
                "screen-id" to "mfa-verify-code"
            )
        )
        verifySmsPublisher.publishPageView(metricsContext.additionalProperties)
    }

    /**
     * One tap logs two events: an ops mfa-action with action-type enter-phone, and a product
     * SUBMIT click on phone-mfa-phone-num. The click carries clickText, which may be null.
     */
    fun recordPhoneNumberSubmit(clickText: String?) {
        recordMfaActionMetric("enter-phone")
        setupSmsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("phone-mfa-phone-num")
                .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                .clickText(clickText)
                .customProps(metricsContext.additionalProperties).build()
        )
    }

    /**
     * Sends the same pair as recordPhoneNumberSubmit, but with action-type confirm and target
     * phone-mfa-phone-code on the verify page.
     */
    fun recordVerificationCodeSubmit(clickText: String?) {
        recordMfaActionMetric("confirm")
        verifySmsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("phone-mfa-phone-code")
                .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                .clickText(clickText)
                .customProps(metricsContext.additionalProperties).build()
        )
    }

    /**
     * Resend is recorded only as an ops event, and no product click is sent.
     */
    fun recordResendMfa() {
        recordMfaActionMetric("resend")
    }

    fun recordResendAttemptsExceeded() {
        opsMetricsPublisher.publishEvent(metricsName, "MfaResendAttemptsExceeded")
    }

    fun recordSmsRetrievalSuccess() {
        opsMetricsPublisher.publishEvent(metricsName, "SmsMfaCodeSuccess")
    }

    /**
     * When the tooltip opens, the ops payload is a WebStandardPayload instead of a map. The
     * product click is a MODAL_LAUNCHER on the setup page.
     */
    fun recordPhoneNumberMfaExplanation(clickText: String?) {
        opsMetricsPublisher.publishEventWithPayload(
            metricsName,
            "mfa-phone-number-tooltip",
            WebStandardPayload("mfa-phone-number-tooltip", "impression")
        )
        setupSmsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("phone-disclosure")
                .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
                .clickText(clickText)
                .customProps(metricsContext.additionalProperties).build()
        )
    }

    /**
     * This records a tap on the tooltip's learn-more CTA. Unlike recordPhoneNumberMfaExplanation,
     * it requires a non-null clickText.
     */
    fun recordPhoneNumberMfaExplanationLearnMore(clickText: String) {
        opsMetricsPublisher.publishEventWithPayload(
            metricsName,
            "mfa-phone-number-tooltip",
            WebStandardPayload("learn-more-cta", "tap")
        )
        setupSmsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("phone-disclosure-learn-more")
                .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                .clickText(clickText)
                .customProps(metricsContext.additionalProperties).build()
        )
    }

    /**
     * The error is reported as the localized text of its errorMessage resource, read through the
     * injected Context, so the logged value follows the device's locale.
     */
    fun recordSmsRetrievalError(error: SmsMfaCode.Error) {
        opsMetricsPublisher.publishEventWithPayload(
            metricsName,
            "SmsMfaCodeError",
            mapOf(
                "error" to context.getString(error.errorMessage)
            )
        )
    }

    /**
     * Phone submit, code submit and resend all share this helper, each logging event mfa-action
     * with actionType as its single payload entry.
     */
    private fun recordMfaActionMetric(actionType: String) {
        opsMetricsPublisher.publishEventWithPayload(
            metricsName,
            "mfa-action",
            mapOf(
                "action-type" to actionType
            )
        )
    }

    /**
     * The caller's result string is passed through unchanged under the key result.
     */
    fun recordMfaActivatedMetric(result: String) {
        opsMetricsPublisher.publishEventWithPayload(
            metricsName,
            "mfa-activated",
            mapOf(
                "result" to result
            )
        )
    }
}
