/*
 * Assigns a JavaBlend to the blend field of a ToolkitLoadingButtonView. injectMembers asks the
 * provider for a value on each call, and the static injectBlend sets an instance the caller
 * already has.
 */
package com.tortarix.ui.toolkit.text;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolkitLoadingButtonView_MembersInjector implements MembersInjector<ToolkitLoadingButtonView> {
  private final Provider<JavaBlend> blendProvider;

  public ToolkitLoadingButtonView_MembersInjector(
      Provider<JavaBlend> blendProvider) {
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<ToolkitLoadingButtonView> create(
      Provider<JavaBlend> blendProvider) {
    return new ToolkitLoadingButtonView_MembersInjector(blendProvider);
  }

  @Override
  public void injectMembers(ToolkitLoadingButtonView instance) {
    injectBlend(instance, blendProvider.get());
  }

  public static void injectBlend(ToolkitLoadingButtonView instance, JavaBlend blend) {
    // The field is written directly from this class, so blend in ToolkitLoadingButtonView cannot
    // be private.
    instance.blend = blend;
  }
}
