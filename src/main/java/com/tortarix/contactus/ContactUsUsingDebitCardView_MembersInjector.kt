/*
 * Assigns the three injected dependencies of a ContactUsUsingDebitCardView. The class keeps one
 * Provider per dependency, and injectMembers calls get on each one and passes the result to a
 * matching static setter that writes the view's property. The create factory builds the injector
 * from those Providers, and the static inject methods can also be called alone to set a single
 * property without going through injectMembers.
 */
package com.tortarix.contactus

import com.tortarix.authentication.Authenticator
import com.tortarix.links.LinkLauncher
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import dagger.MembersInjector
import javax.inject.Provider

class ContactUsUsingDebitCardView_MembersInjector(
    private val authenticator: Provider<Authenticator>,
    private val nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
    private val linkLauncher: Provider<LinkLauncher>,
) : MembersInjector<ContactUsUsingDebitCardView> {
    /**
     * Each call asks every Provider for a value once and assigns authenticator, validator, then
     * link launcher, so injecting the same view twice overwrites all three properties.
     */
    override fun injectMembers(instance: ContactUsUsingDebitCardView) {
        injectAuthenticator(instance, authenticator.get())
        injectNonBlankStringValidator(instance, nonBlankStringValidator.get())
        injectLinkLauncher(instance, linkLauncher.get())
    }

    companion object {
        /**
         * JvmStatic exposes create and the inject methods as static methods to Java callers, not
         * only through Companion.
         */
        @JvmStatic
        fun create(
            authenticator: Provider<Authenticator>,
            nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
            linkLauncher: Provider<LinkLauncher>,
        ): MembersInjector<ContactUsUsingDebitCardView> = ContactUsUsingDebitCardView_MembersInjector(
            authenticator, nonBlankStringValidator, linkLauncher
        )

        @JvmStatic
        fun injectAuthenticator(instance: ContactUsUsingDebitCardView, authenticator: Authenticator) {
            // Writes the view's property directly, so that property must be settable from this
            // package.
            instance.authenticator = authenticator
        }

        @JvmStatic
        fun injectNonBlankStringValidator(instance: ContactUsUsingDebitCardView, nonBlankStringValidator: NonBlankStringLegacyValidator) {
            instance.nonBlankStringValidator = nonBlankStringValidator
        }

        @JvmStatic
        fun injectLinkLauncher(instance: ContactUsUsingDebitCardView, linkLauncher: LinkLauncher) {
            instance.linkLauncher = linkLauncher
        }
    }
}
