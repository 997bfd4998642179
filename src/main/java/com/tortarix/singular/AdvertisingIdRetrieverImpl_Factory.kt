/*
 * Builds AdvertisingIdRetrieverImpl instances for the injector from five providers, one per
 * constructor argument. create only stores the providers, and nothing is resolved until get is
 * called. get asks each provider for a value in constructor order and hands the values to
 * newInstance, which is a plain constructor call. Each get call produces a new instance.
 */
package com.tortarix.singular

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.appset.AppSetIdClient
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("AnnotateVersionCheck")
class AdvertisingIdRetrieverImpl_Factory(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val advertisingIdClientWrapper: Provider<AdvertisingIdClientWrapper>,
  private val sharedPreferences: Provider<SharedPreferences>,
  private val context: Provider<Context>,
  private val appSetIdClient: Provider<AppSetIdClient>
) : Factory<AdvertisingIdRetrieverImpl> {
  override fun get(): AdvertisingIdRetrieverImpl {
    return newInstance(
      opsMetricsPublisher.get(),
      advertisingIdClientWrapper.get(),
      sharedPreferences.get(),
      context.get(),
      appSetIdClient.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      advertisingIdClientWrapper: Provider<AdvertisingIdClientWrapper>,
      sharedPreferences: Provider<SharedPreferences>,
      context: Provider<Context>,
      appSetIdClient: Provider<AppSetIdClient>
    ): AdvertisingIdRetrieverImpl_Factory {
      return AdvertisingIdRetrieverImpl_Factory(
        opsMetricsPublisher,
        advertisingIdClientWrapper,
        sharedPreferences,
        context,
        appSetIdClient
      )
    }

    /**
     * Takes already-resolved values, so it can construct the class without any providers.
     */
    @JvmStatic
    fun newInstance(
      opsMetricsPublisher: OpsMetricsPublisher,
      advertisingIdClientWrapper: AdvertisingIdClientWrapper,
      sharedPreferences: SharedPreferences,
      context: Context,
      appSetIdClient: AppSetIdClient
    ): AdvertisingIdRetrieverImpl {
      return AdvertisingIdRetrieverImpl(
        opsMetricsPublisher,
        advertisingIdClientWrapper,
        sharedPreferences,
        context,
        appSetIdClient
      )
    }
  }
}
