/*
 * Dagger members injector for the call-out card view: each injectMembers call takes one Blend from
 * the provider and assigns it directly to the view's blend field, which must be visible from this
 * package.
 */
package com.tortarix.ui.callout;

import com.tortarix.blend.Blend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallOutCardContentView_MembersInjector implements MembersInjector<CallOutCardContentView> {
  private final Provider<Blend> blendProvider;

  public CallOutCardContentView_MembersInjector(Provider<Blend> blendProvider) {
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<CallOutCardContentView> create(Provider<Blend> blendProvider) {
    return new CallOutCardContentView_MembersInjector(blendProvider);
  }

  @Override
  public void injectMembers(CallOutCardContentView instance) {
    injectBlend(instance, blendProvider.get());
  }

  public static void injectBlend(CallOutCardContentView instance, Blend blend) {
    instance.blend = blend;
  }
}
