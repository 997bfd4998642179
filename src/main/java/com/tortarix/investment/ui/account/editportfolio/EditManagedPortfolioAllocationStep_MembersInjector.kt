/*
 * Fills the dependency properties of an already constructed EditManagedPortfolioAllocationStep
 * from eighteen providers. The class keeps one Provider per property. injectMembers asks each
 * provider for a value at call time and passes it to a matching static helper in the companion,
 * which only assigns that property on the instance. The helpers can also be called on their own,
 * and create builds an injector from providers given in the constructor's order. The providers are
 * the only state this injector keeps, so one injector can serve many instances.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import io.reactivex.Scheduler

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Each provider is stored without being resolved. Nothing is fetched until injectMembers runs, so
 * building this object never creates any of the dependencies.
 */
class EditManagedPortfolioAllocationStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val suspendApi: Provider<SuspendApi>,
  private val api: Provider<DefaultApi>,
  private val repository: Provider<Repository>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val navigatorWrapper: Provider<NavigatorWrapper>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val errorReporter: Provider<ErrorReporter>,
  private val laboratory: Provider<Laboratory>,
  private val markupText: Provider<MarkupText>,
  private val timerScheduler: Provider<Scheduler>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>
) : MembersInjector<EditManagedPortfolioAllocationStep> {
  /**
   * Calling this again on the same instance overwrites every property with newly fetched values.
   * Whether those are the same objects as before depends on how each provider is bound, not on
   * this code.
   */
  override fun injectMembers(instance: EditManagedPortfolioAllocationStep): Unit {
      // Values are fetched and assigned one at a time, from top to bottom. No helper reads another
      // property, so the order only decides which properties stay unset if a get() throws partway
      // through. For example, a failure in the repository provider leaves the step with toaster
      // through api set and everything after them untouched.
      injectToaster(instance, toaster.get())
      injectToolbarHelper(instance, toolbarHelper.get())
      injectThemer(instance, themer.get())
      injectSuspendApi(instance, suspendApi.get())
      injectApi(instance, api.get())
      injectRepository(instance, repository.get())
      injectLinkLauncher(instance, linkLauncher.get())
      injectNetworkErrorToaster(instance, networkErrorToaster.get())
      injectNavigatorWrapper(instance, navigatorWrapper.get())
      injectSignUpPortal(instance, signUpPortal.get())
      injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
      injectCalloutsRepository(instance, calloutsRepository.get())
      injectErrorReporter(instance, errorReporter.get())
      injectLaboratory(instance, laboratory.get())
      injectMarkupText(instance, markupText.get())
      // The scheduler is fetched like the others. Its provider field carries no qualifier, so the
      // Scheduler it yields is whichever provider was handed to the constructor or to create.
      injectTimerScheduler(instance, timerScheduler.get())
      injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
      // This is the last assignment. Once it returns, this call has set all eighteen properties of
      // the step.
      injectInvestmentAccountDashboardEventLogging(instance,
        investmentAccountDashboardEventLogging.get())
  }

  /**
   * With JvmStatic, these helpers become plain static methods on the injector class, so Java
   * callers can reach them without going through the companion.
   */
  companion object {
    /**
     * The arguments go to the constructor by position. Every slot has a distinct type, from
     * Toaster to InvestmentAccountDashboardEventLogging, so passing two of them in the wrong order
     * fails to compile rather than wiring the wrong dependency.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      suspendApi: Provider<SuspendApi>,
      api: Provider<DefaultApi>,
      repository: Provider<Repository>,
      linkLauncher: Provider<LinkLauncher>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      navigatorWrapper: Provider<NavigatorWrapper>,
      signUpPortal: Provider<SignUpPortal>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      calloutsRepository: Provider<CalloutsRepository>,
      errorReporter: Provider<ErrorReporter>,
      laboratory: Provider<Laboratory>,
      markupText: Provider<MarkupText>,
      timerScheduler: Provider<Scheduler>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>
    ): MembersInjector<EditManagedPortfolioAllocationStep> =
        EditManagedPortfolioAllocationStep_MembersInjector(toaster, toolbarHelper, themer,
        suspendApi, api, repository, linkLauncher, networkErrorToaster, navigatorWrapper,
        signUpPortal, opsMetricsPublisher, calloutsRepository, errorReporter, laboratory,
        markupText, timerScheduler, productMetricsPublisherFactory,
        investmentAccountDashboardEventLogging)

    /**
     * Each helper writes one property directly, with no check on the value or on what was there
     * before. This lets a single dependency be replaced without running the full injection.
     */
    @JvmStatic
    fun injectToaster(instance: EditManagedPortfolioAllocationStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: EditManagedPortfolioAllocationStep, toolbarHelper:
        ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: EditManagedPortfolioAllocationStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    fun injectSuspendApi(instance: EditManagedPortfolioAllocationStep, suspendApi: SuspendApi):
        Unit {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    fun injectApi(instance: EditManagedPortfolioAllocationStep, api: DefaultApi): Unit {
      instance.api = api
    }

    @JvmStatic
    fun injectRepository(instance: EditManagedPortfolioAllocationStep, repository: Repository):
        Unit {
      instance.repository = repository
    }

    @JvmStatic
    fun injectLinkLauncher(instance: EditManagedPortfolioAllocationStep, linkLauncher:
        LinkLauncher): Unit {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: EditManagedPortfolioAllocationStep,
        networkErrorToaster: NetworkErrorToaster): Unit {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectNavigatorWrapper(instance: EditManagedPortfolioAllocationStep, navigatorWrapper:
        NavigatorWrapper): Unit {
      instance.navigatorWrapper = navigatorWrapper
    }

    @JvmStatic
    fun injectSignUpPortal(instance: EditManagedPortfolioAllocationStep, signUpPortal: SignUpPortal):
        Unit {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: EditManagedPortfolioAllocationStep,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectCalloutsRepository(instance: EditManagedPortfolioAllocationStep,
        calloutsRepository: CalloutsRepository): Unit {
      instance.calloutsRepository = calloutsRepository
    }

    @JvmStatic
    fun injectErrorReporter(instance: EditManagedPortfolioAllocationStep, errorReporter:
        ErrorReporter): Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    fun injectLaboratory(instance: EditManagedPortfolioAllocationStep, laboratory: Laboratory):
        Unit {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectMarkupText(instance: EditManagedPortfolioAllocationStep, markupText: MarkupText):
        Unit {
      instance.markupText = markupText
    }

    /**
     * The TimerScheduler qualifier states which Scheduler binding this property expects. The
     * Scheduler type alone cannot tell apart the several schedulers an app may bind.
     */
    @JvmStatic
    @Named("TimerScheduler")
    fun injectTimerScheduler(instance: EditManagedPortfolioAllocationStep, timerScheduler:
        Scheduler): Unit {
      instance.timerScheduler = timerScheduler
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: EditManagedPortfolioAllocationStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory): Unit {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectInvestmentAccountDashboardEventLogging(instance:
        EditManagedPortfolioAllocationStep, investmentAccountDashboardEventLogging:
        InvestmentAccountDashboardEventLogging): Unit {
      // Like the others, this helper only sets the property and returns. Provider lookup and
      // ordering are left to injectMembers.
      instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
    }
  }
}
