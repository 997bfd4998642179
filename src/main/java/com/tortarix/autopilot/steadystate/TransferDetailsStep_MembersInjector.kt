/*
 * Fills the dependency fields of an already constructed TransferDetailsStep through Dagger's
 * MembersInjector contract. The class holds twelve providers. injectMembers takes one value from
 * each provider and hands it to a matching static setter, which writes it straight into the step's
 * property. The create factory builds the injector from those same twelve providers, and the
 * static setters can also be called one by one to set a single field. Whether each field gets a
 * new or shared object depends on how its provider is bound, since get is called afresh on every
 * injection.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.LinkingPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.autopilot.AutopilotRepository

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Each constructor parameter keeps a Provider rather than a value, so nothing is resolved until
 * injectMembers runs, and one injector can serve many steps.
 */
class TransferDetailsStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val errorReporter: Provider<ErrorReporter>,
  private val autopilotRepository: Provider<AutopilotRepository>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val api: Provider<DefaultApi>,
  private val linkingPortal: Provider<LinkingPortal>,
  private val laboratory: Provider<Laboratory>,
  private val clock: Provider<Clock>
) : MembersInjector<TransferDetailsStep> {

  /**
   * Assignment order is fixed, with toaster first and clock last. If a provider's get throws, the
   * fields after it stay unassigned, so a partly injected step is possible.
   */
  override fun injectMembers(instance: TransferDetailsStep) {
    injectToaster(instance, toaster.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectErrorReporter(instance, errorReporter.get())
    injectAutopilotRepository(instance, autopilotRepository.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectApi(instance, api.get())
    injectLinkingPortal(instance, linkingPortal.get())
    injectLaboratory(instance, laboratory.get())
    // Clock comes last, so once this call returns, all twelve fields of the step hold values taken
    // from this injection.
    injectClock(instance, clock.get())
  }

  companion object {

    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      errorReporter: Provider<ErrorReporter>,
      autopilotRepository: Provider<AutopilotRepository>,
      moneyFormatter: Provider<MoneyFormatter>,
      api: Provider<DefaultApi>,
      linkingPortal: Provider<LinkingPortal>,
      laboratory: Provider<Laboratory>,
      clock: Provider<Clock>
    ): MembersInjector<TransferDetailsStep> {
      // Arguments are passed positionally in constructor order. Because every provider has a
      // distinct type, a swapped pair fails to compile rather than wiring the wrong field.
      return TransferDetailsStep_MembersInjector(
        toaster, themer, opsMetricsPublisher, networkErrorToaster, toolbarHelper, errorReporter,
      autopilotRepository, moneyFormatter, api, linkingPortal, laboratory, clock)
    }

    /**
     * JvmStatic exposes this and each sibling setter as a plain static method for Java callers.
     * Each setter writes its argument directly and replaces any value already set on that
     * property.
     */
    @JvmStatic
    fun injectToaster(instance: TransferDetailsStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectThemer(instance: TransferDetailsStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: TransferDetailsStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: TransferDetailsStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: TransferDetailsStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectErrorReporter(instance: TransferDetailsStep, errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    fun injectAutopilotRepository(instance: TransferDetailsStep,
        autopilotRepository: AutopilotRepository) {
      instance.autopilotRepository = autopilotRepository
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: TransferDetailsStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    /**
     * The step receives whatever DefaultApi the provider returns, so a test can pass its own
     * instance here without building a provider.
     */
    @JvmStatic
    fun injectApi(instance: TransferDetailsStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectLinkingPortal(instance: TransferDetailsStep, linkingPortal: LinkingPortal) {
      instance.linkingPortal = linkingPortal
    }

    @JvmStatic
    fun injectLaboratory(instance: TransferDetailsStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectClock(instance: TransferDetailsStep, clock: Clock) {
      instance.clock = clock
    }
  }
}
