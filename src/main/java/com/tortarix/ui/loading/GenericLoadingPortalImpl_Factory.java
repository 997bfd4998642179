/*
 * Creates GenericLoadingPortalImpl objects for Dagger from two dependencies, a journey factory and
 * a step factory. The Providers are stored at construction and resolved only in get. get hands
 * both values to newInstance, and from there to the portal constructor.
 */
package com.tortarix.ui.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericLoadingPortalImpl_Factory implements Factory<GenericLoadingPortalImpl> {
  private final Provider<GenericLoadingJourneyFactory> genericLoadingJourneyFactoryProvider;

  private final Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider;

  public GenericLoadingPortalImpl_Factory(
      Provider<GenericLoadingJourneyFactory> genericLoadingJourneyFactoryProvider,
      Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider) {
    this.genericLoadingJourneyFactoryProvider = genericLoadingJourneyFactoryProvider;
    this.genericLoadingStepFactoryProvider = genericLoadingStepFactoryProvider;
  }

  @Override
  public GenericLoadingPortalImpl get() {
    // Each get builds a new portal. The journey factory is resolved before the step factory,
    // matching the constructor's parameter order.
    return newInstance(genericLoadingJourneyFactoryProvider.get(), genericLoadingStepFactoryProvider.get());
  }

  public static GenericLoadingPortalImpl_Factory create(
      Provider<GenericLoadingJourneyFactory> genericLoadingJourneyFactoryProvider,
      Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider) {
    return new GenericLoadingPortalImpl_Factory(genericLoadingJourneyFactoryProvider, genericLoadingStepFactoryProvider);
  }

  /**
   * Usable without Providers; it passes resolved factories straight to the constructor.
   */
  public static GenericLoadingPortalImpl newInstance(
      GenericLoadingJourneyFactory genericLoadingJourneyFactory,
      GenericLoadingStepFactory genericLoadingStepFactory) {
    return new GenericLoadingPortalImpl(genericLoadingJourneyFactory, genericLoadingStepFactory);
  }
}
