/*
 * Builds AccountListItems for Dagger. The class holds one Provider for each of the eleven
 * constructor dependencies, and get() asks every provider for an instance and passes them to
 * newInstance. Each get() call therefore makes a new AccountListItems from whatever instances the
 * providers return at that moment. create wraps a set of providers in a new factory. newInstance
 * is the one place that calls the AccountListItems constructor, and it passes arguments by
 * position, so their order must match that constructor's parameter order.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import android.content.SharedPreferences
import com.tortarix.deeplink.DeepLinker
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Stores providers rather than instances, so no dependency is resolved until get() is called.
 */
class AccountListItems_Factory(
    private val accountConverter: Provider<AccountConverter>,
    private val clock: Provider<Clock>,
    private val moneyFormatter: Provider<MoneyFormatter>,
    private val markupText: Provider<MarkupText>,
    private val deepLinker: Provider<DeepLinker>,
    private val navigator: Provider<Navigator>,
    private val laboratory: Provider<Laboratory>,
    private val toaster: Provider<Toaster>,
    private val sharedPreferences: Provider<SharedPreferences>,
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) : Factory<AccountListItems> {
  /**
   * Resolves all eleven providers in declaration order on every call, and nothing is cached
   * between calls.
   */
  public override fun `get`(): AccountListItems = newInstance(
      accountConverter.`get`(),
      clock.`get`(),
      moneyFormatter.`get`(),
      markupText.`get`(),
      deepLinker.`get`(),
      navigator.`get`(),
      laboratory.`get`(),
      toaster.`get`(),
      sharedPreferences.`get`(),
      productMetricsPublisherFactory.`get`(),
      opsMetricsPublisher.`get`(),
  )

  public companion object {
    // Only wraps the providers; calling it resolves none of them.
    @JvmStatic
    public fun create(
        accountConverter: Provider<AccountConverter>,
        clock: Provider<Clock>,
        moneyFormatter: Provider<MoneyFormatter>,
        markupText: Provider<MarkupText>,
        deepLinker: Provider<DeepLinker>,
        navigator: Provider<Navigator>,
        laboratory: Provider<Laboratory>,
        toaster: Provider<Toaster>,
        sharedPreferences: Provider<SharedPreferences>,
        productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): AccountListItems_Factory = AccountListItems_Factory(
        accountConverter,
        clock,
        moneyFormatter,
        markupText,
        deepLinker,
        navigator,
        laboratory,
        toaster,
        sharedPreferences,
        productMetricsPublisherFactory,
        opsMetricsPublisher,
    )

    // Usable directly by code that already holds the instances, bypassing the providers entirely.
    @JvmStatic
    public fun newInstance(
        accountConverter: AccountConverter,
        clock: Clock,
        moneyFormatter: MoneyFormatter,
        markupText: MarkupText,
        deepLinker: DeepLinker,
        navigator: Navigator,
        laboratory: Laboratory,
        toaster: Toaster,
        sharedPreferences: SharedPreferences,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        opsMetricsPublisher: OpsMetricsPublisher,
    ): AccountListItems = AccountListItems(
        accountConverter,
        clock,
        moneyFormatter,
        markupText,
        deepLinker,
        navigator,
        laboratory,
        toaster,
        sharedPreferences,
        productMetricsPublisherFactory,
        opsMetricsPublisher,
    )
  }
}
