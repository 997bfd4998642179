/*
 * Sets the routing-number validator, the non-blank validator and the MarkupText fields on an
 * existing MicroDepositLinkView, following Dagger's MembersInjector contract. Three Providers are
 * held from construction. injectMembers takes one value from each and hands it to a static setter
 * that writes the view's field. Callers that already have a value can use the public static
 * setters directly.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.text.MarkupText;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroDepositLinkView_MembersInjector implements MembersInjector<MicroDepositLinkView> {
  /**
   * Kept as a Provider, so a new get() runs for each view this injector fills rather than once for
   * the injector.
   */
  private final Provider<RoutingNumberLegacyValidator> routingNumberValidatorProvider;

  private final Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public MicroDepositLinkView_MembersInjector(
      Provider<RoutingNumberLegacyValidator> routingNumberValidatorProvider,
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<MarkupText> markupTextProvider) {
    this.routingNumberValidatorProvider = routingNumberValidatorProvider;
    this.nonBlankStringValidatorProvider = nonBlankStringValidatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<MicroDepositLinkView> create(
      Provider<RoutingNumberLegacyValidator> routingNumberValidatorProvider,
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<MarkupText> markupTextProvider) {
    return new MicroDepositLinkView_MembersInjector(routingNumberValidatorProvider, nonBlankStringValidatorProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(MicroDepositLinkView instance) {
    // Runs in the order routing-number validator, non-blank validator, MarkupText. If a get()
    // throws, the fields already assigned stay set and the rest are left untouched.
    injectRoutingNumberValidator(instance, routingNumberValidatorProvider.get());
    injectNonBlankStringValidator(instance, nonBlankStringValidatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Direct assignment with no null check, so null is stored unchanged. The view's field must be
   * accessible from this package.
   */
  public static void injectRoutingNumberValidator(MicroDepositLinkView instance,
      RoutingNumberLegacyValidator routingNumberValidator) {
    instance.routingNumberValidator = routingNumberValidator;
  }

  public static void injectNonBlankStringValidator(MicroDepositLinkView instance,
      NonBlankStringLegacyValidator nonBlankStringValidator) {
    instance.nonBlankStringValidator = nonBlankStringValidator;
  }

  public static void injectMarkupText(MicroDepositLinkView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
