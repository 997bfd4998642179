/*
 * Sets the markupText field of a constructed PrivacyPolicyView from a provider. injectMembers
 * reads the provider once per call and routes the value through the static injectMarkupText, which
 * assigns it without checks, so a null value is stored as given.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyView_MembersInjector implements MembersInjector<PrivacyPolicyView> {
  private final Provider<MarkupText> markupTextProvider;

  public PrivacyPolicyView_MembersInjector(Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<PrivacyPolicyView> create(Provider<MarkupText> markupTextProvider) {
    return new PrivacyPolicyView_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyView instance) {
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMarkupText(PrivacyPolicyView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
