/*
 * Fills the animator, markupText and demoShaker fields of an already constructed SettingsView by
 * writing them directly; this works because the fields are reachable from this package.
 * injectMembers pulls one value from each stored provider in that order. The static inject methods
 * set a single field from a value the caller already holds.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.demo.DemoShaker;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsView_MembersInjector implements MembersInjector<SettingsView> {
  private final Provider<JavaBlend> animatorProvider;
  private final Provider<MarkupText> markupTextProvider;
  private final Provider<DemoShaker> demoShakerProvider;

  public SettingsView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider, Provider<DemoShaker> demoShakerProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.demoShakerProvider = demoShakerProvider;
  }

  public static MembersInjector<SettingsView> create(Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider, Provider<DemoShaker> demoShakerProvider) {
    return new SettingsView_MembersInjector(animatorProvider, markupTextProvider, demoShakerProvider);
  }

  /**
   * Overwrites any values already in the three fields. It does not create the view, so callers
   * must pass an existing instance and call this before the view uses those fields.
   */
  @Override
  public void injectMembers(SettingsView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectDemoShaker(instance, demoShakerProvider.get());
  }

  public static void injectAnimator(SettingsView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(SettingsView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectDemoShaker(SettingsView instance, DemoShaker demoShaker) {
    instance.demoShaker = demoShaker;
  }
}
