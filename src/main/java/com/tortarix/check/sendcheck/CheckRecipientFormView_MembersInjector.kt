/*
 * Fills the injectable properties of an already-constructed CheckRecipientFormView from eight
 * Dagger providers. The constructor only stores the providers. injectMembers fetches one value
 * from each with get() and passes it to the matching static setter, in the same order as the
 * constructor parameters. The static inject methods can also be called on their own to set a
 * single property. create builds the injector from the same eight providers in the same order. The
 * view's properties hold these values only after injectMembers has run, not while the view is
 * being constructed.
 */
package com.tortarix.check.sendcheck

import android.view.inputmethod.InputMethodManager
import com.tortarix.ApplicationEnvironment
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.places.PlacesApi
import com.tortarix.views.input.validators.MinLengthStringLegacyValidatorFactory
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import dagger.MembersInjector
import javax.inject.Provider

class CheckRecipientFormView_MembersInjector(
  private val nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
  private val minLengthStringValidator: Provider<MinLengthStringLegacyValidatorFactory>,
  private val printableCharacterValidator: Provider<GreenDotPrintableCharacterLegacyValidator>,
  private val placesApi: Provider<PlacesApi>,
  private val inputManager: Provider<InputMethodManager>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
) : MembersInjector<CheckRecipientFormView> {
  /**
   * Calls get() on every provider on each invocation, so injecting the same view twice assigns
   * freshly fetched values. If a provider throws, the remaining properties are left untouched.
   */
  override fun injectMembers(instance: CheckRecipientFormView) {
    injectNonBlankStringValidator(instance, nonBlankStringValidator.get())
    injectMinLengthStringValidator(instance, minLengthStringValidator.get())
    injectPrintableCharacterValidator(instance, printableCharacterValidator.get())
    injectPlacesApi(instance, placesApi.get())
    injectInputManager(instance, inputManager.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectApplicationEnvironment(instance, applicationEnvironment.get())
  }

  companion object {
    /**
     * Arguments must follow the constructor's order. Each is a Provider of a different type, so
     * swapping two of them fails to compile rather than wiring the wrong dependency.
     */
    @JvmStatic
    fun create(nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
        minLengthStringValidator: Provider<MinLengthStringLegacyValidatorFactory>,
        printableCharacterValidator: Provider<GreenDotPrintableCharacterLegacyValidator>,
        placesApi: Provider<PlacesApi>, inputManager: Provider<InputMethodManager>,
        networkErrorToaster: Provider<NetworkErrorToaster>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        applicationEnvironment: Provider<ApplicationEnvironment>,
    ): MembersInjector<CheckRecipientFormView> = CheckRecipientFormView_MembersInjector(
        nonBlankStringValidator, minLengthStringValidator, printableCharacterValidator, placesApi,
        inputManager, networkErrorToaster, opsMetricsPublisher, applicationEnvironment)

    /**
     * Each setter below assigns one property directly, with no null or duplicate checks, and
     * overwrites any earlier value.
     */
    @JvmStatic
    fun injectNonBlankStringValidator(instance: CheckRecipientFormView,
        nonBlankStringValidator: NonBlankStringLegacyValidator) {
      instance.nonBlankStringValidator = nonBlankStringValidator
    }

    @JvmStatic
    fun injectMinLengthStringValidator(instance: CheckRecipientFormView,
        minLengthStringValidator: MinLengthStringLegacyValidatorFactory) {
      instance.minLengthStringValidator = minLengthStringValidator
    }

    /**
     * The validator type comes from this package, unlike the other two validators, which are
     * imported.
     */
    @JvmStatic
    fun injectPrintableCharacterValidator(instance: CheckRecipientFormView,
        printableCharacterValidator: GreenDotPrintableCharacterLegacyValidator) {
      instance.printableCharacterValidator = printableCharacterValidator
    }

    @JvmStatic
    fun injectPlacesApi(instance: CheckRecipientFormView, placesApi: PlacesApi) {
      instance.placesApi = placesApi
    }

    @JvmStatic
    fun injectInputManager(instance: CheckRecipientFormView, inputManager: InputMethodManager) {
      instance.inputManager = inputManager
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: CheckRecipientFormView,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: CheckRecipientFormView,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectApplicationEnvironment(instance: CheckRecipientFormView,
        applicationEnvironment: ApplicationEnvironment) {
      instance.applicationEnvironment = applicationEnvironment
    }
  }
}
