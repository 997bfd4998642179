/*
 * Builds PathPortalImpl instances for Dagger. get() resolves a Navigator, a NavigatorWrapper and a
 * PathJourneyFactory from the stored providers and passes them to newInstance, which calls the
 * constructor directly. create only wraps the three providers, and no instance is kept between
 * calls.
 */
package com.tortarix.path;

import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.path.ui.PathJourneyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathPortalImpl_Factory implements Factory<PathPortalImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<PathJourneyFactory> pathJourneyFactoryProvider;

  public PathPortalImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PathJourneyFactory> pathJourneyFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.pathJourneyFactoryProvider = pathJourneyFactoryProvider;
  }

  @Override
  public PathPortalImpl get() {
    // The arguments follow newInstance's parameter order (navigator, wrapper, journey factory), so
    // reordering the providers here would hand the wrong dependency to a parameter of the same
    // position.
    return newInstance(navigatorProvider.get(), navigatorWrapperProvider.get(), pathJourneyFactoryProvider.get());
  }

  public static PathPortalImpl_Factory create(Provider<Navigator> navigatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PathJourneyFactory> pathJourneyFactoryProvider) {
    return new PathPortalImpl_Factory(navigatorProvider, navigatorWrapperProvider, pathJourneyFactoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a PathPortalImpl without going
   * through providers.
   */
  public static PathPortalImpl newInstance(Navigator navigator, NavigatorWrapper navigatorWrapper,
      PathJourneyFactory pathJourneyFactory) {
    return new PathPortalImpl(navigator, navigatorWrapper, pathJourneyFactory);
  }
}
