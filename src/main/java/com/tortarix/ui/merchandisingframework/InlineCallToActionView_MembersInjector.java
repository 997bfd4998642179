/*
 * Dagger MembersInjector that fills the injected fields of an InlineCallToActionView from three
 * providers. injectMembers first hands a Themer and a MarkupText to
 * ToolkitTextView_MembersInjector, then writes a second Themer into the view's own themer field
 * through the static injectThemer. Each injection asks the providers for new values.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.basis.ui.text.ToolkitTextView_MembersInjector;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link InlineCallToActionView}.
 *
 */
public final class InlineCallToActionView_MembersInjector implements MembersInjector<InlineCallToActionView> {
  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * Kept apart from themerProvider: the first Themer goes to ToolkitTextView_MembersInjector, and
   * this one goes into InlineCallToActionView's own themer field.
   */
  private final Provider<Themer> themerProvider2;

  public InlineCallToActionView_MembersInjector(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider, Provider<Themer> themerProvider2) {
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
    this.themerProvider2 = themerProvider2;
  }

  public static MembersInjector<InlineCallToActionView> create(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider, Provider<Themer> themerProvider2) {
    return new InlineCallToActionView_MembersInjector(themerProvider, markupTextProvider, themerProvider2);
  }

  @Override
  public void injectMembers(InlineCallToActionView instance) {
    // The ToolkitTextView injections run before this class's own injectThemer, so the view's own
    // themer field is set last.
    ToolkitTextView_MembersInjector.injectThemer(instance, themerProvider.get());
    ToolkitTextView_MembersInjector.injectMarkupText(instance, markupTextProvider.get());
    InlineCallToActionView_MembersInjector.injectThemer(instance, themerProvider2.get());
  }

  /**
   * Writes the field directly, so themer must be accessible from this package; nothing checks the
   * value, so a null is stored as given.
   */
  public static void injectThemer(InlineCallToActionView instance, Themer themer) {
    instance.themer = themer;
  }
}
