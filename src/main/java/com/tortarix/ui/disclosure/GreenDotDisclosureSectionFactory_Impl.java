/*
 * Implements GreenDotDisclosureSectionFactory by forwarding the line limit and the responsiveness
 * flag to GreenDotDisclosureSection_Factory, which adds the injected dependencies.
 */
package com.tortarix.ui.disclosure;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GreenDotDisclosureSectionFactory_Impl implements GreenDotDisclosureSectionFactory {
  private final GreenDotDisclosureSection_Factory delegateFactory;

  GreenDotDisclosureSectionFactory_Impl(GreenDotDisclosureSection_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GreenDotDisclosureSection create(int subtextMaxLines, boolean maximumTextResponsiveness) {
    // Passes both values through unchanged, with no checks at this level.
    return delegateFactory.get(subtextMaxLines, maximumTextResponsiveness);
  }

  public static Provider<GreenDotDisclosureSectionFactory> create(
      GreenDotDisclosureSection_Factory delegateFactory) {
    // Returns a provider that yields this one wrapper instance on every get.
    return InstanceFactory.create(new GreenDotDisclosureSectionFactory_Impl(delegateFactory));
  }
}
