/*
 * Assigns the nine dependencies of a SendCheckReviewScreen from Dagger providers. These include
 * both the regular and the suspend API clients, plus a coroutine polling configuration. The
 * constructor only stores the providers. injectMembers resolves each provider with get() and
 * passes the value to a matching static inject method, which writes one property on the screen.
 * The static methods can also be called on their own to set a single property.
 */
package com.tortarix.check.sendcheck

import com.tortarix.api.CoroutinePollingConfiguration
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.AuthPortal
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * The constructor takes its arguments in the same order as create, and injectMembers reads the
 * providers in that order.
 */
class SendCheckReviewScreen_MembersInjector(
  private val api: Provider<DefaultApi>,
  private val suspendApi: Provider<SuspendApi>,
  private val toaster: Provider<Toaster>,
  private val authPortal: Provider<AuthPortal>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val laboratory: Provider<Laboratory>,
  private val pollingConfiguration: Provider<CoroutinePollingConfiguration>,
  private val errorReporter: Provider<ErrorReporter>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) : MembersInjector<SendCheckReviewScreen> {
  /**
   * Properties are written one after another with no rollback. If a later provider throws, the
   * properties already written on the screen keep their new values.
   */
  override fun injectMembers(instance: SendCheckReviewScreen): Unit {
    injectApi(instance, api.get())
    injectSuspendApi(instance, suspendApi.get())
    injectToaster(instance, toaster.get())
    injectAuthPortal(instance, authPortal.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectLaboratory(instance, laboratory.get())
    injectPollingConfiguration(instance, pollingConfiguration.get())
    injectErrorReporter(instance, errorReporter.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  companion object {
    /**
     * Builds an injector that holds the given providers without calling them. Nothing is resolved
     * until injectMembers runs.
     */
    @JvmStatic
    fun create(
      api: Provider<DefaultApi>,
      suspendApi: Provider<SuspendApi>,
      toaster: Provider<Toaster>,
      authPortal: Provider<AuthPortal>,
      toolbarHelper: Provider<ToolbarHelper>,
      laboratory: Provider<Laboratory>,
      pollingConfiguration: Provider<CoroutinePollingConfiguration>,
      errorReporter: Provider<ErrorReporter>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MembersInjector<SendCheckReviewScreen> = SendCheckReviewScreen_MembersInjector(api,
        suspendApi, toaster, authPortal, toolbarHelper, laboratory, pollingConfiguration,
        errorReporter, productMetricsPublisherFactory)

    /**
     * Each inject method overwrites its property unconditionally, so calling it twice keeps only
     * the last value.
     */
    @JvmStatic
    fun injectApi(instance: SendCheckReviewScreen, api: DefaultApi): Unit {
      instance.api = api
    }

    @JvmStatic
    fun injectSuspendApi(instance: SendCheckReviewScreen, suspendApi: SuspendApi): Unit {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    fun injectToaster(instance: SendCheckReviewScreen, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectAuthPortal(instance: SendCheckReviewScreen, authPortal: AuthPortal): Unit {
      instance.authPortal = authPortal
    }

    @JvmStatic
    fun injectToolbarHelper(instance: SendCheckReviewScreen, toolbarHelper: ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectLaboratory(instance: SendCheckReviewScreen, laboratory: Laboratory): Unit {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectPollingConfiguration(instance: SendCheckReviewScreen,
        pollingConfiguration: CoroutinePollingConfiguration): Unit {
      instance.pollingConfiguration = pollingConfiguration
    }

    @JvmStatic
    fun injectErrorReporter(instance: SendCheckReviewScreen, errorReporter: ErrorReporter): Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: SendCheckReviewScreen,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory): Unit {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
