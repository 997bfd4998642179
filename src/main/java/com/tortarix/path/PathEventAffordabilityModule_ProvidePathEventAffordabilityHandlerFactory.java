/*
 * Supplies a PathEventAffordabilityHandler to Dagger. Each get() takes a NavigatorWrapper and a
 * PathPortal from the stored providers and passes them to the module's provides method. The static
 * helper checks that result for null, so a module method that returns null fails here rather than
 * putting null into the graph. The constructor and create only store the module and the two
 * providers, and nothing is resolved before get() runs.
 */
package com.tortarix.path;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.navigation.PathPortal;
import com.tortarix.path.ui.PathEventAffordabilityHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PathEventAffordabilityModule_ProvidePathEventAffordabilityHandlerFactory implements Factory<PathEventAffordabilityHandler> {
  private final PathEventAffordabilityModule module;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<PathPortal> pathPortalProvider;

  public PathEventAffordabilityModule_ProvidePathEventAffordabilityHandlerFactory(
      PathEventAffordabilityModule module, Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PathPortal> pathPortalProvider) {
    this.module = module;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.pathPortalProvider = pathPortalProvider;
  }

  @Override
  public PathEventAffordabilityHandler get() {
    // Both providers are read again on every call and nothing is cached here, so whether the
    // handler or its inputs are shared depends on how those providers are set up.
    return providePathEventAffordabilityHandler(module, navigatorWrapperProvider.get(), pathPortalProvider.get());
  }

  public static PathEventAffordabilityModule_ProvidePathEventAffordabilityHandlerFactory create(
      PathEventAffordabilityModule module, Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PathPortal> pathPortalProvider) {
    return new PathEventAffordabilityModule_ProvidePathEventAffordabilityHandlerFactory(module, navigatorWrapperProvider, pathPortalProvider);
  }

  public static PathEventAffordabilityHandler providePathEventAffordabilityHandler(
      PathEventAffordabilityModule instance, NavigatorWrapper navigator, PathPortal pathPortal) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // and otherwise passes the handler through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePathEventAffordabilityHandler(navigator, pathPortal));
  }
}
