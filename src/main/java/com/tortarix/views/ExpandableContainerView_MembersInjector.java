/*
 * Dagger members injector for the blend field of ExpandableContainerView. injectMembers fetches a
 * Blend from the provider on each call. The static injectBlend writes a value it is given
 * directly, so the field must be visible within this package.
 */
package com.tortarix.views;

import com.tortarix.blend.Blend;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandableContainerView_MembersInjector implements MembersInjector<ExpandableContainerView> {
  private final Provider<Blend> blendProvider;

  public ExpandableContainerView_MembersInjector(Provider<Blend> blendProvider) {
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<ExpandableContainerView> create(Provider<Blend> blendProvider) {
    return new ExpandableContainerView_MembersInjector(blendProvider);
  }

  @Override
  public void injectMembers(ExpandableContainerView instance) {
    injectBlend(instance, blendProvider.get());
  }

  public static void injectBlend(ExpandableContainerView instance, Blend blend) {
    instance.blend = blend;
  }
}
