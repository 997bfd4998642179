/*
 * Dagger members injector that fills the authenticator field of a ContactUsReplaceCardView from a
 * Provider.
 */
package com.tortarix.contactus

import com.tortarix.authentication.Authenticator
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Assigns the one injected field of a ContactUsReplaceCardView.
 */
class ContactUsReplaceCardView_MembersInjector(
    private val authenticator: Provider<Authenticator>,
) : MembersInjector<ContactUsReplaceCardView> {
    /**
     * Calls the provider once for each injected instance.
     */
    override fun injectMembers(instance: ContactUsReplaceCardView) {
        injectAuthenticator(instance, authenticator.get())
    }

    companion object {
        @JvmStatic
        fun create(authenticator: Provider<Authenticator>): MembersInjector<ContactUsReplaceCardView> =
            ContactUsReplaceCardView_MembersInjector(authenticator)

        @JvmStatic
        fun injectAuthenticator(instance: ContactUsReplaceCardView, authenticator: Authenticator) {
            // A direct field assignment, which needs the field to be visible from this package.
            instance.authenticator = authenticator
        }
    }
}
