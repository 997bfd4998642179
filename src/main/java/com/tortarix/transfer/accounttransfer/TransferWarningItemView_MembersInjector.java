/*
 * Fills three fields of an already constructed TransferWarningItemView, the link launcher, the
 * animator and the markup text, through Dagger's MembersInjector contract. injectMembers resolves
 * each provider once and passes the result to a static setter that assigns the field directly, so
 * those fields must be visible within this package.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferWarningItemView_MembersInjector implements
    MembersInjector<TransferWarningItemView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public TransferWarningItemView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<TransferWarningItemView> create(
      Provider<LinkLauncher> linkLauncherProvider, Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    return new TransferWarningItemView_MembersInjector(linkLauncherProvider, animatorProvider, markupTextProvider);
  }

  /**
   * Each call pulls a value from every provider, so injecting the same view twice overwrites all
   * three fields.
   */
  @Override
  public void injectMembers(TransferWarningItemView instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * The static setters can also be called one at a time, which lets a caller set a single field
   * without the providers.
   */
  public static void injectLinkLauncher(TransferWarningItemView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectAnimator(TransferWarningItemView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(TransferWarningItemView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
