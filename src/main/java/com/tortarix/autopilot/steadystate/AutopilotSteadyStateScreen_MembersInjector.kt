/*
 * Fills the eighteen injectable properties of an AutopilotSteadyStateScreen from Dagger providers.
 * The constructor keeps one javax.inject Provider per dependency. injectMembers takes a value from
 * each provider and hands it to the matching static setter in the companion, which writes it into
 * the screen's property. A caller can also use the static setters alone to set one property
 * without building the whole injector. Nothing is cached here, so every injectMembers call asks
 * each provider again.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.admin.Admin
import com.tortarix.api.v1.DefaultApi
import com.tortarix.demo.DemoModeSettings
import com.tortarix.email.EmailSender
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.autopilot.AutopilotRepository
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds providers rather than resolved values, so each dependency is looked up only when a screen
 * is injected. Whether two screens share one object depends on how each provider is bound, not on
 * this class.
 */
class AutopilotSteadyStateScreen_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val autopilotRepository: Provider<AutopilotRepository>,
  private val api: Provider<DefaultApi>,
  private val errorReporter: Provider<ErrorReporter>,
  private val linkingPortal: Provider<LinkingPortal>,
  private val emailSender: Provider<EmailSender>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val admin: Provider<Admin>,
  private val demoModeConfig: Provider<DemoModeSettings>,
  private val transferPortal: Provider<TransferPortal>,
  private val clock: Provider<Clock>,
  private val laboratory: Provider<Laboratory>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) : MembersInjector<AutopilotSteadyStateScreen> {

  /**
   * Sets properties in a fixed order and calls each provider's get just before its setter. If a
   * get throws, the properties above it are already set and the rest keep whatever value they had.
   * Calling this twice on one screen replaces all eighteen values with fresh results from the
   * providers.
   */
  override fun injectMembers(instance: AutopilotSteadyStateScreen) {
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectAutopilotRepository(instance, autopilotRepository.get())
    injectApi(instance, api.get())
    injectErrorReporter(instance, errorReporter.get())
    injectLinkingPortal(instance, linkingPortal.get())
    injectEmailSender(instance, emailSender.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectAdmin(instance, admin.get())
    injectDemoModeConfig(instance, demoModeConfig.get())
    injectTransferPortal(instance, transferPortal.get())
    injectClock(instance, clock.get())
    injectLaboratory(instance, laboratory.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  /**
   * These helpers need no injector instance. create is the factory path, and each inject method
   * writes exactly one property.
   */
  companion object {
    /**
     * JvmStatic exposes these as plain static methods on the injector class, so Java callers need
     * not go through Companion.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      autopilotRepository: Provider<AutopilotRepository>,
      api: Provider<DefaultApi>,
      errorReporter: Provider<ErrorReporter>,
      linkingPortal: Provider<LinkingPortal>,
      emailSender: Provider<EmailSender>,
      linkLauncher: Provider<LinkLauncher>,
      moneyFormatter: Provider<MoneyFormatter>,
      admin: Provider<Admin>,
      demoModeConfig: Provider<DemoModeSettings>,
      transferPortal: Provider<TransferPortal>,
      clock: Provider<Clock>,
      laboratory: Provider<Laboratory>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MembersInjector<AutopilotSteadyStateScreen> =
        AutopilotSteadyStateScreen_MembersInjector(
      toaster, networkErrorToaster, toolbarHelper, autopilotRepository, api, errorReporter,
      linkingPortal, emailSender, linkLauncher, moneyFormatter, admin, demoModeConfig,
      transferPortal, clock, laboratory, themer, opsMetricsPublisher,
      productMetricsPublisherFactory)

    /**
     * Each setter only assigns, so the screen holds the exact object passed in. Because the
     * parameters are non-null Kotlin types, a null passed from Java fails the parameter check
     * before the assignment.
     */
    @JvmStatic
    fun injectToaster(instance: AutopilotSteadyStateScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: AutopilotSteadyStateScreen,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: AutopilotSteadyStateScreen, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectAutopilotRepository(instance: AutopilotSteadyStateScreen,
        autopilotRepository: AutopilotRepository) {
      instance.autopilotRepository = autopilotRepository
    }

    /**
     * api is the only dependency whose property name differs from its type name, DefaultApi. Keep
     * the provider, parameter and setter names aligned with the property when renaming.
     */
    @JvmStatic
    fun injectApi(instance: AutopilotSteadyStateScreen, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectErrorReporter(instance: AutopilotSteadyStateScreen, errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    fun injectLinkingPortal(instance: AutopilotSteadyStateScreen, linkingPortal: LinkingPortal) {
      instance.linkingPortal = linkingPortal
    }

    @JvmStatic
    fun injectEmailSender(instance: AutopilotSteadyStateScreen, emailSender: EmailSender) {
      instance.emailSender = emailSender
    }

    @JvmStatic
    fun injectLinkLauncher(instance: AutopilotSteadyStateScreen, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: AutopilotSteadyStateScreen, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectAdmin(instance: AutopilotSteadyStateScreen, admin: Admin) {
      instance.admin = admin
    }

    /**
     * The property is called demoModeConfig, but its type is DemoModeSettings. The provider and
     * setter follow the property name, not the type.
     */
    @JvmStatic
    fun injectDemoModeConfig(instance: AutopilotSteadyStateScreen,
        demoModeConfig: DemoModeSettings) {
      instance.demoModeConfig = demoModeConfig
    }

    @JvmStatic
    fun injectTransferPortal(instance: AutopilotSteadyStateScreen,
        transferPortal: TransferPortal) {
      instance.transferPortal = transferPortal
    }

    /**
     * The screen reads time through this injected Clock. A binding that returns a fixed clock
     * therefore controls every time the screen reads.
     */
    @JvmStatic
    fun injectClock(instance: AutopilotSteadyStateScreen, clock: Clock) {
      instance.clock = clock
    }

    @JvmStatic
    fun injectLaboratory(instance: AutopilotSteadyStateScreen, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectThemer(instance: AutopilotSteadyStateScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: AutopilotSteadyStateScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    /**
     * This is the last setter in injectMembers's order. It runs only after the seventeen earlier
     * providers have all returned, so a failure anywhere above leaves this property untouched.
     */
    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: AutopilotSteadyStateScreen,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
