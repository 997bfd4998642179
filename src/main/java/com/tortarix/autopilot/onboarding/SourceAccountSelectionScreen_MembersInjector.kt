/*
 * Fills twelve properties of a SourceAccountSelectionScreen with objects taken from Dagger
 * Providers. The providers are passed to the constructor or to create. Each call to injectMembers
 * then asks every provider for one value and hands it to the matching static setter. That setter
 * assigns the value to the screen's property. The setters are public and static, so other code can
 * set one property without running the full injection.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds one Provider per property of the screen. Values are fetched only when injectMembers runs,
 * not when the injector is built.
 */
public class SourceAccountSelectionScreen_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val linkingPortal: Provider<LinkingPortal>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val repository: Provider<Repository>,
  private val themer: Provider<Themer>,
  private val laboratory: Provider<Laboratory>,
  private val api: Provider<DefaultApi>,
  private val errorReporter: Provider<ErrorReporter>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val authPortal: Provider<AuthPortal>,
) : MembersInjector<SourceAccountSelectionScreen> {
  /**
   * Calls get() on each provider once per call, so a shared or fresh object depends on that
   * provider's binding. Properties are assigned in the order written, toaster first and authPortal
   * last. If a get() throws, properties already set keep their values and the rest stay
   * unassigned. Running it twice on the same screen overwrites every property with newly fetched
   * values.
   */
  override fun injectMembers(instance: SourceAccountSelectionScreen) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectLinkingPortal(instance, linkingPortal.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectRepository(instance, repository.get())
    injectThemer(instance, themer.get())
    injectLaboratory(instance, laboratory.get())
    injectApi(instance, api.get())
    injectErrorReporter(instance, errorReporter.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectAuthPortal(instance, authPortal.get())
  }

  public companion object {
    /**
     * Passes the providers to the constructor by position, so the parameter order here must match
     * the constructor's.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      linkingPortal: Provider<LinkingPortal>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      repository: Provider<Repository>,
      themer: Provider<Themer>,
      laboratory: Provider<Laboratory>,
      api: Provider<DefaultApi>,
      errorReporter: Provider<ErrorReporter>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      signUpPortal: Provider<SignUpPortal>,
      authPortal: Provider<AuthPortal>,
    ): MembersInjector<SourceAccountSelectionScreen> =
        SourceAccountSelectionScreen_MembersInjector(toaster, toolbarHelper, linkingPortal,
        opsMetricsPublisher, repository, themer, laboratory, api, errorReporter,
        networkErrorToaster, signUpPortal, authPortal)

    /**
     * Overwrites any earlier value with no check, and needs the screen to expose toaster as a
     * settable property.
     */
    @JvmStatic
    public fun injectToaster(instance: SourceAccountSelectionScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: SourceAccountSelectionScreen, toolbarHelper: ToolbarHelper
        ) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectLinkingPortal(instance: SourceAccountSelectionScreen, linkingPortal: LinkingPortal) {
      instance.linkingPortal = linkingPortal
    }

    /**
     * Works like the other setters: one direct assignment, with nothing read back or validated.
     */
    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: SourceAccountSelectionScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectRepository(instance: SourceAccountSelectionScreen, repository: Repository) {
      instance.repository = repository
    }

    @JvmStatic
    public fun injectThemer(instance: SourceAccountSelectionScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLaboratory(instance: SourceAccountSelectionScreen, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    /**
     * The parameter type is non-null, so Kotlin callers cannot pass null here.
     */
    @JvmStatic
    public fun injectApi(instance: SourceAccountSelectionScreen, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectErrorReporter(instance: SourceAccountSelectionScreen, errorReporter: ErrorReporter
        ) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: SourceAccountSelectionScreen,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: SourceAccountSelectionScreen, signUpPortal: SignUpPortal
        ) {
      instance.signUpPortal = signUpPortal
    }

    /**
     * Called last by injectMembers, so authPortal is the final property set during a full
     * injection.
     */
    @JvmStatic
    public fun injectAuthPortal(instance: SourceAccountSelectionScreen, authPortal: AuthPortal) {
      instance.authPortal = authPortal
    }
  }
}
