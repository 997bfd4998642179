/*
 * Sets the blend field of a ToolkitExpandableTextView to a Blend drawn from a Provider on each
 * injectMembers call; injectBlend assigns one the caller already holds.
 */
package com.tortarix.ui.toolkit.unofficial;

import com.tortarix.blend.Blend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolkitExpandableTextView_MembersInjector implements MembersInjector<ToolkitExpandableTextView> {
  /**
   * Typed as Blend, unlike the JavaBlend provider used for the image carousel container in this
   * package.
   */
  private final Provider<Blend> blendProvider;

  public ToolkitExpandableTextView_MembersInjector(Provider<Blend> blendProvider) {
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<ToolkitExpandableTextView> create(Provider<Blend> blendProvider) {
    return new ToolkitExpandableTextView_MembersInjector(blendProvider);
  }

  @Override
  public void injectMembers(ToolkitExpandableTextView instance) {
    injectBlend(instance, blendProvider.get());
  }

  public static void injectBlend(ToolkitExpandableTextView instance, Blend blend) {
    instance.blend = blend;
  }
}
