/*
 * Builds IraConversionJourney objects from five services resolved through providers, plus two
 * caller values: the investment account details and the callback that exits the journey. get
 * fetches the services at call time and passes them, with the caller values, to newInstance, which
 * calls the journey constructor with the services first. create builds the factory from providers,
 * and newInstance can be used directly with ready objects.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.AbstractAccountDetails;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IraConversionJourney_Factory {
  /**
   * Kept as providers so that services are resolved on each get call rather than when the factory
   * is built.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public IraConversionJourney_Factory(Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toasterProvider = toasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * Every call makes a new journey. accountDetails and exitJourney are forwarded as given, with no
   * null check here.
   */
  public IraConversionJourney get(AbstractAccountDetails.InvestmentAccountDetails accountDetails,
      Function0<Unit> exitJourney) {
    return newInstance(apiProvider.get(), networkErrorToasterProvider.get(), toasterProvider.get(), errorReporterProvider.get(), opsMetricsPublisherProvider.get(), accountDetails, exitJourney);
  }

  public static IraConversionJourney_Factory create(Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new IraConversionJourney_Factory(apiProvider, networkErrorToasterProvider, toasterProvider, errorReporterProvider, opsMetricsPublisherProvider);
  }

  /**
   * Argument order follows the journey constructor: the five services, then the account details,
   * then the exit callback.
   */
  public static IraConversionJourney newInstance(DefaultApi api,
      NetworkErrorToaster networkErrorToaster, Toaster toaster, ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher,
      AbstractAccountDetails.InvestmentAccountDetails accountDetails,
      Function0<Unit> exitJourney) {
    return new IraConversionJourney(api, networkErrorToaster, toaster, errorReporter, opsMetricsPublisher, accountDetails, exitJourney);
  }
}
