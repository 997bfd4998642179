/*
 * Fills the seven injectable fields of an InvestmentAccountDashboardStaticStep from dagger
 * Providers. Each injectMembers call asks every Provider for one value and hands it to the
 * matching static inject method, which assigns it to the step. A Provider that returns a new
 * object per get therefore gives each injected step its own copy. The static helpers can also set
 * a single field without an injector instance.
 */
package com.tortarix.investment.ui.trybeforeyoubuy

import com.tortarix.api.v1.SuspendApi
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.utils.CustomPortfolioFeatureGateUtil

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Only Providers are stored, so no dependency is resolved until injectMembers runs.
 */
class InvestmentAccountDashboardStaticStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val suspendApi: Provider<SuspendApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val customPortfolioFeatureGateUtil: Provider<CustomPortfolioFeatureGateUtil>,
) : MembersInjector<InvestmentAccountDashboardStaticStep> {
  /**
   * Fields are set in this fixed order; if one get throws, the fields assigned before it keep
   * their values and those after it stay unset.
   */
  override fun injectMembers(instance: InvestmentAccountDashboardStaticStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectSuspendApi(instance, suspendApi.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectCustomPortfolioFeatureGateUtil(instance, customPortfolioFeatureGateUtil.get())
  }

  companion object {
    /**
     * Returns a new injector wrapping the same Providers in the same order as the constructor.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      suspendApi: Provider<SuspendApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      moneyFormatter: Provider<MoneyFormatter>,
      customPortfolioFeatureGateUtil: Provider<CustomPortfolioFeatureGateUtil>,
    ): MembersInjector<InvestmentAccountDashboardStaticStep> =
        InvestmentAccountDashboardStaticStep_MembersInjector(
      toaster, toolbarHelper, themer, suspendApi, opsMetricsPublisher, moneyFormatter,
      customPortfolioFeatureGateUtil)

    /**
     * Each inject method writes the property directly, so the step must expose it as a mutable
     * property that this package can see.
     */
    @JvmStatic
    fun injectToaster(instance: InvestmentAccountDashboardStaticStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: InvestmentAccountDashboardStaticStep, toolbarHelper:
        ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: InvestmentAccountDashboardStaticStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectSuspendApi(instance: InvestmentAccountDashboardStaticStep, suspendApi: SuspendApi) {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: InvestmentAccountDashboardStaticStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: InvestmentAccountDashboardStaticStep, moneyFormatter:
        MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectCustomPortfolioFeatureGateUtil(instance: InvestmentAccountDashboardStaticStep,
        customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil) {
      instance.customPortfolioFeatureGateUtil = customPortfolioFeatureGateUtil
    }
  }
}
