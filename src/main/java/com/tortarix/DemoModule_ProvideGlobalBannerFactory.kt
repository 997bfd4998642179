/*
 * Builds a GlobalBanner for Dagger through DemoModule.provideGlobalBanner from seven providers.
 * get() resolves six of them into instances but forwards the DemoShaker provider itself
 * unresolved. The static provideGlobalBanner rejects a null result from the module, and create()
 * only stores the providers.
 */
package com.tortarix

import android.os.Handler

import com.tortarix.banner.GlobalBanner
import com.tortarix.demo.DemoModeErrorNotifier
import com.tortarix.demo.DemoShaker
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.UserProfilePortal

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class DemoModule_ProvideGlobalBannerFactory(private val networkErrorNotifier: Provider<NetworkErrorNotifier>, private val demoModeErrorNotifier: Provider<DemoModeErrorNotifier>, private val navigator: Provider<Navigator>, private val userProfilePortal: Provider<UserProfilePortal>, private val demoShaker: Provider<DemoShaker>, private val opsMetricsPublisher: Provider<OpsMetricsPublisher>, private val handler: Provider<Handler>) : Factory<GlobalBanner> {

  override fun get(): GlobalBanner {
    // demoShaker stays a Provider because building a DemoShaker resolves a GlobalBanner first.
    // Deferring the lookup lets a banner be built before any shaker exists, and the module can
    // call get() on the provider later.
    return Companion.provideGlobalBanner(networkErrorNotifier.get(), demoModeErrorNotifier.get(), navigator.get(), userProfilePortal.get(), demoShaker, opsMetricsPublisher.get(), handler.get())
  }

  companion object {
    @JvmStatic
    fun create(networkErrorNotifier: Provider<NetworkErrorNotifier>, demoModeErrorNotifier: Provider<DemoModeErrorNotifier>, navigator: Provider<Navigator>, userProfilePortal: Provider<UserProfilePortal>, demoShaker: Provider<DemoShaker>, opsMetricsPublisher: Provider<OpsMetricsPublisher>, handler: Provider<Handler>): DemoModule_ProvideGlobalBannerFactory {
      return DemoModule_ProvideGlobalBannerFactory(networkErrorNotifier, demoModeErrorNotifier, navigator, userProfilePortal, demoShaker, opsMetricsPublisher, handler)
    }

    @JvmStatic
    fun provideGlobalBanner(networkErrorNotifier: NetworkErrorNotifier, demoModeErrorNotifier: DemoModeErrorNotifier, navigator: Navigator, userProfilePortal: UserProfilePortal, demoShaker: Provider<DemoShaker>, opsMetricsPublisher: OpsMetricsPublisher, handler: Handler): GlobalBanner {
      // This is the same null guard as in the shaker factory: a null banner from the module
      // becomes an exception here instead of reaching the caller.
      return Preconditions.checkNotNull(DemoModule.provideGlobalBanner(networkErrorNotifier, demoModeErrorNotifier, navigator, userProfilePortal, demoShaker, opsMetricsPublisher, handler), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
