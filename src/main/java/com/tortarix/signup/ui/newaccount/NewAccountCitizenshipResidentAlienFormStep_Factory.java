/*
 * Produces NewAccountCitizenshipResidentAlienFormStep objects by combining five provider-backed
 * services with a journey and form content chosen by the caller. The constructor and create only
 * store the providers. Each call to get resolves every provider in field order, then passes the
 * resolved services, followed by the journey and the content, to newInstance. newInstance calls
 * the step constructor with the same seven arguments in the same order.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;

import javax.inject.Provider;

public final class NewAccountCitizenshipResidentAlienFormStep_Factory {
  private final Provider<Repository> repositoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountCitizenshipResidentAlienFormStep_Factory(
      Provider<Repository> repositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Because five providers are resolved on every call, a provider that builds new objects gives
   * each step its own instance, while a provider returning one shared object gives all steps the
   * same one. This class does not decide which.
   */
  public NewAccountCitizenshipResidentAlienFormStep get(NewAccountAbstractPersonJourney journey,
      NewAccountCitizenshipResidentAlienFormContent content) {
    return newInstance(repositoryProvider.get(), networkErrorToasterProvider.get(), opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey, content);
  }

  /**
   * Static counterpart of the constructor, with identical parameters in the same order. The
   * providers are kept rather than resolved, so nothing is fetched until get runs.
   */
  public static NewAccountCitizenshipResidentAlienFormStep_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountCitizenshipResidentAlienFormStep_Factory(repositoryProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Takes seven positional arguments: the services first in field order, then the journey, then
   * the content. Every type differs, so swapping two arguments would fail to compile rather than
   * silently mix them up.
   */
  public static NewAccountCitizenshipResidentAlienFormStep newInstance(Repository repository,
      NetworkErrorToaster networkErrorToaster, OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      NewAccountAbstractPersonJourney journey,
      NewAccountCitizenshipResidentAlienFormContent content) {
    return new NewAccountCitizenshipResidentAlienFormStep(repository, networkErrorToaster, opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, journey, content);
  }
}
