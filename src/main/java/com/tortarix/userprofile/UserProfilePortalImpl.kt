/*
 * Supplies the user-profile navigation entry points behind the UserProfilePortal interface.
 * Settings and profile screens come from injected factories, the test blocker and blog screens are
 * created directly, and the links screen is delegated to LinkingPortal.
 */
package com.tortarix.userprofile

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.userprofile.ui.ProfileStepFactory
import com.tortarix.userprofile.ui.SettingsJourney
import com.tortarix.userprofile.ui.SettingsJourneyFactory
import com.tortarix.userprofile.ui.TestBlockerPageStep
import com.tortarix.userprofile.ui.blog.BlogsStep
import dagger.Reusable
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
@Reusable
class UserProfilePortalImpl @Inject constructor(
  private val linkingPortal: LinkingPortal,
  private val settingsJourneyFactory: SettingsJourneyFactory,
  private val profileStepFactory: ProfileStepFactory
) : UserProfilePortal {
  override fun getSettingsNavigable(): Navigable = settingsJourneyFactory.create()
  override fun getProfileStep(rootNavigator: Navigator): Navigable =
    profileStepFactory.create(rootNavigator)
  /**
   * A fresh step is built on each call, so callers never share an instance.
   */
  override fun getTestBlockerPageStep(): Navigable = TestBlockerPageStep()
  /**
   * This is a plain type check, so only objects built as SettingsJourney, such as those from
   * settingsJourneyFactory, return true.
   */
  override fun isSettingsJourney(navigable: NavigableCompat): Boolean =
    navigable is SettingsJourney
  override fun getBlogScreen(): Navigable = BlogsStep()
  override fun getLinksScreen(): NavigableCompat = linkingPortal.getExternalAccountLinksScreen()
}
