/*
 * Sets the journey's two lateinit fields from dagger Providers, calling get on each Provider once
 * per injectMembers call. injectMembers delegates to the static inject methods, which can also set
 * a single field on their own.
 */
package com.tortarix.investment.ui.trybeforeyoubuy

import com.tortarix.navigation.SignUpPortal
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class InvestmentAccountStaticDashboardJourney_MembersInjector(
  private val staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
  private val signUpPortal: Provider<SignUpPortal>,
) : MembersInjector<InvestmentAccountStaticDashboardJourney> {
  /**
   * The factory is set before the portal; if its get throws, signUpPortal is left unset.
   */
  override fun injectMembers(instance: InvestmentAccountStaticDashboardJourney) {
    injectStaticDisclosureStepFactory(instance, staticDisclosureStepFactory.get())
    injectSignUpPortal(instance, signUpPortal.get())
  }

  companion object {
    @JvmStatic
    fun create(
      staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
      signUpPortal: Provider<SignUpPortal>,
    ): MembersInjector<InvestmentAccountStaticDashboardJourney> =
        InvestmentAccountStaticDashboardJourney_MembersInjector(staticDisclosureStepFactory,
      signUpPortal)

    /**
     * This assignment is what lets navigateToNewAccountOpening use signUpPortal without throwing.
     */
    @JvmStatic
    fun injectSignUpPortal(instance: InvestmentAccountStaticDashboardJourney, signUpPortal:
        SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    fun injectStaticDisclosureStepFactory(instance: InvestmentAccountStaticDashboardJourney,
        staticDisclosureStepFactory: StaticDisclosureStepFactory) {
      instance.staticDisclosureStepFactory = staticDisclosureStepFactory
    }
  }
}
