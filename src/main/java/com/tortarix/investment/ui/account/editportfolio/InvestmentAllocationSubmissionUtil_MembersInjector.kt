/*
 * A Dagger members injector that fills six dependency fields of
 * `InvestmentAllocationSubmissionUtil` from providers. An instance keeps the providers and, on
 * each `injectMembers` call, takes one value from each provider and hands it to a static setter.
 * The static methods can also be called on their own to set a single field.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.api.v1.SuspendApi
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.SignUpPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class InvestmentAllocationSubmissionUtil_MembersInjector(
  private val signUpPortal: Provider<SignUpPortal>,
  private val toaster: Provider<Toaster>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val api: Provider<SuspendApi>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
) : MembersInjector<InvestmentAllocationSubmissionUtil> {


  /**
   * Each call asks every provider for a value again, and the fields are set in a fixed order, from
   * `signUpPortal` through to event logging.
   */
  override fun injectMembers(`instance`: InvestmentAllocationSubmissionUtil): Unit {
    injectSignUpPortal(instance, signUpPortal.get())
    injectToaster(instance, toaster.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectApi(instance, api.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectInvestmentAccountDashboardEventLogging(instance, investmentAccountDashboardEventLogging.get())
  }

  companion object {
    /**
     * The providers are stored as given and are not called until `injectMembers` runs.
     */
    @JvmStatic
    fun create(
      signUpPortal: Provider<SignUpPortal>,
      toaster: Provider<Toaster>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      api: Provider<SuspendApi>,
      moneyFormatter: Provider<MoneyFormatter>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
    ): MembersInjector<InvestmentAllocationSubmissionUtil> =
        InvestmentAllocationSubmissionUtil_MembersInjector(signUpPortal, toaster, opsMetricsPublisher, api, moneyFormatter, investmentAccountDashboardEventLogging)

    /**
     * Each static setter just writes its argument into the matching field of `instance`, so the
     * field must be assignable from this package.
     */
    @JvmStatic
    fun injectSignUpPortal(`instance`: InvestmentAllocationSubmissionUtil, signUpPortal: SignUpPortal): Unit {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    fun injectToaster(`instance`: InvestmentAllocationSubmissionUtil, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(`instance`: InvestmentAllocationSubmissionUtil, opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectApi(`instance`: InvestmentAllocationSubmissionUtil, api: SuspendApi): Unit {
      instance.api = api
    }

    @JvmStatic
    fun injectMoneyFormatter(`instance`: InvestmentAllocationSubmissionUtil, moneyFormatter: MoneyFormatter):
        Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectInvestmentAccountDashboardEventLogging(
      `instance`: InvestmentAllocationSubmissionUtil,
      investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
    ): Unit {
      instance.investmentAccountDashboardEventLogging =
          investmentAccountDashboardEventLogging
    }
  }
}
