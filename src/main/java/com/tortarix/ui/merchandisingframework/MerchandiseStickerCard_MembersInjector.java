/*
 * Dagger MembersInjector for MerchandiseStickerCard. Given four providers, injectMembers hands the
 * Themer to ToolkitCardView_MembersInjector, then assigns glideWrapper, blend and markupText on
 * the card itself. It calls each provider's get() once per injection, in that order. Each static
 * inject method writes one field and can be called on its own.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.basis.ui.containers.ToolkitCardView_MembersInjector;
import com.tortarix.blend.Blend;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link MerchandiseStickerCard}.
 *
 */
public final class MerchandiseStickerCard_MembersInjector implements MembersInjector<MerchandiseStickerCard> {
  private final Provider<Themer> themerProvider;

  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  private final Provider<Blend> blendProvider;

  private final Provider<MarkupText> markupTextProvider;

  public MerchandiseStickerCard_MembersInjector(Provider<Themer> themerProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider, Provider<Blend> blendProvider,
      Provider<MarkupText> markupTextProvider) {
    this.themerProvider = themerProvider;
    this.glideWrapperProvider = glideWrapperProvider;
    this.blendProvider = blendProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<MerchandiseStickerCard> create(Provider<Themer> themerProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider, Provider<Blend> blendProvider,
      Provider<MarkupText> markupTextProvider) {
    return new MerchandiseStickerCard_MembersInjector(themerProvider, glideWrapperProvider, blendProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(MerchandiseStickerCard instance) {
    // The Themer takes the same ToolkitCardView route that MerchandisePosterView_MembersInjector
    // uses, and it is set before the card's own fields.
    ToolkitCardView_MembersInjector.injectThemer(instance, themerProvider.get());
    MerchandiseStickerCard_MembersInjector.injectGlideWrapper(instance, glideWrapperProvider.get());
    MerchandiseStickerCard_MembersInjector.injectBlend(instance, blendProvider.get());
    MerchandiseStickerCard_MembersInjector.injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Plain field assignment with no validation; calling it again replaces the previous wrapper.
   */
  public static void injectGlideWrapper(MerchandiseStickerCard instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  public static void injectBlend(MerchandiseStickerCard instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectMarkupText(MerchandiseStickerCard instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
