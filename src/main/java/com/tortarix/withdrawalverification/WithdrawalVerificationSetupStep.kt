/*
 * Shows the withdrawal MFA setup screen for one device, picking an auth-app or SMS composable, and
 * reports a page view and button clicks through a product metrics publisher. onCreate builds that
 * publisher, and both click-metric methods dereference it with !!, so the buttons rely on onCreate
 * having run first. For an auth-app device, continuing calls nextStep at once with null. For SMS,
 * it first requests a code off the injected dispatcher in the created-lifecycle scope, then passes
 * whether the send worked. Contact-support and exit go to the callbacks supplied at creation.
 */
package com.tortarix.withdrawalverification

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.magellan.coroutines.CreatedLifecycleScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.MfaDevice
import com.tortarix.model.MfaVerificationState
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.withdrawalverification.composable.AuthAppWithdrawVerificationSetupComposable
import com.tortarix.withdrawalverification.composable.SmsWithdrawVerificationSetupComposable
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Mockable
open class WithdrawalVerificationSetupStep @AssistedInject constructor(
    private val api: SuspendApi,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val dispatcher: CoroutineDispatcher,
    @Assisted private val device: MfaDevice,
    @Assisted withdrawalId: String,
    @Assisted private val nextStep: (MfaDevice, Boolean?) -> Unit,
    @Assisted("contactUs") private val contactUs: () -> Unit,
    @Assisted("exit") private val exit: () -> Unit,
) : ComposeStep() {

    /**
     * Stays null until onCreate assigns it, and the publish methods assert it is non-null.
     */
    private var productMetricsPublisher: ProductMetricsPublisher? = null
    /**
     * The scope comes from CreatedLifecycleScope through attachFieldToLifecycle, and sendSmsCode
     * launches its request here.
     */
    var createdScope: CoroutineScope by attachFieldToLifecycle(CreatedLifecycleScope()) { it }

    /**
     * Built once on first access from the assisted withdrawalId, then reused for every SMS send
     * request.
     */
    val withdrawalContext: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext by lazy {
        AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.with().withdrawalId(withdrawalId).build()
    }

    /**
     * Open so a subclass can swap the dispatcher that the SMS API call runs on.
     */
    open fun getDispatcher() = dispatcher

    override fun onCreate(context: Context) {
        // The page-view type reports "auth-app", "sms" or "unknown" by device subtype, and also()
        // keeps the publisher for later click events.
        productMetricsPublisherFactory.create(
            PageCategory("withdrawal-mfa-verification"),
            PageName("withdrawal-mfa-context"),
        ).also { productMetricsPublisher = it }.publishPageView(
            EventCustomProperties.with().type(
                when (device) {
                    is MfaDevice.GeneratorMfaDevice -> "auth-app"
                    is MfaDevice.SmsMfaDevice -> "sms"
                    is MfaDevice.DefaultEmptyMfaDevice -> "unknown"
                },
            ).build(),
        )
    }

    override fun onShow(context: Context, binding: ComposeViewBinding) {
        setContent {
            // A DefaultEmptyMfaDevice falls to the else branch, so the screen gets no content and
            // no buttons.
            when (device) {
                is MfaDevice.GeneratorMfaDevice -> AuthAppWithdrawVerificationSetupComposable(
                    continueToEnterCode = {
                        publishNextStepButtonClickMetric()
                        nextStep(device, null)
                    },
                    contactSupport = {
                        publishContactUsButtonClickMetric()
                        contactUs()
                    },
                    exit = exit,
                )

                is MfaDevice.SmsMfaDevice -> SmsWithdrawVerificationSetupComposable(
                    last4Digits = device.lastFour.toString(),
                    continueToEnterCode = {
                        publishNextStepButtonClickMetric()
                        sendSmsCode(device)
                    },
                    contactSupport = {
                        publishContactUsButtonClickMetric()
                        contactUs()
                    },
                    exit = exit,
                )

                else -> Unit
            }
        }
    }

    open fun sendSmsCode(device: MfaDevice) {
        createdScope.launch {
            // Only the API call and result check run on getDispatcher(), and the block yields a
            // plain Boolean.
            val success = withContext(getDispatcher()) {
                when (val result = api.sendSmsVerification(withdrawalContext)) {
                    is ApiResult.Success -> {
                        val response = result.data
                        // Both conditions must hold, so a successful response whose state is not
                        // PENDING still gives false.
                        response.success && response.state == MfaVerificationState.PENDING
                    }

                    is ApiResult.Failure, is ApiResult.NetworkError -> false
                }
            }

            // Always passes true or false here, unlike the auth-app path, which passes null.
            nextStep(device, success)
        }
    }

    /**
     * Logs a NEXT click on the screen's call-to-action before either continue path proceeds.
     */
    open fun publishNextStepButtonClickMetric() {
        productMetricsPublisher!!.publishEventModel(
            EventLinkClick.with()
                .targetElement("withdrawal-context-screen-cta")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .build(),
        )
    }

    /**
     * Logs a HYPERLINK click for the contact-support link before contactUs runs.
     */
    open fun publishContactUsButtonClickMetric() {
        productMetricsPublisher!!.publishEventModel(
            EventLinkClick.with()
                .targetElement("withdrawal-context-screen-contact-support")
                .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                .build(),
        )
    }
}
