/*
 * Sets the animator field on an already-built NewAccountEmploymentStatusView. injectMembers pulls
 * one JavaBlend from the provider per call and passes it to injectAnimator. That method writes the
 * field directly, so the field cannot be private or final.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountEmploymentStatusView_MembersInjector implements MembersInjector<NewAccountEmploymentStatusView> {
  private final Provider<JavaBlend> animatorProvider;

  public NewAccountEmploymentStatusView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<NewAccountEmploymentStatusView> create(
      Provider<JavaBlend> animatorProvider) {
    return new NewAccountEmploymentStatusView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(NewAccountEmploymentStatusView instance) {
    // Calling this a second time replaces the animator with whatever the provider returns next.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(NewAccountEmploymentStatusView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
