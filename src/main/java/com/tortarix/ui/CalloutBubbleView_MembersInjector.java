/*
 * Fills the blend field of a CalloutBubbleView from a Dagger provider: injectMembers asks the
 * stored provider for a Blend each time it runs and passes it to the static injectBlend, which
 * assigns the field directly.
 */
package com.tortarix.ui;

import com.tortarix.blend.Blend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalloutBubbleView_MembersInjector implements MembersInjector<CalloutBubbleView> {
  private final Provider<Blend> blendProvider;

  public CalloutBubbleView_MembersInjector(Provider<Blend> blendProvider) {
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<CalloutBubbleView> create(Provider<Blend> blendProvider) {
    return new CalloutBubbleView_MembersInjector(blendProvider);
  }

  @Override
  public void injectMembers(CalloutBubbleView instance) {
    injectBlend(instance, blendProvider.get());
  }

  public static void injectBlend(CalloutBubbleView instance, Blend blend) {
    instance.blend = blend;
  }
}
