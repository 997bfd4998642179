/*
 * Fills the dependency properties of an AutopilotPlanConfirmationScreen that has already been
 * constructed, using Dagger's MembersInjector contract. The class holds thirteen Providers.
 * injectMembers takes one value from each Provider and passes it to a matching static setter,
 * which assigns one property on the screen. The companion's create builds the injector from the
 * same Providers in the same order, and each setter can also be called on its own. Nothing is kept
 * between calls: the only state is the Provider references fixed at construction.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.admin.Admin
import com.tortarix.api.v1.DefaultApi
import com.tortarix.demo.DemoModeSettings
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.CashPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.autopilot.AutopilotRepository
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Each constructor parameter has a distinct Provider type, so passing them in the wrong order
 * fails to compile instead of assigning a value to the wrong property.
 */
public class AutopilotPlanConfirmationScreen_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val navigatorWrapper: Provider<NavigatorWrapper>,
  private val cashPortal: Provider<CashPortal>,
  private val autopilotRepository: Provider<AutopilotRepository>,
  private val errorReporter: Provider<ErrorReporter>,
  private val admin: Provider<Admin>,
  private val demoModeConfig: Provider<DemoModeSettings>,
  private val defaultApi: Provider<DefaultApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val laboratory: Provider<Laboratory>,
) : MembersInjector<AutopilotPlanConfirmationScreen> {
  /**
   * Every call asks each Provider for a value afresh. Whether two screens share the same Toaster,
   * for example, depends on how that binding is scoped, not on this class. Assignment runs top to
   * bottom, so if one get throws, the properties before it are already set and the ones after it
   * keep their previous values.
   */
  override public fun injectMembers(instance: AutopilotPlanConfirmationScreen) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectNavigatorWrapper(instance, navigatorWrapper.get())
    injectCashPortal(instance, cashPortal.get())
    injectAutopilotRepository(instance, autopilotRepository.get())
    injectErrorReporter(instance, errorReporter.get())
    injectAdmin(instance, admin.get())
    injectDemoModeConfig(instance, demoModeConfig.get())
    injectDefaultApi(instance, defaultApi.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectLaboratory(instance, laboratory.get())
  }

  public companion object {
    /**
     * create adds nothing beyond the constructor; it forwards the thirteen Providers unchanged and
     * in the same order.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      navigatorWrapper: Provider<NavigatorWrapper>,
      cashPortal: Provider<CashPortal>,
      autopilotRepository: Provider<AutopilotRepository>,
      errorReporter: Provider<ErrorReporter>,
      admin: Provider<Admin>,
      demoModeConfig: Provider<DemoModeSettings>,
      defaultApi: Provider<DefaultApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      moneyFormatter: Provider<MoneyFormatter>,
      laboratory: Provider<Laboratory>,
    ): MembersInjector<AutopilotPlanConfirmationScreen> =
        AutopilotPlanConfirmationScreen_MembersInjector(toaster, toolbarHelper, themer, navigatorWrapper, cashPortal, autopilotRepository, errorReporter, admin, demoModeConfig, defaultApi, opsMetricsPublisher, moneyFormatter, laboratory)

    /**
     * Each inject method writes exactly one property, and Kotlin's non-null parameter types are
     * its only guard. The matching property on the screen must therefore be a writable var of that
     * type.
     */
    @JvmStatic
    public fun injectToaster(instance: AutopilotPlanConfirmationScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: AutopilotPlanConfirmationScreen, toolbarHelper:
        ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: AutopilotPlanConfirmationScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectNavigatorWrapper(instance: AutopilotPlanConfirmationScreen,
        navigatorWrapper: NavigatorWrapper) {
      instance.navigatorWrapper = navigatorWrapper
    }

    @JvmStatic
    public fun injectCashPortal(instance: AutopilotPlanConfirmationScreen, cashPortal: CashPortal) {
      instance.cashPortal = cashPortal
    }

    @JvmStatic
    public fun injectAutopilotRepository(instance: AutopilotPlanConfirmationScreen,
        autopilotRepository: AutopilotRepository) {
      instance.autopilotRepository = autopilotRepository
    }

    @JvmStatic
    public fun injectErrorReporter(instance: AutopilotPlanConfirmationScreen, errorReporter:
        ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectAdmin(instance: AutopilotPlanConfirmationScreen, admin: Admin) {
      instance.admin = admin
    }

    /**
     * The parameter is named demoModeConfig but its type is DemoModeSettings, so the screen's
     * demoModeConfig property must accept a DemoModeSettings.
     */
    @JvmStatic
    public fun injectDemoModeConfig(instance: AutopilotPlanConfirmationScreen,
        demoModeConfig: DemoModeSettings) {
      instance.demoModeConfig = demoModeConfig
    }

    @JvmStatic
    public fun injectDefaultApi(instance: AutopilotPlanConfirmationScreen, defaultApi: DefaultApi) {
      instance.defaultApi = defaultApi
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: AutopilotPlanConfirmationScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AutopilotPlanConfirmationScreen,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectLaboratory(instance: AutopilotPlanConfirmationScreen, laboratory: Laboratory) {
      // Laboratory is assigned last. Screen code that reads any of these properties must wait
      // until injectMembers has returned, or a later property may still be unset.
      instance.laboratory = laboratory
    }
  }
}
