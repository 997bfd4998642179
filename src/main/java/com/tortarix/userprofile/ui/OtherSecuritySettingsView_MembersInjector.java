/*
 * Sets the animator field of an OtherSecuritySettingsView to a JavaBlend. injectMembers asks the
 * stored Provider once per call and assigns the result through injectAnimator, which writes the
 * field directly and can also be called alone.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherSecuritySettingsView_MembersInjector implements MembersInjector<OtherSecuritySettingsView> {
  private final Provider<JavaBlend> animatorProvider;

  public OtherSecuritySettingsView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<OtherSecuritySettingsView> create(
      Provider<JavaBlend> animatorProvider) {
    return new OtherSecuritySettingsView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(OtherSecuritySettingsView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(OtherSecuritySettingsView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
