/*
 * Fills the three injectable fields of a ContactUsGeneralQuestionsView under Dagger's
 * MembersInjector contract. The Providers are stored at construction and resolved with get() only
 * when injectMembers runs. Each resolved value then goes to a static setter that assigns the
 * matching property on the view. A caller that already holds an instance can also call one setter
 * directly to set a single field without building this injector.
 */
package com.tortarix.contactus

import com.tortarix.authentication.Authenticator
import com.tortarix.links.LinkLauncher
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import dagger.MembersInjector
import javax.inject.Provider

class ContactUsGeneralQuestionsView_MembersInjector(
    private val authenticator: Provider<Authenticator>,
    private val nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
    private val linkLauncher: Provider<LinkLauncher>
) : MembersInjector<ContactUsGeneralQuestionsView> {

    /**
     * Fields are set in a fixed order: authenticator, then validator, then link launcher. Each
     * provider's get() is called once per call, so injecting the same view twice asks every
     * provider again and overwrites the earlier values.
     */
    override fun injectMembers(instance: ContactUsGeneralQuestionsView) {
        injectAuthenticator(instance, authenticator.get())
        injectNonBlankStringValidator(instance, nonBlankStringValidator.get())
        injectLinkLauncher(instance, linkLauncher.get())
    }

    companion object {
        /**
         * JvmStatic makes create and the setters callable from Java as static methods on the
         * class, not only through the companion instance.
         */
        @JvmStatic
        fun create(
            authenticator: Provider<Authenticator>,
            nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
            linkLauncher: Provider<LinkLauncher>
        ): MembersInjector<ContactUsGeneralQuestionsView> =
            ContactUsGeneralQuestionsView_MembersInjector(
                authenticator,
                nonBlankStringValidator,
                linkLauncher
            )

        @JvmStatic
        fun injectAuthenticator(instance: ContactUsGeneralQuestionsView, authenticator: Authenticator) {
            instance.authenticator = authenticator
        }

        @JvmStatic
        fun injectNonBlankStringValidator(
            instance: ContactUsGeneralQuestionsView,
            nonBlankStringValidator: NonBlankStringLegacyValidator
        ) {
            instance.nonBlankStringValidator = nonBlankStringValidator
        }

        @JvmStatic
        fun injectLinkLauncher(instance: ContactUsGeneralQuestionsView, linkLauncher: LinkLauncher) {
            instance.linkLauncher = linkLauncher
        }
    }
}
