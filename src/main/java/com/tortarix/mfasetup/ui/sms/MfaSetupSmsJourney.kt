/*
 * Runs the two-step SMS MFA setup flow. onCreate pushes the phone-number step, and that step's
 * submit callback pushes the verify step with the device, phone number and resend flag it
 * produced. The verify step's result decides whether the injected onSetupSuccess callback runs.
 * Both step screens come from the injected factories, and all navigation goes through the
 * inherited navigator.
 */
package com.tortarix.mfasetup.ui.sms

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.MfaDevice
import com.tortarix.navigation.MfaSetupContext

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class MfaSetupSmsJourney @AssistedInject constructor(
    private val mfaSetupContext: MfaSetupContext,
    private val mfaSetupSmsStepFactory: MfaSetupSmsStepFactory,
    private val mfaSetupVerifySmsStepFactory: MfaSetupVerifySmsStepFactory,
    @Assisted private val onSetupSuccess: () -> Unit
) : SimpleJourney(), DeepLinkHandler {

    override fun onCreate(context: Context) {
        // The callbacks are nested, so the verify step is only built after the setup step reports
        // a device. A Success result calls onSetupSuccess, ResendFailed calls navigator.goBack(),
        // and any other result is ignored here.
        goToSetupSms { smsMfaDevice, phoneNumber, canResendSms ->
            goToVerifySms(smsMfaDevice, phoneNumber, canResendSms) { result ->
                when (result) {
                    is MfaSetupVerifySmsStep.Result.Success -> onSetupSuccess()
                    is MfaSetupVerifySmsStep.Result.ResendFailed -> navigator.goBack()
                    else -> Unit
                }
            }
        }
    }

    private fun goToSetupSms(
        onSmsSubmit: (MfaDevice.SmsMfaDevice, String, Boolean) -> Unit
    ) {
        navigator.goTo(setupSms(onSmsSubmit))
    }

    private fun setupSms(
        onSmsSubmit: (MfaDevice.SmsMfaDevice, String, Boolean) -> Unit
    ): Navigable {
        return mfaSetupSmsStepFactory.create(onSmsSubmit)
    }

    private fun goToVerifySms(
        smsMfaDevice: MfaDevice.SmsMfaDevice,
        phoneNumber: String,
        canResendSms: Boolean,
        onResult: (MfaSetupVerifySmsStep.Result) -> Unit
    ) {
        navigator.goTo(verifySms(smsMfaDevice, phoneNumber, canResendSms, onResult))
    }

    private fun verifySms(
        smsMfaDevice: MfaDevice.SmsMfaDevice,
        phoneNumber: String,
        canResendSms: Boolean,
        onResult: (MfaSetupVerifySmsStep.Result) -> Unit
    ): Navigable {
        return mfaSetupVerifySmsStepFactory.create(
            smsMfaDevice, phoneNumber, canResendSms, onResult
        )
    }

    /**
     * The Boolean result comes straight from mfaSetupContext.blockDeepLinks. The journey answers
     * every deep link the same way and never inspects the link itself.
     */
    override fun handleDeepLink(deepLink: DeepLink): Boolean = mfaSetupContext.blockDeepLinks
}
