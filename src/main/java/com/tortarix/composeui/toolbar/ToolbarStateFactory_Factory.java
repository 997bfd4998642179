/*
 * Supplies ToolbarStateFactory objects for dependency injection. Each get call pulls a
 * GlobalBackNavigator from the stored provider and passes it to newInstance, which calls the
 * constructor; create only wraps a provider.
 */
package com.tortarix.composeui.toolbar;

import com.tortarix.navigation.GlobalBackNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarStateFactory_Factory implements Factory<ToolbarStateFactory> {
  private final Provider<GlobalBackNavigator> globalBackNavigatorProvider;

  public ToolbarStateFactory_Factory(Provider<GlobalBackNavigator> globalBackNavigatorProvider) {
    this.globalBackNavigatorProvider = globalBackNavigatorProvider;
  }

  @Override
  public ToolbarStateFactory get() {
    // The navigator is resolved on each get call, not when this factory is built, so every call
    // sees what the provider supplies at that moment.
    return newInstance(globalBackNavigatorProvider.get());
  }

  public static ToolbarStateFactory_Factory create(
      Provider<GlobalBackNavigator> globalBackNavigatorProvider) {
    return new ToolbarStateFactory_Factory(globalBackNavigatorProvider);
  }

  public static ToolbarStateFactory newInstance(GlobalBackNavigator globalBackNavigator) {
    return new ToolbarStateFactory(globalBackNavigator);
  }
}
