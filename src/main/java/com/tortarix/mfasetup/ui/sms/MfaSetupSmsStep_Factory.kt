/*
 * Builds MfaSetupSmsStep for Dagger's assisted injection. It keeps one Provider for each of the
 * eleven injected constructor arguments. get resolves all of them at call time and adds the
 * caller's onSmsSubmit as the last argument. create only wraps the providers, while newInstance
 * takes resolved objects and calls the constructor in its declared order, so the parameter order
 * here must match MfaSetupSmsStep's constructor. Because get resolves the providers on every call,
 * each step receives whatever instances the providers return at that moment.
 */
package com.tortarix.mfasetup.ui.sms

import com.tortarix.basis.ui.input.stores.PhoneNumberInputStoreFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.model.MfaDevice
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope

/**
 * Does not implement Factory, because onSmsSubmit is known only to the caller;
 * MfaSetupSmsStepFactory_Impl calls get with it.
 */
public class MfaSetupSmsStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val mfaSetupService: Provider<MfaSetupService>,
  private val metrics: Provider<MfaSetupSmsMetrics>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val authPortal: Provider<AuthPortal>,
  private val mfaSetupContext: Provider<MfaSetupContext>,
  private val phoneNumberInputStoreFactory: Provider<PhoneNumberInputStoreFactory>
) {
  /**
   * Constructs a new MfaSetupSmsStep on every call and passes onSmsSubmit through unchanged.
   */
  public fun `get`(onSmsSubmit: (MfaDevice.SmsMfaDevice, String, Boolean) -> Unit): MfaSetupSmsStep =
      newInstance(
      parentScope.`get`(),
      mfaSetupService.`get`(),
      metrics.`get`(),
      toolbarHelper.`get`(),
      themer.`get`(),
      toaster.`get`(),
      networkErrorToaster.`get`(),
      linkLauncher.`get`(),
      authPortal.`get`(),
      mfaSetupContext.`get`(),
      phoneNumberInputStoreFactory.`get`(),
      onSmsSubmit
  )

  public companion object {
    // Only stores the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      mfaSetupService: Provider<MfaSetupService>,
      metrics: Provider<MfaSetupSmsMetrics>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      linkLauncher: Provider<LinkLauncher>,
      authPortal: Provider<AuthPortal>,
      mfaSetupContext: Provider<MfaSetupContext>,
      phoneNumberInputStoreFactory: Provider<PhoneNumberInputStoreFactory>
    ): MfaSetupSmsStep_Factory = MfaSetupSmsStep_Factory(
        parentScope,
        mfaSetupService,
        metrics,
        toolbarHelper,
        themer,
        toaster,
        networkErrorToaster,
        linkLauncher,
        authPortal,
        mfaSetupContext,
        phoneNumberInputStoreFactory
    )

    // Passes arguments to the constructor by position; parentScope becomes the app-scoped
    // coroutine scope that the step's shown scope is parented to.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      mfaSetupService: MfaSetupService,
      metrics: MfaSetupSmsMetrics,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      toaster: Toaster,
      networkErrorToaster: NetworkErrorToaster,
      linkLauncher: LinkLauncher,
      authPortal: AuthPortal,
      mfaSetupContext: MfaSetupContext,
      phoneNumberInputStoreFactory: PhoneNumberInputStoreFactory,
      onSmsSubmit: (MfaDevice.SmsMfaDevice, String, Boolean) -> Unit
    ): MfaSetupSmsStep = MfaSetupSmsStep(
        parentScope,
        mfaSetupService,
        metrics,
        toolbarHelper,
        themer,
        toaster,
        networkErrorToaster,
        linkLauncher,
        authPortal,
        mfaSetupContext,
        phoneNumberInputStoreFactory,
        onSmsSubmit
    )
  }
}
