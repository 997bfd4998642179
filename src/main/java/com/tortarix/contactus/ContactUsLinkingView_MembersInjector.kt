/*
 * Fills the two injected fields of ContactUsLinkingView. It holds a provider for each one and asks
 * both for a value each time injectMembers runs. Whether views share instances therefore depends
 * on how the providers are scoped. The static helpers write straight to the view's properties, so
 * those properties must be visible from this class.
 */
package com.tortarix.contactus

import com.tortarix.authentication.Authenticator
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import dagger.MembersInjector

class ContactUsLinkingView_MembersInjector(
  private val nonBlankStringValidator: javax.inject.Provider<NonBlankStringLegacyValidator>,
  private val authenticator: javax.inject.Provider<Authenticator>) : MembersInjector<ContactUsLinkingView> {

  /**
   * The validator is assigned before the authenticator, and neither is checked for null.
   */
  override fun injectMembers(instance: ContactUsLinkingView) {
    injectNonBlankStringValidator(instance, nonBlankStringValidator.get())
    injectAuthenticator(instance, authenticator.get())
  }

  companion object {
    /**
     * Factory that wraps the two providers unchanged.
     */
    @JvmStatic
    fun create(nonBlankStringValidator: javax.inject.Provider<NonBlankStringLegacyValidator>, authenticator: javax.inject.Provider<Authenticator>): MembersInjector<ContactUsLinkingView> {
      return ContactUsLinkingView_MembersInjector(nonBlankStringValidator, authenticator)
    }

    /**
     * Can be called without an injector instance, to set just this one field.
     */
    @JvmStatic
    fun injectNonBlankStringValidator(instance: ContactUsLinkingView, nonBlankStringValidator: NonBlankStringLegacyValidator) {
      instance.nonBlankStringValidator = nonBlankStringValidator
    }

    /**
     * Sets the authenticator property directly; this works because the property is internal and
     * this class is in the same package.
     */
    @JvmStatic
    fun injectAuthenticator(instance: ContactUsLinkingView, authenticator: Authenticator) {
      instance.authenticator = authenticator
    }
  }
}
