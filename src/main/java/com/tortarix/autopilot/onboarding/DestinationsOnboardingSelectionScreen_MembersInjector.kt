/*
 * Fills the injectable fields of a DestinationsOnboardingSelectionScreen from nine Dagger
 * Providers. The injector keeps the providers it was built with, and values are only resolved when
 * injectMembers runs. injectMembers calls get() on each provider in a fixed order and passes the
 * result to the matching static inject method. Each of those methods assigns exactly one property
 * on the screen. The static methods can also be called directly to set a single field without the
 * others.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.api.v1.DefaultApi
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.CashPortal
import com.tortarix.repository.Repository
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Holds providers rather than resolved values, so building the injector creates none of the
 * screen's dependencies.
 */
public class DestinationsOnboardingSelectionScreen_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val repository: Provider<Repository>,
  private val api: Provider<DefaultApi>,
  private val themer: Provider<Themer>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val cashPortal: Provider<CashPortal>,
  private val laboratory: Provider<Laboratory>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) : MembersInjector<DestinationsOnboardingSelectionScreen> {
  /**
   * If a provider's get() throws, the exception propagates and the fields after it in this
   * sequence stay unset. No assignment reads another field, so the order matters only for that
   * partial-failure case.
   */
  override fun injectMembers(instance: DestinationsOnboardingSelectionScreen) {
    injectToolbarHelper(instance, toolbarHelper.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectRepository(instance, repository.get())
    injectApi(instance, api.get())
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectCashPortal(instance, cashPortal.get())
    injectLaboratory(instance, laboratory.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      repository: Provider<Repository>,
      api: Provider<DefaultApi>,
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
      cashPortal: Provider<CashPortal>,
      laboratory: Provider<Laboratory>,
      moneyFormatter: Provider<MoneyFormatter>,
    ): MembersInjector<DestinationsOnboardingSelectionScreen> =
        DestinationsOnboardingSelectionScreen_MembersInjector(toolbarHelper, opsMetricsPublisher, repository, api, themer, linkLauncher, cashPortal, laboratory, moneyFormatter)

    /**
     * Each inject method only assigns its argument. Kotlin's non-null parameter types reject null
     * from Kotlin callers, and there is no other check.
     */
    @JvmStatic
    public fun injectToolbarHelper(instance: DestinationsOnboardingSelectionScreen,
        toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: DestinationsOnboardingSelectionScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectRepository(instance: DestinationsOnboardingSelectionScreen,
        repository: Repository) {
      instance.repository = repository
    }

    @JvmStatic
    public fun injectApi(instance: DestinationsOnboardingSelectionScreen, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectThemer(instance: DestinationsOnboardingSelectionScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: DestinationsOnboardingSelectionScreen,
        linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectCashPortal(instance: DestinationsOnboardingSelectionScreen,
        cashPortal: CashPortal) {
      instance.cashPortal = cashPortal
    }

    @JvmStatic
    public fun injectLaboratory(instance: DestinationsOnboardingSelectionScreen,
        laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: DestinationsOnboardingSelectionScreen,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
