/*
 * Assigns the three injected properties of a SendCheckJourney from Dagger providers. The
 * constructor only stores the providers. injectMembers resolves each provider and hands the value
 * to a static inject method, which writes one property. Those static methods can also be called
 * directly with values that are already resolved.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class SendCheckJourney_MembersInjector(
  private val context: Provider<Context>,
  private val contactUsPortal: Provider<ContactUsPortal>,
  private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>
) : MembersInjector<SendCheckJourney> {
  /**
   * Each get() runs here, once per injectMembers call, not when the injector is built. The order
   * is context, portal, then factory. If a later get() throws, the earlier properties stay set.
   */
  override fun injectMembers(instance: SendCheckJourney): Unit {
    injectContext(instance, context.get())
    injectContactUsPortal(instance, contactUsPortal.get())
    injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactory.get())
  }

  companion object {
    @JvmStatic
    fun create(
      context: Provider<Context>,
      contactUsPortal: Provider<ContactUsPortal>,
      softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>
    ): MembersInjector<SendCheckJourney> = SendCheckJourney_MembersInjector(context,
        contactUsPortal, softAppUpgradeBlockerStepFactory)

    @JvmStatic
    fun injectContext(instance: SendCheckJourney, context: Context): Unit {
      instance.context = context
    }

    @JvmStatic
    fun injectContactUsPortal(instance: SendCheckJourney, contactUsPortal: ContactUsPortal): Unit {
      instance.contactUsPortal = contactUsPortal
    }

    @JvmStatic
    fun injectSoftAppUpgradeBlockerStepFactory(instance: SendCheckJourney,
        softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory): Unit {
      instance.softAppUpgradeBlockerStepFactory = softAppUpgradeBlockerStepFactory
    }
  }
}
