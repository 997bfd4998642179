/*
 * Injects into the nested InjectableContainer of ImageCarouselViewImpl rather than into the view
 * itself. It sets the container's animator field from a JavaBlend provider and its
 * endSpaceItemDecoration field from a second provider. injectMembers takes one value from each
 * provider per call, animator first, and assigns the fields directly. The static methods make the
 * same assignments with values the caller supplies.
 */
package com.tortarix.ui.toolkit.unofficial;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.views.pls.unofficial.EndSpaceItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageCarouselViewImpl_InjectableContainer_MembersInjector implements MembersInjector<ImageCarouselViewImpl.InjectableContainer> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<EndSpaceItemDecoration> endSpaceItemDecorationProvider;

  public ImageCarouselViewImpl_InjectableContainer_MembersInjector(
      Provider<JavaBlend> animatorProvider,
      Provider<EndSpaceItemDecoration> endSpaceItemDecorationProvider) {
    this.animatorProvider = animatorProvider;
    this.endSpaceItemDecorationProvider = endSpaceItemDecorationProvider;
  }

  public static MembersInjector<ImageCarouselViewImpl.InjectableContainer> create(
      Provider<JavaBlend> animatorProvider,
      Provider<EndSpaceItemDecoration> endSpaceItemDecorationProvider) {
    return new ImageCarouselViewImpl_InjectableContainer_MembersInjector(animatorProvider, endSpaceItemDecorationProvider);
  }

  @Override
  public void injectMembers(ImageCarouselViewImpl.InjectableContainer instance) {
    // The two assignments do not depend on each other; each value comes from its own get call made
    // during this injection.
    injectAnimator(instance, animatorProvider.get());
    injectEndSpaceItemDecoration(instance, endSpaceItemDecorationProvider.get());
  }

  /**
   * The field is written directly, so animator on InjectableContainer must be reachable from this
   * package, where ImageCarouselViewImpl also lives.
   */
  public static void injectAnimator(ImageCarouselViewImpl.InjectableContainer instance,
      JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectEndSpaceItemDecoration(
      ImageCarouselViewImpl.InjectableContainer instance,
      EndSpaceItemDecoration endSpaceItemDecoration) {
    instance.endSpaceItemDecoration = endSpaceItemDecoration;
  }
}
