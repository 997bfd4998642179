/*
 * Sets the four injectable fields of a ContactUsJourney under Dagger's MembersInjector contract.
 * The Providers are stored at construction and resolved with get() only when injectMembers runs.
 * Each resolved value then goes to a static setter that writes the matching lateinit property on
 * the journey. Until injection has run on an instance, reading any of those properties throws, so
 * it must come before the navigation methods that use them.
 */
package com.tortarix.contactus

import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.navigation.CashPortal
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory
import dagger.MembersInjector
import javax.inject.Provider

class ContactUsJourney_MembersInjector(
  private val cashPortal: Provider<CashPortal>,
  private val api: Provider<DefaultApi>,
  private val userInfoManager: Provider<UserInfoManager>,
  private val greenDotDisclosureSectionFactory: Provider<GreenDotDisclosureSectionFactory>
) : MembersInjector<ContactUsJourney> {

  /**
   * The order is cash portal, API, user info manager, then disclosure factory. Each provider is
   * queried once per call.
   */
  override fun injectMembers(instance: ContactUsJourney) {
    injectCashPortal(instance, cashPortal.get())
    injectApi(instance, api.get())
    injectUserInfoManager(instance, userInfoManager.get())
    injectGreenDotDisclosureSectionFactory(instance, greenDotDisclosureSectionFactory.get())
  }

  companion object {
    @JvmStatic
    fun create(
      cashPortal: Provider<CashPortal>,
      api: Provider<DefaultApi>,
      userInfoManager: Provider<UserInfoManager>,
      greenDotDisclosureSectionFactory: Provider<GreenDotDisclosureSectionFactory>
    ): MembersInjector<ContactUsJourney> = ContactUsJourney_MembersInjector(
        cashPortal, api, userInfoManager, greenDotDisclosureSectionFactory
    )

    /**
     * Each setter overwrites whatever value the property already held, so calling it again
     * replaces the earlier dependency.
     */
    @JvmStatic
    fun injectCashPortal(instance: ContactUsJourney, cashPortal: CashPortal) {
      instance.cashPortal = cashPortal
    }

    @JvmStatic
    fun injectApi(instance: ContactUsJourney, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectUserInfoManager(instance: ContactUsJourney, userInfoManager: UserInfoManager) {
      instance.userInfoManager = userInfoManager
    }

    @JvmStatic
    fun injectGreenDotDisclosureSectionFactory(
      instance: ContactUsJourney,
      greenDotDisclosureSectionFactory: GreenDotDisclosureSectionFactory
    ) {
      instance.greenDotDisclosureSectionFactory = greenDotDisclosureSectionFactory
    }
  }
}
