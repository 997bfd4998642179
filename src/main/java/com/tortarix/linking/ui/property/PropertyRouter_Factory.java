/*
 * Builds PropertyRouter for dependency injection from five providers, one per constructor
 * argument. get() pulls a value from each provider at call time, while newInstance takes ready
 * objects and skips the providers.
 */
package com.tortarix.linking.ui.property;

import com.tortarix.link.LinkCoordinator;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyRouter_Factory implements Factory<PropertyRouter> {
  /**
   * The providers are stored rather than resolved, so each dependency is looked up only when get()
   * runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public PropertyRouter_Factory(Provider<Navigator> navigatorProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider, Provider<Toaster> toasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.assetAndDebtLinkerProvider = assetAndDebtLinkerProvider;
    this.toasterProvider = toasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  @Override
  public PropertyRouter get() {
    // Arguments follow the constructor order: navigator, link coordinator, linker, toaster,
    // navigator wrapper. Each provider is queried once per call.
    return newInstance(navigatorProvider.get(), linkCoordinatorProvider.get(), assetAndDebtLinkerProvider.get(), toasterProvider.get(), navigatorWrapperProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get() is
   * called.
   */
  public static PropertyRouter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider, Provider<Toaster> toasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new PropertyRouter_Factory(navigatorProvider, linkCoordinatorProvider, assetAndDebtLinkerProvider, toasterProvider, navigatorWrapperProvider);
  }

  /**
   * Constructs the router directly from already-resolved dependencies, for callers that hold them
   * without providers.
   */
  public static PropertyRouter newInstance(Navigator navigator, LinkCoordinator linkCoordinator,
      AssetAndDebtLinker assetAndDebtLinker, Toaster toaster, NavigatorWrapper navigatorWrapper) {
    return new PropertyRouter(navigator, linkCoordinator, assetAndDebtLinker, toaster, navigatorWrapper);
  }
}
