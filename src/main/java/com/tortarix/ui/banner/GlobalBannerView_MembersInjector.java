/*
 * Injects dependencies into an existing GlobalBannerView by assigning its blend and toolbarHelper
 * fields instead of going through a constructor. injectMembers reads each provider once per call
 * and delegates to the two static setters, which can also be called alone.
 */
package com.tortarix.ui.banner;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalBannerView_MembersInjector implements MembersInjector<GlobalBannerView> {
  private final Provider<JavaBlend> blendProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public GlobalBannerView_MembersInjector(Provider<JavaBlend> blendProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.blendProvider = blendProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<GlobalBannerView> create(Provider<JavaBlend> blendProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new GlobalBannerView_MembersInjector(blendProvider, toolbarHelperProvider);
  }

  /**
   * The fields are assigned only here, so code in the view that runs before injection sees them
   * unassigned.
   */
  @Override
  public void injectMembers(GlobalBannerView instance) {
    injectBlend(instance, blendProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectBlend(GlobalBannerView instance, JavaBlend blend) {
    instance.blend = blend;
  }

  public static void injectToolbarHelper(GlobalBannerView instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
