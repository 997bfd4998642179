/*
 * Builds MfaSetupAuthenticatorStep objects by combining thirteen injected services with three
 * values given on each call. The companion's create stores one Provider per service in a new
 * factory. Each get call asks every Provider for an instance and passes those, followed by the
 * key, device and callback, to newInstance, which calls the step's constructor directly. Providers
 * are read again on every get call, so whether two steps share a service instance depends on how
 * each Provider is bound.
 */
package com.tortarix.mfasetup.ui.authenticator

import android.content.ClipboardManager
import com.tortarix.authentication.UserInfoManager
import com.tortarix.authentication.WriteAuthenticator
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.model.MfaDevice
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds Providers instead of instances, so that no service is resolved until a step is actually
 * built.
 */
public class MfaSetupAuthenticatorStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val mfaSetupService: Provider<MfaSetupService>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val clipboardManager: Provider<ClipboardManager>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val userInfoManager: Provider<UserInfoManager>,
  private val authenticator: Provider<WriteAuthenticator>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
  private val charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
) {
  /**
   * Reads each of the thirteen Providers on every call, then appends the three caller-supplied
   * values last, in exactly the parameter order newInstance declares.
   */
  public fun `get`(
    authenticatorKey: String,
    generatorMfaDevice: MfaDevice.GeneratorMfaDevice,
    onSetupSuccess: Function0<Unit>,
  ): MfaSetupAuthenticatorStep = newInstance(parentScope.get(), mfaSetupService.get(),
      toolbarHelper.get(), themer.get(), clipboardManager.get(), toaster.get(),
      networkErrorToaster.get(), linkLauncher.get(), userInfoManager.get(), authenticator.get(),
      stringInputStoreFactory.get(), nonBlankStringValidatorFactory.get(),
      charLimitStringValidatorFactory.get(), authenticatorKey, generatorMfaDevice, onSetupSuccess)

  public companion object {
    // Only stores the Providers; nothing is resolved here, and each later get call does the
    // lookups.
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      mfaSetupService: Provider<MfaSetupService>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      clipboardManager: Provider<ClipboardManager>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      linkLauncher: Provider<LinkLauncher>,
      userInfoManager: Provider<UserInfoManager>,
      authenticator: Provider<WriteAuthenticator>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
    ): MfaSetupAuthenticatorStep_Factory = MfaSetupAuthenticatorStep_Factory(parentScope,
        mfaSetupService, toolbarHelper, themer, clipboardManager, toaster, networkErrorToaster,
        linkLauncher, userInfoManager, authenticator, stringInputStoreFactory,
        nonBlankStringValidatorFactory, charLimitStringValidatorFactory)

    // Takes already-resolved instances instead of Providers, so a step can be built without any
    // Provider lookup; the service order here must stay in step with the constructor's parameter
    // list.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      mfaSetupService: MfaSetupService,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      clipboardManager: ClipboardManager,
      toaster: Toaster,
      networkErrorToaster: NetworkErrorToaster,
      linkLauncher: LinkLauncher,
      userInfoManager: UserInfoManager,
      authenticator: WriteAuthenticator,
      stringInputStoreFactory: StringInputStoreFactory,
      nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
      charLimitStringValidatorFactory: CharLimitStringValidatorFactory,
      authenticatorKey: String,
      generatorMfaDevice: MfaDevice.GeneratorMfaDevice,
      onSetupSuccess: Function0<Unit>,
    ): MfaSetupAuthenticatorStep = MfaSetupAuthenticatorStep(parentScope, mfaSetupService,
        toolbarHelper, themer, clipboardManager, toaster, networkErrorToaster, linkLauncher,
        userInfoManager, authenticator, stringInputStoreFactory, nonBlankStringValidatorFactory,
        charLimitStringValidatorFactory, authenticatorKey, generatorMfaDevice, onSetupSuccess)
  }
}
