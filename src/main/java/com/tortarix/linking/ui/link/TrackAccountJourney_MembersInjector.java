/*
 * Sets the Laboratory and TrackAccountEntryRouter fields on an existing TrackAccountJourney,
 * following Dagger's MembersInjector contract. injectMembers fetches one value from each stored
 * Provider and hands it to a public static setter that writes the journey's field directly.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountJourney_MembersInjector implements MembersInjector<TrackAccountJourney> {
  /**
   * Held as a Provider, so a value is fetched for each journey injected, not once when this
   * injector is built.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<TrackAccountEntryRouter> trackAccountEntryRouterProvider;

  public TrackAccountJourney_MembersInjector(Provider<Laboratory> laboratoryProvider,
      Provider<TrackAccountEntryRouter> trackAccountEntryRouterProvider) {
    this.laboratoryProvider = laboratoryProvider;
    this.trackAccountEntryRouterProvider = trackAccountEntryRouterProvider;
  }

  public static MembersInjector<TrackAccountJourney> create(
      Provider<Laboratory> laboratoryProvider,
      Provider<TrackAccountEntryRouter> trackAccountEntryRouterProvider) {
    return new TrackAccountJourney_MembersInjector(laboratoryProvider, trackAccountEntryRouterProvider);
  }

  @Override
  public void injectMembers(TrackAccountJourney instance) {
    // The Laboratory is set before the entry router. If the router's get() throws, the Laboratory
    // field is already set and the router field is left as it was.
    injectLaboratory(instance, laboratoryProvider.get());
    injectTrackAccountEntryRouter(instance, trackAccountEntryRouterProvider.get());
  }

  public static void injectLaboratory(TrackAccountJourney instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectTrackAccountEntryRouter(TrackAccountJourney instance,
      TrackAccountEntryRouter trackAccountEntryRouter) {
    instance.trackAccountEntryRouter = trackAccountEntryRouter;
  }
}
