/*
 * Gives an AutopilotOnboardingJourney its cash portal and sign-up portal. injectMembers takes one
 * value from each provider per call, cash first and then sign-up, and passes each to a static
 * setter that overwrites the field.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.SignUpPortal
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Keeps only the providers, so neither portal is looked up before injectMembers is called.
 */
class AutopilotOnboardingJourney_MembersInjector(
    private val cashPortal: Provider<CashPortal>,
    private val signUpPortal: Provider<SignUpPortal>,
) : MembersInjector<AutopilotOnboardingJourney> {
    override fun injectMembers(instance: AutopilotOnboardingJourney) {
        injectCashPortal(instance, cashPortal.get())
        injectSignUpPortal(instance, signUpPortal.get())
    }

    companion object {
        @JvmStatic
        fun create(
            cashPortal: Provider<CashPortal>,
            signUpPortal: Provider<SignUpPortal>,
        ): MembersInjector<AutopilotOnboardingJourney> = AutopilotOnboardingJourney_MembersInjector(
            cashPortal,
            signUpPortal,
        )

        @JvmStatic
        fun injectCashPortal(instance: AutopilotOnboardingJourney, cashPortal: CashPortal) {
            instance.cashPortal = cashPortal
        }

        @JvmStatic
        fun injectSignUpPortal(instance: AutopilotOnboardingJourney, signUpPortal: SignUpPortal) {
            instance.signUpPortal = signUpPortal
        }
    }
}
