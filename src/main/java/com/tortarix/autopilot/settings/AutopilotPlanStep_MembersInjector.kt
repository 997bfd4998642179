/*
 * Fills the sixteen dependency properties of an AutopilotPlanStep for Dagger. One javax.inject
 * Provider per dependency is passed in once, through the constructor or the create factory, and
 * kept for the injector's lifetime. injectMembers asks every provider for a value and hands each
 * value to a matching static setter in the companion, and that setter assigns the property on the
 * step. The setters can also be called one at a time to fill a single property without the
 * injector. The step's properties get these values only when injectMembers runs, not when the
 * injector or the step is built.
 */
package com.tortarix.autopilot.settings

import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.autopilot.AutopilotRepository
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Implements MembersInjector for AutopilotPlanStep. The constructor takes the sixteen providers in
 * a fixed order, and create passes them through in that same order, so any dependency added or
 * removed must change the constructor, create, injectMembers and a setter together.
 */
public class AutopilotPlanStep_MembersInjector(
  toaster: Provider<Toaster>,
  toolbarHelper: Provider<ToolbarHelper>,
  themer: Provider<Themer>,
  autopilotRepository: Provider<AutopilotRepository>,
  api: Provider<DefaultApi>,
  errorReporter: Provider<ErrorReporter>,
  dashboardPortal: Provider<DashboardPortal>,
  networkErrorToaster: Provider<NetworkErrorToaster>,
  opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  linkLauncher: Provider<LinkLauncher>,
  signUpPortal: Provider<SignUpPortal>,
  authPortal: Provider<AuthPortal>,
  authenticator: Provider<Authenticator>,
  moneyFormatter: Provider<MoneyFormatter>,
  laboratory: Provider<Laboratory>,
  clock: Provider<Clock>,
) : MembersInjector<AutopilotPlanStep> {
  /**
   * Providers are stored rather than resolved values, so nothing is looked up until injectMembers
   * calls get(); whether each get() returns a new or shared object depends on the provider's
   * binding.
   */
  private val toaster: Provider<Toaster>

  private val toolbarHelper: Provider<ToolbarHelper>

  private val themer: Provider<Themer>

  private val autopilotRepository: Provider<AutopilotRepository>

  private val api: Provider<DefaultApi>

  private val errorReporter: Provider<ErrorReporter>

  private val dashboardPortal: Provider<DashboardPortal>

  private val networkErrorToaster: Provider<NetworkErrorToaster>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val linkLauncher: Provider<LinkLauncher>

  private val signUpPortal: Provider<SignUpPortal>

  private val authPortal: Provider<AuthPortal>

  private val authenticator: Provider<Authenticator>

  private val moneyFormatter: Provider<MoneyFormatter>

  private val laboratory: Provider<Laboratory>

  private val clock: Provider<Clock>

  /**
   * Copies every constructor parameter into its matching private field; the fields have no
   * initializers, so each one must be assigned here before any method can read it.
   */
  init {
    this.toaster = toaster
    this.toolbarHelper = toolbarHelper
    this.themer = themer
    this.autopilotRepository = autopilotRepository
    this.api = api
    this.errorReporter = errorReporter
    this.dashboardPortal = dashboardPortal
    this.networkErrorToaster = networkErrorToaster
    this.opsMetricsPublisher = opsMetricsPublisher
    this.linkLauncher = linkLauncher
    this.signUpPortal = signUpPortal
    this.authPortal = authPortal
    this.authenticator = authenticator
    this.moneyFormatter = moneyFormatter
    this.laboratory = laboratory
    this.clock = clock
  }

  /**
   * Calls get() once on each provider and assigns the result through the companion setters in
   * declaration order, starting with toaster and ending with clock. If a provider's get() throws,
   * the step is left with only the properties assigned before it. Calling injectMembers again on
   * the same instance asks every provider again and overwrites all sixteen properties.
   */
  override fun injectMembers(instance: AutopilotPlanStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectAutopilotRepository(instance, autopilotRepository.get())
    injectApi(instance, api.get())
    injectErrorReporter(instance, errorReporter.get())
    injectDashboardPortal(instance, dashboardPortal.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectAuthPortal(instance, authPortal.get())
    injectAuthenticator(instance, authenticator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectLaboratory(instance, laboratory.get())
    injectClock(instance, clock.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      autopilotRepository: Provider<AutopilotRepository>,
      api: Provider<DefaultApi>,
      errorReporter: Provider<ErrorReporter>,
      dashboardPortal: Provider<DashboardPortal>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      linkLauncher: Provider<LinkLauncher>,
      signUpPortal: Provider<SignUpPortal>,
      authPortal: Provider<AuthPortal>,
      authenticator: Provider<Authenticator>,
      moneyFormatter: Provider<MoneyFormatter>,
      laboratory: Provider<Laboratory>,
      clock: Provider<Clock>,
    ): MembersInjector<AutopilotPlanStep> = AutopilotPlanStep_MembersInjector(
      toaster,
      toolbarHelper,
      themer,
      autopilotRepository,
      api,
      errorReporter,
      dashboardPortal,
      networkErrorToaster,
      opsMetricsPublisher,
      linkLauncher,
      signUpPortal,
      authPortal,
      authenticator,
      moneyFormatter,
      laboratory,
      clock,
    )

    /**
     * Assigns the given Toaster straight to the step's toaster property, with no checks. Every
     * setter below follows this same pattern for its own property, and each one needs the property
     * to be assignable from this package.
     */
    @JvmStatic
    public fun injectToaster(instance: AutopilotPlanStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: AutopilotPlanStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: AutopilotPlanStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectAutopilotRepository(instance: AutopilotPlanStep, autopilotRepository: AutopilotRepository) {
      instance.autopilotRepository = autopilotRepository
    }

    /**
     * The api property takes the DefaultApi client type, unlike the other properties, which each
     * take the type named after them.
     */
    @JvmStatic
    public fun injectApi(instance: AutopilotPlanStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectErrorReporter(instance: AutopilotPlanStep, errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectDashboardPortal(instance: AutopilotPlanStep, dashboardPortal: DashboardPortal) {
      instance.dashboardPortal = dashboardPortal
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: AutopilotPlanStep, networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: AutopilotPlanStep, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: AutopilotPlanStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: AutopilotPlanStep, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectAuthPortal(instance: AutopilotPlanStep, authPortal: AuthPortal) {
      instance.authPortal = authPortal
    }

    @JvmStatic
    public fun injectAuthenticator(instance: AutopilotPlanStep, authenticator: Authenticator) {
      instance.authenticator = authenticator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AutopilotPlanStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectLaboratory(instance: AutopilotPlanStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectClock(instance: AutopilotPlanStep, clock: Clock) {
      // Last setter that injectMembers calls, so after a full injection clock is the final
      // property assigned.
      instance.clock = clock
    }
  }
}
