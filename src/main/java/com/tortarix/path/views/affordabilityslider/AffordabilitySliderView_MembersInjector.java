/*
 * Sets the animator field of an AffordabilitySliderView, which is typed as JavaBlend, from a
 * stored Provider. injectMembers resolves the provider on each call and passes the value to
 * injectAnimator.
 */
package com.tortarix.path.views.affordabilityslider;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffordabilitySliderView_MembersInjector implements MembersInjector<AffordabilitySliderView> {
  private final Provider<JavaBlend> animatorProvider;

  public AffordabilitySliderView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<AffordabilitySliderView> create(
      Provider<JavaBlend> animatorProvider) {
    return new AffordabilitySliderView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(AffordabilitySliderView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  /**
   * Writes directly to the field named animator, so that field must stay reachable from this
   * package.
   */
  public static void injectAnimator(AffordabilitySliderView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
