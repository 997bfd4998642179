/*
 * Builds MfaSetupVerifySmsStep instances from two kinds of input: fourteen dependencies held as
 * javax.inject.Provider values, and four values supplied on each call (the SMS device, the phone
 * number, a resend flag and the result callback). The companion's create only wraps the providers
 * into a factory. The instance method get resolves each provider and hands everything to
 * newInstance, which calls the step's constructor. Arguments are passed by position at every hop,
 * so adding, removing or reordering a constructor parameter means updating get, create,
 * newInstance and the fields together.
 */
package com.tortarix.mfasetup.ui.sms

import com.tortarix.authentication.WriteAuthenticator
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.model.MfaDevice
import com.tortarix.navigation.AuthPortal
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers, not resolved objects, so nothing is fetched until get runs. Whether two steps
 * share a dependency depends on how each Provider is bound, not on this class.
 */
class MfaSetupVerifySmsStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val mfaCodeRetriever: Provider<MfaCodeRetriever>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val mfaSetupService: Provider<MfaSetupService>,
  private val authenticator: Provider<WriteAuthenticator>,
  private val metrics: Provider<MfaSetupSmsMetrics>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val phoneNumberFormatter: Provider<PhoneNumberFormatter>,
  private val authPortal: Provider<AuthPortal>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
  private val charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
) {
  /**
   * Calls every provider's get once per invocation, in field order, and appends the four per-call
   * arguments last. For example, two calls with different phone numbers produce two separate
   * steps. Each step gets whatever its providers return at that moment.
   */
  fun `get`(
    smsMfaDevice: MfaDevice.SmsMfaDevice,
    phoneNumber: String,
    canResendSms: Boolean,
    onResult: (MfaSetupVerifySmsStep.Result) -> Unit,
  ): MfaSetupVerifySmsStep = newInstance(
    parentScope.get(),
    mfaCodeRetriever.get(),
    toaster.get(),
    networkErrorToaster.get(),
    mfaSetupService.get(),
    authenticator.get(),
    metrics.get(),
    toolbarHelper.get(),
    themer.get(),
    phoneNumberFormatter.get(),
    authPortal.get(),
    stringInputStoreFactory.get(),
    nonBlankStringValidatorFactory.get(),
    charLimitStringValidatorFactory.get(),
    smsMfaDevice,
    phoneNumber,
    canResendSms,
    onResult,
  )

  /**
   * JvmStatic exposes create and newInstance as static methods to Java callers, so no companion
   * reference is needed.
   */
  companion object {
    // Only stores the fourteen providers and performs no lookups. A provider that fails to resolve
    // will surface later, when get is called.
    @JvmStatic
    fun create(
      parentScope: Provider<CoroutineScope>,
      mfaCodeRetriever: Provider<MfaCodeRetriever>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      mfaSetupService: Provider<MfaSetupService>,
      authenticator: Provider<WriteAuthenticator>,
      metrics: Provider<MfaSetupSmsMetrics>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      phoneNumberFormatter: Provider<PhoneNumberFormatter>,
      authPortal: Provider<AuthPortal>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
    ): MfaSetupVerifySmsStep_Factory = MfaSetupVerifySmsStep_Factory(
      parentScope,
      mfaCodeRetriever,
      toaster,
      networkErrorToaster,
      mfaSetupService,
      authenticator,
      metrics,
      toolbarHelper,
      themer,
      phoneNumberFormatter,
      authPortal,
      stringInputStoreFactory,
      nonBlankStringValidatorFactory,
      charLimitStringValidatorFactory,
    )

    // Takes already-resolved dependencies, so callers that hold concrete objects (for example,
    // tests) can build a step without any providers. Its parameter order must match the
    // MfaSetupVerifySmsStep constructor exactly.
    @JvmStatic
    fun newInstance(
      parentScope: CoroutineScope,
      mfaCodeRetriever: MfaCodeRetriever,
      toaster: Toaster,
      networkErrorToaster: NetworkErrorToaster,
      mfaSetupService: MfaSetupService,
      authenticator: WriteAuthenticator,
      metrics: MfaSetupSmsMetrics,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      phoneNumberFormatter: PhoneNumberFormatter,
      authPortal: AuthPortal,
      stringInputStoreFactory: StringInputStoreFactory,
      nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
      charLimitStringValidatorFactory: CharLimitStringValidatorFactory,
      smsMfaDevice: MfaDevice.SmsMfaDevice,
      phoneNumber: String,
      canResendSms: Boolean,
      onResult: (MfaSetupVerifySmsStep.Result) -> Unit,
    ): MfaSetupVerifySmsStep = MfaSetupVerifySmsStep(
      parentScope,
      mfaCodeRetriever,
      toaster,
      networkErrorToaster,
      mfaSetupService,
      authenticator,
      metrics,
      toolbarHelper,
      themer,
      phoneNumberFormatter,
      authPortal,
      stringInputStoreFactory,
      nonBlankStringValidatorFactory,
      charLimitStringValidatorFactory,
      smsMfaDevice,
      phoneNumber,
      canResendSms,
      onResult,
    )
  }
}
