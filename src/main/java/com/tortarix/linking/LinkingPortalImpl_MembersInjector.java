/*
 * Fills the laboratory field of a LinkingPortalImpl that already exists. It can do this through an
 * injector instance that holds a Laboratory provider, or through the static injectLaboratory,
 * which the factory calls directly.
 */
package com.tortarix.linking;

import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkingPortalImpl_MembersInjector implements MembersInjector<LinkingPortalImpl> {
  private final Provider<Laboratory> laboratoryProvider;

  public LinkingPortalImpl_MembersInjector(Provider<Laboratory> laboratoryProvider) {
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<LinkingPortalImpl> create(Provider<Laboratory> laboratoryProvider) {
    return new LinkingPortalImpl_MembersInjector(laboratoryProvider);
  }

  @Override
  public void injectMembers(LinkingPortalImpl instance) {
    // Queries the provider on every call, so each injected object receives whatever instance the
    // provider returns at that moment.
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectLaboratory(LinkingPortalImpl instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
