/*
 * Fills the stock exclusions prompt screen's service fields after the screen has been constructed,
 * following Dagger's MembersInjector contract. The constructor and the static create both just
 * store five providers. injectMembers then reads each provider once and passes the value to a
 * matching static setter, which assigns it straight to the screen's field. The static setters are
 * public, so one field can be set without the others.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.SignUpPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountStockExclusionsPromptScreen_MembersInjector implements MembersInjector<NewAccountStockExclusionsPromptScreen> {
  private final Provider<SuspendApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  public NewAccountStockExclusionsPromptScreen_MembersInjector(
      Provider<SuspendApi> apiProvider, Provider<Navigator> navigatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider) {
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.signUpPortalProvider = signUpPortalProvider;
  }

  public static MembersInjector<NewAccountStockExclusionsPromptScreen> create(
      Provider<SuspendApi> apiProvider, Provider<Navigator> navigatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider) {
    return new NewAccountStockExclusionsPromptScreen_MembersInjector(apiProvider, navigatorProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, signUpPortalProvider);
  }

  /**
   * Nothing is set until injectMembers runs, so the screen's fields stay null between construction
   * and this call. Calling it again reads every provider again and overwrites all five fields.
   */
  @Override
  public void injectMembers(NewAccountStockExclusionsPromptScreen instance) {
    // The providers are read in a fixed order, and if one throws, the fields after it are not
    // assigned.
    injectApi(instance, apiProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
  }

  /**
   * Each setter assigns a field of the screen directly, which requires that field to be visible
   * within this package rather than private.
   */
  public static void injectApi(NewAccountStockExclusionsPromptScreen instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectNavigator(NewAccountStockExclusionsPromptScreen instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNetworkErrorToaster(NewAccountStockExclusionsPromptScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(NewAccountStockExclusionsPromptScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectSignUpPortal(NewAccountStockExclusionsPromptScreen instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }
}
