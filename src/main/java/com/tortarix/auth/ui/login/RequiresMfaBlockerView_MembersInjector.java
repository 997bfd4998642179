/*
 * Fills the markupText field of an existing RequiresMfaBlockerView. injectMembers resolves the
 * provider once per call and hands the result to the static injectMarkupText.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequiresMfaBlockerView_MembersInjector implements MembersInjector<RequiresMfaBlockerView> {
  private final Provider<MarkupText> markupTextProvider;

  public RequiresMfaBlockerView_MembersInjector(Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<RequiresMfaBlockerView> create(
      Provider<MarkupText> markupTextProvider) {
    return new RequiresMfaBlockerView_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(RequiresMfaBlockerView instance) {
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Assigns the field directly, so the view must already exist and markupText must be accessible
   * from this package.
   */
  public static void injectMarkupText(RequiresMfaBlockerView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
