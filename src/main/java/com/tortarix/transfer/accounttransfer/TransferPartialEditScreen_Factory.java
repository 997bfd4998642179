/*
 * Builds TransferPartialEditScreen objects from six dependencies held as providers and three
 * values supplied on each call: the transfer context, the journey, and a callback that takes
 * TransferRecommendations. get resolves every provider, then newInstance calls the screen
 * constructor with the provider values first and the per-call values last, in the constructor's
 * parameter order. create and the public constructor are equivalent ways to build the factory.
 */
package com.tortarix.transfer.accounttransfer;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.TransferRecommendations;
import com.tortarix.text.MoneyFormatter;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransferPartialEditScreen_Factory {
  /**
   * The six provider fields are kept unresolved, so each get call fetches its dependencies when
   * the screen is created rather than when the factory is built.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TransferPartialEditScreen_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public TransferPartialEditScreen get(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey,
      Function1<? super TransferRecommendations, Unit> onTransferRecommendationsEdited) {
    // Providers are resolved left to right in constructor order. If any provider throws, no screen
    // is created and the callback is never handed to a screen.
    return newInstance(moneyFormatterProvider.get(), inputMethodManagerProvider.get(), apiProvider.get(), networkErrorToasterProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), accountTransferContext, journey, onTransferRecommendationsEdited);
  }

  public static TransferPartialEditScreen_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferPartialEditScreen_Factory(moneyFormatterProvider, inputMethodManagerProvider, apiProvider, networkErrorToasterProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Arguments are passed to the constructor by position. Adding or reordering a constructor
   * parameter therefore needs the same change here, in get, and in the per-call parameters of the
   * factory interface's create.
   */
  public static TransferPartialEditScreen newInstance(MoneyFormatter moneyFormatter,
      InputMethodManager inputMethodManager, DefaultApi api,
      NetworkErrorToaster networkErrorToaster, ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext accountTransferContext, AccountTransferJourney journey,
      Function1<? super TransferRecommendations, Unit> onTransferRecommendationsEdited) {
    return new TransferPartialEditScreen(moneyFormatter, inputMethodManager, api, networkErrorToaster, toolbarHelper, productMetricsPublisherFactory, accountTransferContext, journey, onTransferRecommendationsEdited);
  }
}
