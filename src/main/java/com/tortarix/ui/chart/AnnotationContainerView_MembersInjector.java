/*
 * Dagger members injector for AnnotationContainerView: each injectMembers call takes one JavaBlend
 * from its provider and stores it in the view's animator field. injectAnimator is a public static
 * setter that can also be called without a provider.
 */
package com.tortarix.ui.chart;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnotationContainerView_MembersInjector implements MembersInjector<AnnotationContainerView> {
  private final Provider<JavaBlend> animatorProvider;

  public AnnotationContainerView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<AnnotationContainerView> create(
      Provider<JavaBlend> animatorProvider) {
    return new AnnotationContainerView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(AnnotationContainerView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(AnnotationContainerView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
