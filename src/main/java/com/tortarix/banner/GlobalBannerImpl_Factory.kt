/*
 * Builds GlobalBannerImpl objects for Dagger from one Provider per dependency. The companion's
 * create only stores the providers, get resolves them and hands the values to newInstance, and
 * newInstance calls the constructor. The DemoShaker provider is passed through unresolved, so its
 * instance is fetched only inside the demo banner tap handler.
 */
package com.tortarix.banner

import android.os.Handler
import com.tortarix.demo.DemoModeErrorNotifier
import com.tortarix.demo.DemoShaker
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.UserProfilePortal
import dagger.internal.Factory
import javax.inject.Provider

class GlobalBannerImpl_Factory(
  private val networkErrorNotifier: Provider<NetworkErrorNotifier>,
  private val demoModeErrorNotifier: Provider<DemoModeErrorNotifier>,
  private val navigator: Provider<Navigator>,
  private val userProfilePortal: Provider<UserProfilePortal>,
  private val demoShaker: Provider<DemoShaker>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val handler: Provider<Handler>
) : Factory<GlobalBannerImpl> {
  /**
   * Each call resolves every provider except demoShaker and builds a new GlobalBannerImpl; this
   * factory keeps no instance, so sharing one object depends on the component's scoping.
   */
  override fun get(): GlobalBannerImpl = newInstance(
      networkErrorNotifier.get(), demoModeErrorNotifier.get(), navigator.get(),
      userProfilePortal.get(), demoShaker, opsMetricsPublisher.get(), handler.get()
  )

  companion object {
    // Resolves nothing here; dependencies are fetched only when get is called.
    @JvmStatic
    fun create(
      networkErrorNotifier: Provider<NetworkErrorNotifier>,
      demoModeErrorNotifier: Provider<DemoModeErrorNotifier>,
      navigator: Provider<Navigator>,
      userProfilePortal: Provider<UserProfilePortal>,
      demoShaker: Provider<DemoShaker>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      handler: Provider<Handler>
    ): GlobalBannerImpl_Factory = GlobalBannerImpl_Factory(
        networkErrorNotifier, demoModeErrorNotifier, navigator, userProfilePortal, demoShaker,
        opsMetricsPublisher, handler
    )

    // Takes ready values, with DemoShaker still as a Provider, in the constructor's parameter
    // order.
    @JvmStatic
    fun newInstance(
      networkErrorNotifier: NetworkErrorNotifier,
      demoModeErrorNotifier: DemoModeErrorNotifier,
      navigator: Navigator,
      userProfilePortal: UserProfilePortal,
      demoShaker: Provider<DemoShaker>,
      opsMetricsPublisher: OpsMetricsPublisher,
      handler: Handler
    ): GlobalBannerImpl =
        GlobalBannerImpl(
            networkErrorNotifier, demoModeErrorNotifier, navigator, userProfilePortal,
            demoShaker, opsMetricsPublisher, handler
        )
  }
}
