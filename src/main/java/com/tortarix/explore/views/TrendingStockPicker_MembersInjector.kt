/*
 * Sets four dependencies on a TrendingStockPicker from Dagger providers. create wraps the four
 * providers in an injector. injectMembers calls get() on each provider and hands the value to the
 * matching static setter, in this order: glide wrapper, vibrator, themer, metrics publisher
 * factory. Each static setter can also be called on its own to set just one field.
 */
package com.tortarix.explore.views

import android.os.Vibrator
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

internal class TrendingStockPicker_MembersInjector(
  private val glideWrapper: Provider<@JvmSuppressWildcards RequestBuilderWrapper>,
  private val vibrator: Provider<Vibrator>,
  private val themer: Provider<Themer>,
  private val productMetricsPublisherFactory: Provider<@JvmSuppressWildcards ProductMetricsPublisherFactory>,
) : MembersInjector<TrendingStockPicker> {
  /**
   * get() is called once per provider on every call, so injecting the same picker twice sets each
   * field again with whatever the provider returns at that time.
   */
  override fun injectMembers(instance: TrendingStockPicker) {
    injectGlideWrapper(instance, glideWrapper.get())
    injectVibrator(instance, vibrator.get())
    injectThemer(instance, themer.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  companion object {
    @JvmStatic
    fun create(
      glideWrapper: Provider<@JvmSuppressWildcards RequestBuilderWrapper>,
      vibrator: Provider<Vibrator>,
      themer: Provider<Themer>,
      productMetricsPublisherFactory: Provider<@JvmSuppressWildcards ProductMetricsPublisherFactory>,
    ): MembersInjector<TrendingStockPicker> =
      TrendingStockPicker_MembersInjector(glideWrapper, vibrator, themer, productMetricsPublisherFactory)

    /**
     * These setters only assign, so each target property on TrendingStockPicker must stay a
     * writable, non-private var.
     */
    @JvmStatic
    fun injectGlideWrapper(instance: TrendingStockPicker, glideWrapper: RequestBuilderWrapper) {
      instance.glideWrapper = glideWrapper
    }

    @JvmStatic
    fun injectVibrator(instance: TrendingStockPicker, vibrator: Vibrator) {
      instance.vibrator = vibrator
    }

    @JvmStatic
    fun injectThemer(instance: TrendingStockPicker, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(
      instance: TrendingStockPicker,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    ) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
