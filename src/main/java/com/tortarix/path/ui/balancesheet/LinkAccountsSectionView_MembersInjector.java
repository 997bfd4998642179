/*
 * Gives a LinkAccountsSectionView its animator and markupText: the constructor keeps two
 * providers, and injectMembers fetches from each and passes the values to the two static setters,
 * which simply assign the view's fields.
 */
package com.tortarix.path.ui.balancesheet;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkAccountsSectionView_MembersInjector implements MembersInjector<LinkAccountsSectionView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LinkAccountsSectionView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LinkAccountsSectionView> create(
      Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    return new LinkAccountsSectionView_MembersInjector(animatorProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(LinkAccountsSectionView instance) {
    // The animator is set before markupText; if markupTextProvider.get() throws, the view is left
    // with its new animator but its old markupText.
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Direct field write, so animator must not be private in the view.
   */
  public static void injectAnimator(LinkAccountsSectionView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(LinkAccountsSectionView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
