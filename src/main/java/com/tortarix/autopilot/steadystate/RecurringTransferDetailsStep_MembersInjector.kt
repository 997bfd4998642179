/*
 * Fills eleven dependencies into a RecurringTransferDetailsStep after it has been created,
 * following the Dagger members-injection pattern. injectMembers takes one value from each provider
 * and passes it to a static setter in the companion, and each setter assigns a single field. A
 * caller that already holds the values can also set them directly. The dependencies include the
 * API client, an autopilot repository, and error, toast and metrics helpers.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.TransferPortal
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.autopilot.AutopilotRepository
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs. The
 * parameter order matches create, which passes the providers positionally.
 */
public class RecurringTransferDetailsStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val errorReporter: Provider<ErrorReporter>,
  private val autopilotRepository: Provider<AutopilotRepository>,
  private val transferPortal: Provider<TransferPortal>,
  private val api: Provider<DefaultApi>,
  private val buildVariants: Provider<BuildVariants>,
  private val laboratory: Provider<Laboratory>,
) : MembersInjector<RecurringTransferDetailsStep> {
  /**
   * Resolves every provider on each call and assigns the fields one after another. If a get call
   * throws, fields listed before it are already set, and fields listed after it keep their old
   * values.
   */
  override fun injectMembers(instance: RecurringTransferDetailsStep) {
    injectToaster(instance, toaster.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectErrorReporter(instance, errorReporter.get())
    injectAutopilotRepository(instance, autopilotRepository.get())
    injectTransferPortal(instance, transferPortal.get())
    injectApi(instance, api.get())
    injectBuildVariants(instance, buildVariants.get())
    injectLaboratory(instance, laboratory.get())
  }

  public companion object {
    /**
     * Static entry point that only wraps the eleven providers. It must list them in the
     * constructor's order because the call is positional, and the distinct Provider types make a
     * swap fail to compile.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      errorReporter: Provider<ErrorReporter>,
      autopilotRepository: Provider<AutopilotRepository>,
      transferPortal: Provider<TransferPortal>,
      api: Provider<DefaultApi>,
      buildVariants: Provider<BuildVariants>,
      laboratory: Provider<Laboratory>,
    ): MembersInjector<RecurringTransferDetailsStep> =
        RecurringTransferDetailsStep_MembersInjector(toaster, themer, opsMetricsPublisher,
        networkErrorToaster, toolbarHelper, errorReporter, autopilotRepository, transferPortal, api,
        buildVariants, laboratory)

    /**
     * Each setter below writes exactly one field with no checks, so any of them can be called
     * alone to replace a single dependency after injection.
     */
    @JvmStatic
    public fun injectToaster(instance: RecurringTransferDetailsStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectThemer(instance: RecurringTransferDetailsStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: RecurringTransferDetailsStep, opsMetricsPublisher:
        OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: RecurringTransferDetailsStep, networkErrorToaster:
        NetworkErrorToaster): Unit {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: RecurringTransferDetailsStep, toolbarHelper:
        ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectErrorReporter(instance: RecurringTransferDetailsStep, errorReporter:
        ErrorReporter): Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectAutopilotRepository(instance: RecurringTransferDetailsStep, autopilotRepository:
        AutopilotRepository): Unit {
      instance.autopilotRepository = autopilotRepository
    }

    @JvmStatic
    public fun injectTransferPortal(instance: RecurringTransferDetailsStep, transferPortal:
        TransferPortal): Unit {
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    public fun injectApi(instance: RecurringTransferDetailsStep, api: DefaultApi): Unit {
      instance.api = api
    }

    @JvmStatic
    public fun injectBuildVariants(instance: RecurringTransferDetailsStep, buildVariants:
        BuildVariants): Unit {
      instance.buildVariants = buildVariants
    }

    /**
     * Last step of injectMembers, so once this setter returns, all eleven fields have been
     * written.
     */
    @JvmStatic
    public fun injectLaboratory(instance: RecurringTransferDetailsStep, laboratory: Laboratory): Unit
        {
      instance.laboratory = laboratory
    }
  }
}
