/*
 * Fills the view's validator field. injectMembers asks the provider for a value on each call and
 * hands it to the static injectNonZeroCentsValidator, which can also be called directly without an
 * injector instance.
 */
package com.tortarix.prefunded

import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class MicroDepositConfirmationView_MembersInjector(
  private val nonZeroCentsValidator: Provider<NonZeroCentsLegacyValidator>
) : MembersInjector<MicroDepositConfirmationView> {
  override fun injectMembers(instance: MicroDepositConfirmationView) {
    injectNonZeroCentsValidator(instance, nonZeroCentsValidator.get())
  }

  companion object {
    @JvmStatic
    fun create(
      nonZeroCentsValidator: Provider<NonZeroCentsLegacyValidator>
    ): MembersInjector<MicroDepositConfirmationView> {
      return MicroDepositConfirmationView_MembersInjector(nonZeroCentsValidator)
    }

    @JvmStatic
    fun injectNonZeroCentsValidator(
      instance: MicroDepositConfirmationView,
      nonZeroCentsValidator: NonZeroCentsLegacyValidator
    ) {
      // This is a plain assignment, so a second call replaces the earlier validator.
      instance.nonZeroCentsValidator = nonZeroCentsValidator
    }
  }
}
