/*
 * Supplies FundingMethodSelectionFlow objects to Dagger through its Factory interface, building
 * each one from eight services held as providers. Unlike the journey factories beside it, this
 * flow takes no caller-supplied values, so get needs no arguments. get resolves every provider and
 * passes the results to newInstance, which calls the flow constructor. create and newInstance are
 * static entry points for building the factory from providers or the flow from ready objects.
 */
package com.tortarix.signup.ui.newaccount.fundingmethodselection;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundingMethodSelectionFlow_Factory implements Factory<FundingMethodSelectionFlow> {
  /**
   * Providers are kept unresolved so that each get call fetches its services at that moment.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  public FundingMethodSelectionFlow_Factory(Provider<Navigator> navigatorProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<TransferPortal> transferPortalProvider) {
    this.navigatorProvider = navigatorProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.transferPortalProvider = transferPortalProvider;
  }

  /**
   * Every call builds a new flow; whether the services it receives are new or shared depends on
   * each provider's binding.
   */
  @Override
  public FundingMethodSelectionFlow get() {
    return newInstance(navigatorProvider.get(), apiProvider.get(), toasterProvider.get(), networkErrorToasterProvider.get(), opsMetricsPublisherProvider.get(), linkingPortalProvider.get(), signUpPortalProvider.get(), transferPortalProvider.get());
  }

  /**
   * Returns a new factory on each call, with no caching between calls.
   */
  public static FundingMethodSelectionFlow_Factory create(Provider<Navigator> navigatorProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<TransferPortal> transferPortalProvider) {
    return new FundingMethodSelectionFlow_Factory(navigatorProvider, apiProvider, toasterProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, linkingPortalProvider, signUpPortalProvider, transferPortalProvider);
  }

  /**
   * Arguments go to the flow constructor by position, in the same order as the fields, with the
   * navigator first and the transfer portal last.
   */
  public static FundingMethodSelectionFlow newInstance(Navigator navigator, DefaultApi api,
      Toaster toaster, NetworkErrorToaster networkErrorToaster,
      OpsMetricsPublisher opsMetricsPublisher, LinkingPortal linkingPortal,
      SignUpPortal signUpPortal, TransferPortal transferPortal) {
    return new FundingMethodSelectionFlow(navigator, api, toaster, networkErrorToaster, opsMetricsPublisher, linkingPortal, signUpPortal, transferPortal);
  }
}
