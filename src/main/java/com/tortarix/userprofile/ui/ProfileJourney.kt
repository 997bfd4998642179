/*
 * Opens one part of the profile area as this journey's first step, chosen by the start screen
 * passed in through the assisted factory. onCreate maps each start screen to a goTo method. Each
 * goTo method pushes a screen, step or nested journey, taken from an injected portal or factory,
 * onto this journey's navigator. The goTo methods are public, so they can also be called after
 * creation.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.userprofile.ui.blog.BlogsStep
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
public open class ProfileJourney
@AssistedInject
internal constructor(
  private val dashboardPortal: DashboardPortal,
  private val linkingPortal: LinkingPortal,
  private val cashPortal: CashPortal,
  private val contactUsPortal: ContactUsPortal,
  private val settingsJourneyFactory: SettingsJourneyFactory,
  @Assisted public val startScreen: ProfileJourneyStartScreen
) : SimpleLegacyJourney() {
  public sealed class ProfileJourneyStartScreen {

    public object Settings : ProfileJourneyStartScreen()
    public object Activity : ProfileJourneyStartScreen()
    public object FindATM : ProfileJourneyStartScreen()
    public object ContactUs : ProfileJourneyStartScreen()
    public object Blogs : ProfileJourneyStartScreen()
    public object ExternalAccountLinks : ProfileJourneyStartScreen()
  }

  public override fun onCreate(context: Context) {
    // Every ProfileJourneyStartScreen object has a branch here, and a new start screen needs one
    // too.
    when (startScreen) {
      ProfileJourneyStartScreen.Settings -> goToSettingsStep()
      ProfileJourneyStartScreen.Activity -> goToActivityScreen()
      ProfileJourneyStartScreen.ExternalAccountLinks -> goToExternalAccountLinksScreen()
      ProfileJourneyStartScreen.FindATM -> goToFindATMScreen()
      ProfileJourneyStartScreen.Blogs -> goToBlogsStep()
      ProfileJourneyStartScreen.ContactUs -> goToContactUsStep()
    }
  }

  public fun goToSettingsStep() {
    // A new settings journey is created on every call.
    navigator.goTo(
      settingsJourneyFactory.create())
  }

  public fun goToActivityScreen() {
    navigator.goTo(dashboardPortal.activityScreen)
  }

  public fun goToExternalAccountLinksScreen() {
    navigator.goTo(linkingPortal.getExternalAccountLinksScreen())
  }

  public fun goToFindATMScreen() {
    navigator.goTo(cashPortal.getFindATMScreen())
  }

  public fun goToBlogsStep() {
    navigator.goTo(BlogsStep())
  }

  public fun goToContactUsStep() {
    // When the contact journey signals exit, this journey's navigator steps back one screen.
    navigator.goTo(
      contactUsPortal.getContactUsJourney(
        exitJourney = { navigator.goBack() }))
  }
}
