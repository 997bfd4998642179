/*
 * Builds TransferTargetSelectionScreen objects by pairing six injected services with two values
 * the caller supplies at creation time, the AccountTransferContext and the AccountTransferJourney.
 * The constructor or create stores the providers once. Each get call then pulls one value from
 * every provider and hands them, with the caller's two arguments, to newInstance, which calls the
 * screen constructor. Because the injector cannot know the caller's values, this class does not
 * implement a Dagger Factory and is reached through get with those two arguments instead.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;
import com.tortarix.text.MarkupText;

import javax.inject.Provider;

public final class TransferTargetSelectionScreen_Factory {
  private final Provider<Repository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Only stores the providers without calling them, so no service is resolved until a screen is
   * requested.
   */
  public TransferTargetSelectionScreen_Factory(Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Resolves every provider anew on each call, so each screen receives whatever the providers
   * yield at that moment; context and journey pass through unchanged.
   */
  public TransferTargetSelectionScreen get(AccountTransferContext context,
      AccountTransferJourney journey) {
    return newInstance(repositoryProvider.get(), opsMetricsPublisherProvider.get(),
        markupTextProvider.get(), toolbarHelperProvider.get(), laboratoryProvider.get(),
        productMetricsPublisherFactoryProvider.get(), context, journey);
  }

  public static TransferTargetSelectionScreen_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferTargetSelectionScreen_Factory(repositoryProvider, opsMetricsPublisherProvider, markupTextProvider, toolbarHelperProvider, laboratoryProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Lets a caller that already holds all six services build a screen directly, without going
   * through the providers.
   */
  public static TransferTargetSelectionScreen newInstance(Repository repository,
      OpsMetricsPublisher opsMetricsPublisher, MarkupText markupText, ToolbarHelper toolbarHelper,
      Laboratory laboratory, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext context, AccountTransferJourney journey) {
    return new TransferTargetSelectionScreen(repository, opsMetricsPublisher, markupText, toolbarHelper, laboratory, productMetricsPublisherFactory, context, journey);
  }
}
