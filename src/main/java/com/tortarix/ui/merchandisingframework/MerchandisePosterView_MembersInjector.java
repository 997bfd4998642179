/*
 * Dagger MembersInjector for MerchandisePosterView with four providers. injectMembers passes the
 * Themer to ToolkitCardView_MembersInjector.injectThemer, then sets the view's markupText,
 * glideWrapper and laboratory fields through this class's static methods, fetching a new value
 * from each provider per call. This class has no static themer method because
 * ToolkitCardView_MembersInjector handles the themer.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.basis.ui.containers.ToolkitCardView_MembersInjector;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link MerchandisePosterView}.
 *
 */
public final class MerchandisePosterView_MembersInjector implements MembersInjector<MerchandisePosterView> {
  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public MerchandisePosterView_MembersInjector(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider, Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
    this.glideWrapperProvider = glideWrapperProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<MerchandisePosterView> create(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider, Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new MerchandisePosterView_MembersInjector(themerProvider, markupTextProvider, glideWrapperProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(MerchandisePosterView instance) {
    // The ToolkitCardView step runs first, so the themer is in place before the poster's own
    // fields are assigned.
    ToolkitCardView_MembersInjector.injectThemer(instance, themerProvider.get());
    MerchandisePosterView_MembersInjector.injectMarkupText(instance, markupTextProvider.get());
    MerchandisePosterView_MembersInjector.injectGlideWrapper(instance, glideWrapperProvider.get());
    MerchandisePosterView_MembersInjector.injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * These direct field writes need the target fields to be accessible from this package; making
   * them private would stop these methods from compiling.
   */
  public static void injectMarkupText(MerchandisePosterView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectGlideWrapper(MerchandisePosterView instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  public static void injectLaboratory(MerchandisePosterView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
