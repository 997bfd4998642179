/*
 * Dagger members injector that sets a toaster, the default API, a navigator wrapper and a network
 * error toaster on an existing SignUpNavigationBarView. injectMembers reads each of the four
 * providers once per call and passes the value to a matching static setter.
 */
package com.tortarix.ui.signup;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpNavigationBarView_MembersInjector implements MembersInjector<
    SignUpNavigationBarView> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  public SignUpNavigationBarView_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
  }

  public static MembersInjector<SignUpNavigationBarView> create(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    return new SignUpNavigationBarView_MembersInjector(toasterProvider, apiProvider, navigatorWrapperProvider, networkErrorToasterProvider);
  }

  @Override
  public void injectMembers(SignUpNavigationBarView instance) {
    // Injection runs in field declaration order; since every setter only assigns a field,
    // reordering these lines would leave the same final state.
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
  }

  /**
   * One direct field write per setter, replacing any earlier value; the static setters let a
   * caller inject a single dependency without a provider.
   */
  public static void injectToaster(SignUpNavigationBarView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApi(SignUpNavigationBarView instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNavigatorWrapper(SignUpNavigationBarView instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectNetworkErrorToaster(SignUpNavigationBarView instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }
}
