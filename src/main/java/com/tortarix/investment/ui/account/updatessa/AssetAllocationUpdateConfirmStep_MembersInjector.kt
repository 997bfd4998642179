package com.tortarix.investment.ui.account.updatessa

import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector
import dagger.`internal`.DaggerGenerated
import dagger.`internal`.QualifierMetadata

import javax.`annotation`.processing.Generated
import javax.inject.Provider

@Generated(value = ["dagger.internal.codegen.ComponentProcessor"], comments = "https://dagger.dev")
@QualifierMetadata
@DaggerGenerated
@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class AssetAllocationUpdateConfirmStep_MembersInjector :
    MembersInjector<AssetAllocationUpdateConfirmStep> {
  private val toaster: Provider<Toaster>

  private val errorReporter: Provider<ErrorReporter>

  private val toolbarHelper: Provider<ToolbarHelper>

  private val themer: Provider<Themer>

  private val suspendApi: Provider<SuspendApi>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val radioListCreator: Provider<ToolkitRadioListCreator>

  private val moneyFormatter: Provider<MoneyFormatter>

  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

  private val investmentAccountDashboardEventLogging:
      Provider<InvestmentAccountDashboardEventLogging>

  private val laboratory: Provider<Laboratory>

  public constructor(
    toaster: Provider<Toaster>,
    errorReporter: Provider<ErrorReporter>,
    toolbarHelper: Provider<ToolbarHelper>,
    themer: Provider<Themer>,
    suspendApi: Provider<SuspendApi>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    radioListCreator: Provider<ToolkitRadioListCreator>,
    moneyFormatter: Provider<MoneyFormatter>,
    productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
    laboratory: Provider<Laboratory>,
  ) {
    this.toaster = toaster
    this.errorReporter = errorReporter
    this.toolbarHelper = toolbarHelper
    this.themer = themer
    this.suspendApi = suspendApi
    this.opsMetricsPublisher = opsMetricsPublisher
    this.radioListCreator = radioListCreator
    this.moneyFormatter = moneyFormatter
    this.productMetricsPublisherFactory = productMetricsPublisherFactory
    this.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
    this.laboratory = laboratory
  }

  override fun injectMembers(instance: AssetAllocationUpdateConfirmStep) {
    injectToaster(instance, toaster.get())
    injectErrorReporter(instance, errorReporter.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectSuspendApi(instance, suspendApi.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectRadioListCreator(instance, radioListCreator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectInvestmentAccountDashboardEventLogging(instance,
        investmentAccountDashboardEventLogging.get())
    injectLaboratory(instance, laboratory.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      errorReporter: Provider<ErrorReporter>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      suspendApi: Provider<SuspendApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      radioListCreator: Provider<ToolkitRadioListCreator>,
      moneyFormatter: Provider<MoneyFormatter>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
      laboratory: Provider<Laboratory>,
    ): MembersInjector<AssetAllocationUpdateConfirmStep> =
        AssetAllocationUpdateConfirmStep_MembersInjector(toaster, errorReporter, toolbarHelper,
        themer, suspendApi, opsMetricsPublisher, radioListCreator, moneyFormatter,
        productMetricsPublisherFactory, investmentAccountDashboardEventLogging, laboratory)

    @JvmStatic
    public fun injectToaster(instance: AssetAllocationUpdateConfirmStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectErrorReporter(instance: AssetAllocationUpdateConfirmStep,
        errorReporter: ErrorReporter): Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: AssetAllocationUpdateConfirmStep,
        toolbarHelper: ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: AssetAllocationUpdateConfirmStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectSuspendApi(instance: AssetAllocationUpdateConfirmStep, suspendApi: SuspendApi):
        Unit {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: AssetAllocationUpdateConfirmStep,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectRadioListCreator(instance: AssetAllocationUpdateConfirmStep,
        radioListCreator: ToolkitRadioListCreator): Unit {
      instance.radioListCreator = radioListCreator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AssetAllocationUpdateConfirmStep,
        moneyFormatter: MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: AssetAllocationUpdateConfirmStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory): Unit {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectInvestmentAccountDashboardEventLogging(instance:
        AssetAllocationUpdateConfirmStep,
        investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging): Unit {
      instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
    }

    @JvmStatic
    public fun injectLaboratory(instance: AssetAllocationUpdateConfirmStep, laboratory: Laboratory):
        Unit {
      instance.laboratory = laboratory
    }
  }
}
