/*
 * Dagger members injector for the animator field of IconStackView. injectMembers takes a JavaBlend
 * from the provider on every call. The static injectAnimator assigns a value it is given directly,
 * so the field must be visible within this package.
 */
package com.tortarix.views;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IconStackView_MembersInjector implements MembersInjector<IconStackView> {
  private final Provider<JavaBlend> animatorProvider;

  public IconStackView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<IconStackView> create(Provider<JavaBlend> animatorProvider) {
    return new IconStackView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(IconStackView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(IconStackView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
