/*
 * Dagger subcomponent whose methods fill the @Inject fields of profile steps, views, holders and
 * the blog adapter after those objects already exist. It is built through the nested no-argument
 * Factory and kept in UserProfileComponentProvider, from which CreditStep and LoginHistoryAdapter
 * fetch it before injecting.
 */
package com.tortarix.userprofile

import com.tortarix.userprofile.ui.CreditStep
import com.tortarix.userprofile.ui.LoginHistoryHolder
import com.tortarix.userprofile.ui.NotificationSettingsScreen
import com.tortarix.userprofile.ui.NotificationSettingsView
import com.tortarix.userprofile.ui.OtherSecuritySettingsScreen
import com.tortarix.userprofile.ui.OtherSecuritySettingsView
import com.tortarix.userprofile.ui.SettingsSelectionView
import com.tortarix.userprofile.ui.SettingsView
import com.tortarix.userprofile.ui.TestBlockerPageStep
import com.tortarix.userprofile.ui.about.AboutStep
import com.tortarix.userprofile.ui.about.AboutView
import com.tortarix.userprofile.ui.blog.BlogPostsAdapter
import com.tortarix.userprofile.ui.blog.BlogsStep
import com.tortarix.userprofile.ui.blog.BlogsView
import dagger.Subcomponent

/**
 * No scope annotation is given, so any bindings these targets receive come unscoped or from the
 * parent component.
 */
@Subcomponent
interface UserProfileComponent {

  fun inject(creditStep: CreditStep)

  fun inject(loginHistoryHolder: LoginHistoryHolder)

  fun inject(notificationSettingsScreen: NotificationSettingsScreen)

  fun inject(notificationSettingsView: NotificationSettingsView)

  fun inject(otherSecuritySettingsScreen: OtherSecuritySettingsScreen)

  fun inject(otherSecuritySettingsView: OtherSecuritySettingsView)

  fun inject(settingsSelectionView: SettingsSelectionView)

  fun inject(settingsView: SettingsView)

  fun inject(testBlockerPageStep: TestBlockerPageStep)

  fun inject(aboutScreen: AboutStep)

  fun inject(aboutView: AboutView)

  fun inject(adapter: BlogPostsAdapter)

  fun inject(blogsStep: BlogsStep)

  fun inject(blogsView: BlogsView)

  /**
   * create() takes no arguments, so every dependency the targets need must already be reachable
   * from the parent graph.
   */
  @Subcomponent.Factory
  interface Factory {
    fun create(): UserProfileComponent
  }
}
