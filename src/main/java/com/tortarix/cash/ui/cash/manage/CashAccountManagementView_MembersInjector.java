/*
 * Supplies a CashAccountManagementView with seven dependencies: a Themer, a Blend, a string input
 * store factory, three string validator factories (non-blank, character limit and ASCII-only) and
 * an ops metrics publisher. The injector keeps seven Providers, resolves each inside
 * injectMembers, and writes the result into the view's matching field through a one-field static
 * setter. No value is checked or combined on the way. The view's fields must stay non-private and
 * visible from this package for these writes to compile.
 */
package com.tortarix.cash.ui.cash.manage;

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.blend.Blend;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashAccountManagementView_MembersInjector implements MembersInjector<CashAccountManagementView> {
  /**
   * Held as Providers so resolution waits until a view is actually injected.
   */
  private final Provider<Themer> themerProvider;

  private final Provider<Blend> blendProvider;

  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  private final Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public CashAccountManagementView_MembersInjector(Provider<Themer> themerProvider,
      Provider<Blend> blendProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.themerProvider = themerProvider;
    this.blendProvider = blendProvider;
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.charLimitStringValidatorFactoryProvider = charLimitStringValidatorFactoryProvider;
    this.containsAsciiCharactersOnlyValidatorFactoryProvider = containsAsciiCharactersOnlyValidatorFactoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored and none is resolved.
   */
  public static MembersInjector<CashAccountManagementView> create(Provider<Themer> themerProvider,
      Provider<Blend> blendProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new CashAccountManagementView_MembersInjector(themerProvider, blendProvider, stringInputStoreFactoryProvider, nonBlankStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider, containsAsciiCharactersOnlyValidatorFactoryProvider, opsMetricsPublisherProvider);
  }

  /**
   * Expects a view that already exists. Its seven fields are written in declaration order. A
   * provider that throws stops the sequence, leaving earlier fields set and later ones untouched.
   * Running it again on the same view replaces every field with the providers' current results.
   */
  @Override
  public void injectMembers(CashAccountManagementView instance) {
    // Each setter below writes exactly one field, so the order here carries no dependency between
    // the values.
    injectThemer(instance, themerProvider.get());
    injectBlend(instance, blendProvider.get());
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
    injectContainsAsciiCharactersOnlyValidatorFactory(instance, containsAsciiCharactersOnlyValidatorFactoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  /**
   * Direct assignment with no null check or copy; the view holds the very object passed in.
   */
  public static void injectThemer(CashAccountManagementView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectBlend(CashAccountManagementView instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectStringInputStoreFactory(CashAccountManagementView instance,
      StringInputStoreFactory stringInputStoreFactory) {
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectNonBlankStringValidatorFactory(CashAccountManagementView instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectCharLimitStringValidatorFactory(CashAccountManagementView instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }

  /**
   * Like the other setters, it can be used on its own to set only the ASCII-only validator
   * factory.
   */
  public static void injectContainsAsciiCharactersOnlyValidatorFactory(
      CashAccountManagementView instance,
      ContainsAsciiCharactersOnlyValidatorFactory containsAsciiCharactersOnlyValidatorFactory) {
    instance.containsAsciiCharactersOnlyValidatorFactory = containsAsciiCharactersOnlyValidatorFactory;
  }

  public static void injectOpsMetricsPublisher(CashAccountManagementView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
