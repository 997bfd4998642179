/*
 * Fills SwappingView's blend field: injectMembers gets one JavaBlend from the provider per call
 * and passes it to injectBlend.
 */
package com.tortarix.views.pls.unofficial;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of SwappingView.
 */
public final class SwappingView_MembersInjector implements MembersInjector<SwappingView> {
  private final Provider<JavaBlend> blendProvider;

  public SwappingView_MembersInjector(Provider<JavaBlend> blendProvider) {
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<SwappingView> create(Provider<JavaBlend> blendProvider) {
    return new SwappingView_MembersInjector(blendProvider);
  }

  @Override
  public void injectMembers(SwappingView instance) {
    injectBlend(instance, blendProvider.get());
  }

  public static void injectBlend(SwappingView instance, JavaBlend blend) {
    // Assigns directly with no checks, and can be called alone to set a JavaBlend without a
    // provider.
    instance.blend = blend;
  }
}
