/*
 * Supplies GalleryTextFieldStep instances through Dagger's Factory interface. The constructor
 * stores twelve Providers: two themers, six input store factories and four validator factories.
 * get resolves them and hands the values to newInstance, which calls the GalleryTextFieldStep
 * constructor in the same order. create builds the factory from providers, while newInstance
 * builds a step from values that are already resolved, with no provider involved.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.PhoneNumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.SocialSecurityNumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.MaxNumberValidatorFactory
import com.tortarix.basis.ui.input.validators.MinNumberInfoValidatorFactory
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.theme.Themer

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The argument order here, in create and in newInstance matches the GalleryTextFieldStep
 * constructor by position. All twelve parameter types are distinct, so swapping two arguments
 * fails to compile rather than silently wiring the wrong dependency. Adding a dependency means
 * adding it in all four places in the same position.
 */
public class GalleryTextFieldStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val numberInputStoreFactory: Provider<NumberInputStoreFactory>,
  private val moneyInputStoreFactory: Provider<MoneyInputStoreFactory>,
  private val emailInputStoreFactory: Provider<EmailInputStoreFactory>,
  private val phoneNumberInputStoreFactory: Provider<PhoneNumberInputStoreFactory>,
  private val socialSecurityNumberInputStoreFactory: Provider<SocialSecurityNumberInputStoreFactory>,
  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
  private val minNumberValidatorFactory: Provider<MinNumberValidatorFactory>,
  private val maxNumberValidatorFactory: Provider<MaxNumberValidatorFactory>,
  private val minNumberWarningValidatorFactory: Provider<MinNumberInfoValidatorFactory>,
) : Factory<GalleryTextFieldStep> {
  /**
   * Resolves the providers from top to bottom, so a provider that throws stops construction before
   * any later provider is asked. Each call yields a fresh GalleryTextFieldStep, while whether the
   * resolved factories are shared across steps depends on how each provider is scoped.
   */
  override fun `get`(): GalleryTextFieldStep = newInstance(
      themer.`get`(),
      galleryThemer.`get`(),
      stringInputStoreFactory.`get`(),
      numberInputStoreFactory.`get`(),
      moneyInputStoreFactory.`get`(),
      emailInputStoreFactory.`get`(),
      phoneNumberInputStoreFactory.`get`(),
      socialSecurityNumberInputStoreFactory.`get`(),
      nonBlankStringValidatorFactory.`get`(),
      minNumberValidatorFactory.`get`(),
      maxNumberValidatorFactory.`get`(),
      minNumberWarningValidatorFactory.`get`(),
  )

  public companion object {
    // Only wraps the providers; nothing is resolved until get is called, so the bound dependencies
    // may still be created lazily at that point.
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      numberInputStoreFactory: Provider<NumberInputStoreFactory>,
      moneyInputStoreFactory: Provider<MoneyInputStoreFactory>,
      emailInputStoreFactory: Provider<EmailInputStoreFactory>,
      phoneNumberInputStoreFactory: Provider<PhoneNumberInputStoreFactory>,
      socialSecurityNumberInputStoreFactory: Provider<SocialSecurityNumberInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      minNumberValidatorFactory: Provider<MinNumberValidatorFactory>,
      maxNumberValidatorFactory: Provider<MaxNumberValidatorFactory>,
      minNumberWarningValidatorFactory: Provider<MinNumberInfoValidatorFactory>,
    ): GalleryTextFieldStep_Factory = GalleryTextFieldStep_Factory(themer, galleryThemer,
        stringInputStoreFactory, numberInputStoreFactory, moneyInputStoreFactory,
        emailInputStoreFactory, phoneNumberInputStoreFactory, socialSecurityNumberInputStoreFactory,
        nonBlankStringValidatorFactory, minNumberValidatorFactory, maxNumberValidatorFactory,
        minNumberWarningValidatorFactory)

    // The single place that calls the GalleryTextFieldStep constructor, used both by get and by
    // callers that already hold every dependency, so the two construction paths cannot drift apart
    // in argument order.
    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      stringInputStoreFactory: StringInputStoreFactory,
      numberInputStoreFactory: NumberInputStoreFactory,
      moneyInputStoreFactory: MoneyInputStoreFactory,
      emailInputStoreFactory: EmailInputStoreFactory,
      phoneNumberInputStoreFactory: PhoneNumberInputStoreFactory,
      socialSecurityNumberInputStoreFactory: SocialSecurityNumberInputStoreFactory,
      nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
      minNumberValidatorFactory: MinNumberValidatorFactory,
      maxNumberValidatorFactory: MaxNumberValidatorFactory,
      minNumberWarningValidatorFactory: MinNumberInfoValidatorFactory,
    ): GalleryTextFieldStep = GalleryTextFieldStep(themer, galleryThemer, stringInputStoreFactory,
        numberInputStoreFactory, moneyInputStoreFactory, emailInputStoreFactory,
        phoneNumberInputStoreFactory, socialSecurityNumberInputStoreFactory,
        nonBlankStringValidatorFactory, minNumberValidatorFactory, maxNumberValidatorFactory,
        minNumberWarningValidatorFactory)
  }
}
