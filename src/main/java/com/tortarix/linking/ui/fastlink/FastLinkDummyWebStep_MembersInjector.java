/*
 * Sets seven dependency fields on a FastLinkDummyWebStep that is already built, using Providers
 * held by the injector. injectMembers calls each provider's get() once and passes the result to a
 * static setter that writes one field. The same setters can be used on their own to put a specific
 * value into a single field. Nothing is cached between calls, so injecting two steps asks every
 * provider twice.
 */
package com.tortarix.linking.ui.fastlink;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLinkDummyWebStep_MembersInjector implements MembersInjector<FastLinkDummyWebStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Keeps the seven providers unresolved; the arguments follow the field order, and because every
   * provider has a different type, swapping two of them is a compile error.
   */
  public FastLinkDummyWebStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<DefaultApi> apiProvider, Provider<BuildVariants> buildVariantsProvider,
      Provider<Navigator> navigatorProvider) {
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.apiProvider = apiProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns the same injector the constructor builds, exposed only through the MembersInjector
   * interface.
   */
  public static MembersInjector<FastLinkDummyWebStep> create(Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<DefaultApi> apiProvider, Provider<BuildVariants> buildVariantsProvider,
      Provider<Navigator> navigatorProvider) {
    return new FastLinkDummyWebStep_MembersInjector(toasterProvider, networkErrorToasterProvider, toolbarHelperProvider, themerProvider, apiProvider, buildVariantsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FastLinkDummyWebStep instance) {
    // Order matters only when something fails: a provider that throws stops the rest, so toaster
    // and the other earlier fields stay assigned while later ones, such as navigator, keep their
    // previous values.
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectApi(instance, apiProvider.get());
    injectBuildVariants(instance, buildVariantsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectToaster(FastLinkDummyWebStep instance, Toaster toaster) {
    // Writes straight into the field, so that field cannot be private, and a null toaster is
    // stored without any check.
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(FastLinkDummyWebStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToolbarHelper(FastLinkDummyWebStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(FastLinkDummyWebStep instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * The step keeps whatever DefaultApi the provider returns on this call; with an unscoped
   * provider, each injected step ends up with its own instance.
   */
  public static void injectApi(FastLinkDummyWebStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectBuildVariants(FastLinkDummyWebStep instance,
      BuildVariants buildVariants) {
    instance.buildVariants = buildVariants;
  }

  public static void injectNavigator(FastLinkDummyWebStep instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
