/*
 * Keeps a provider of ApplicationEnvironment. For each view it injects, it fetches a value from
 * that provider and writes it into the view's lateinit field through the static helper. create
 * builds an injector around a given provider.
 */
package com.tortarix.parallellinking

import com.tortarix.ApplicationEnvironment
import dagger.MembersInjector
import javax.inject.Provider

class LinkingStatusBarSyncingView_MembersInjector : MembersInjector<LinkingStatusBarSyncingView> {
  private val applicationEnvironment: Provider<ApplicationEnvironment>

  constructor(applicationEnvironment: Provider<ApplicationEnvironment>) {
    this.applicationEnvironment = applicationEnvironment
  }

  override fun injectMembers(instance: LinkingStatusBarSyncingView) {
    // get() is called on every injection, so each view receives the value the provider yields at
    // that moment.
    injectApplicationEnvironment(instance, applicationEnvironment.get())
  }

  companion object {
    @JvmStatic
    fun create(
      applicationEnvironment: Provider<ApplicationEnvironment>
    ): MembersInjector<LinkingStatusBarSyncingView> =
        LinkingStatusBarSyncingView_MembersInjector(applicationEnvironment)

    @JvmStatic
    fun injectApplicationEnvironment(instance: LinkingStatusBarSyncingView, applicationEnvironment: ApplicationEnvironment) {
      instance.applicationEnvironment = applicationEnvironment
    }
  }
}
