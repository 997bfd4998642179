/*
 * Builds a LinkingPortalImpl for Dagger in two steps. The constructor receives the
 * TrackAccountFlow provider itself rather than a resolved value. The members injector then sets
 * the laboratory field from a fresh provider lookup.
 */
package com.tortarix.linking;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.linking.ui.link.TrackAccountFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkingPortalImpl_Factory implements Factory<LinkingPortalImpl> {
  private final Provider<TrackAccountFlow> trackAccountFlowProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public LinkingPortalImpl_Factory(Provider<TrackAccountFlow> trackAccountFlowProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.trackAccountFlowProvider = trackAccountFlowProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  @Override
  public LinkingPortalImpl get() {
    // Passing the provider leaves it to the created object to resolve TrackAccountFlow, while the
    // Laboratory is resolved here on every get.
    LinkingPortalImpl instance = newInstance(trackAccountFlowProvider);
    LinkingPortalImpl_MembersInjector.injectLaboratory(instance, laboratoryProvider.get());
    return instance;
  }

  public static LinkingPortalImpl_Factory create(
      Provider<TrackAccountFlow> trackAccountFlowProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new LinkingPortalImpl_Factory(trackAccountFlowProvider, laboratoryProvider);
  }

  /**
   * Runs only the constructor; get follows it with injectLaboratory to fill the laboratory field.
   */
  public static LinkingPortalImpl newInstance(
      Provider<TrackAccountFlow> trackAccountFlowProvider) {
    return new LinkingPortalImpl(trackAccountFlowProvider);
  }
}
