/*
 * Fills the twelve injectable fields of BrowseEtfStep through Dagger's MembersInjector. The
 * injector only stores Provider instances when it is constructed. Nothing is resolved until
 * injectMembers runs, which calls get() on each provider and passes the result to the matching
 * static inject method. Each static method assigns a single field and can be called on its own to
 * set one dependency without a full injector.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.view.inputmethod.InputMethodManager
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import io.reactivex.Scheduler
import javax.inject.Named
import javax.inject.Provider

/**
 * Constructor parameters are positional, so create must list them in this same order. Adding a
 * dependency means a new parameter here and in create, a new static setter, and a new line in
 * injectMembers.
 */
class BrowseEtfStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val repository: Provider<Repository>,
  private val api: Provider<SuspendApi>,
  private val inputManager: Provider<InputMethodManager>,
  private val timeScheduler: Provider<Scheduler>,
  private val laboratory: Provider<Laboratory>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
) : MembersInjector<BrowseEtfStep> {
  companion object {
    /**
     * Forwards the twelve providers, in order, to the constructor and does nothing else.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      repository: Provider<Repository>,
      api: Provider<SuspendApi>,
      inputManager: Provider<InputMethodManager>,
      timeScheduler: Provider<Scheduler>,
      laboratory: Provider<Laboratory>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
    ): MembersInjector<BrowseEtfStep> = BrowseEtfStep_MembersInjector(
      toaster,
      toolbarHelper,
      themer,
      opsMetricsPublisher,
      productMetricsPublisherFactory,
      networkErrorToaster,
      repository,
      api,
      inputManager,
      timeScheduler,
      laboratory,
      stringInputStoreFactory
    )

    /**
     * Each setter overwrites its field unconditionally, so calling it again replaces whatever the
     * step already holds.
     */
    @JvmStatic
    fun injectToaster(instance: BrowseEtfStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: BrowseEtfStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: BrowseEtfStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: BrowseEtfStep, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: BrowseEtfStep, productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: BrowseEtfStep, networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectRepository(instance: BrowseEtfStep, repository: Repository) {
      instance.repository = repository
    }

    @JvmStatic
    fun injectApi(instance: BrowseEtfStep, api: SuspendApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectInputManager(instance: BrowseEtfStep, inputManager: InputMethodManager) {
      instance.inputManager = inputManager
    }

    /**
     * The qualifier names which Scheduler binding this field expects, which keeps it apart from
     * any other Scheduler in the graph.
     */
    @JvmStatic
    @Named("TimerScheduler")
    fun injectTimeScheduler(instance: BrowseEtfStep, timeScheduler: Scheduler) {
      instance.timeScheduler = timeScheduler
    }

    @JvmStatic
    fun injectLaboratory(instance: BrowseEtfStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectStringInputStoreFactory(instance: BrowseEtfStep, stringInputStoreFactory: StringInputStoreFactory) {
      instance.stringInputStoreFactory = stringInputStoreFactory
    }
  }

  /**
   * Fields are set in declaration order, with one get() per provider on each call. Injecting the
   * same step twice fetches every dependency again. If a provider throws partway through, the
   * fields before it stay set and the ones after it stay untouched.
   */
  override fun injectMembers(instance: BrowseEtfStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectRepository(instance, repository.get())
    injectApi(instance, api.get())
    injectInputManager(instance, inputManager.get())
    injectTimeScheduler(instance, timeScheduler.get())
    injectLaboratory(instance, laboratory.get())
    // This is the last assignment, so once it returns all twelve fields hold values from this
    // injection.
    injectStringInputStoreFactory(instance, stringInputStoreFactory.get())
  }
}
