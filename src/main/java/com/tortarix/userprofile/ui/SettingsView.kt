/*
 * Builds the user settings screen as one flat list of toolkit row models and hands every user
 * action to the SettingsStep held in `screen`. Construction inflates the layout and injects
 * dependencies. After that, drawList joins the section builders in a fixed order and swaps the
 * whole list into the adapter. Switch positions, the selected theme and the shake sensitivity are
 * read from `screen` or `demoShaker` only while rows are built, so drawList must run again for
 * later state changes to show. showLoading and hideLoading are meant to be called in pairs around
 * work that must block touches.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Click
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Edit
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.ExternalLink
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Spinner
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Switch
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.common.R as CommonR
import com.tortarix.demo.DemoShaker
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MarkupText
import com.tortarix.theme.AppTheme
import com.tortarix.theme.getTextRes
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.userprofile.databinding.UserProfileShakeSensitivityListItemBinding
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * Keeps the SettingsStep it is given as `screen`; every row callback built below calls back into
 * it.
 */
@Mockable
open class SettingsView(
  context: Context,
  val screen: SettingsStep
) : FrameLayout(context) {

  /**
   * The injected fields are filled in during init, so they can only be used once construction has
   * finished.
   */
  @Inject internal lateinit var animator: JavaBlend
  @Inject lateinit var markupText: MarkupText
  /**
   * Read and written directly by the shake sensitivity row rather than through `screen`.
   */
  @Inject lateinit var demoShaker: DemoShaker

  val appThemeList = AppTheme.values().toList()
  /**
   * Both views are looked up by id in the layout that init inflates.
   */
  var contentList: ToolkitListView by bindView(R.id.contentList)
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)

  init {
    // The layout has to be inflated before contentList or loadingLayout is first used, because
    // their ids live in it.
    inflate(context, R.layout.user_profile_settings, this)
    // If injector() returns null, the safe-call chain evaluates to null and fakeInject() runs
    // instead, so the injected fields are set up either way.
    UserProfileComponentProvider.injector()?.inject(this)
      ?: fakeInject()
  }

  /**
   * The order of concatenation is the on-screen order of the sections. replaceAll discards the
   * previous rows, so each call rebuilds every row from current state.
   */
  fun drawList() {
    contentList.adapter.replaceAll(
      createMobileSettingSection() +
      createSecuritySettingSection() +
      createNotificationSettingSection() +
      createUserProfileSettingSection() +
      createInvestmentProfileSettingSection() +
      createOtherSettingsSection() +
      createCloseAccountsSection()
    )
  }

  /**
   * Only this first header sets isTopOfList, since this section is always placed first by
   * drawList.
   */
  fun createMobileSettingSection(): List<ToolkitListItemViewModel> {
    return listOf(
      ToolkitListItemViewModel.SectionHeader(
        primaryContent = resources.getString(R.string.user_profile_settings_app_settings),
        isTopOfList = true
      ),
      // Theme
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_app_settings_theme),
        actionAccessory = Spinner(
          items = AppTheme.values().map {
            // Items are built in AppTheme.values() order, which is also the order used for
            // selectedIndex below. So spinner position i always maps to the i-th theme. If
            // currentThemeValue is not among the values, indexOf gives -1.
            Spinner.Item(
              text = resources.getString(it.getTextRes()),
              onClickAction = { screen.setTheme(it) }
            )
          },
          selectedIndex = AppTheme.values().indexOf(screen.currentThemeValue)
        )
      ),
      // Shake to share master switch
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_enable_shake_to_share),
        secondaryContent = resources.getString(CommonR.string.common_shake_explain_description),
        actionAccessory = Switch(
          isOn = screen.isShakeToShareEnabled(),
          onSwitched = { screen.updateShakeToShareEnabled(it) }
        )
      ),
      // Shake sensitivity; the control shows the inverted sensitivity value
      ToolkitListItemViewModel.CustomListItem(
        R.layout.user_profile_shake_sensitivity_list_item,
        0L,
        ToolkitListItemViewModel.CustomListItem.Binding(
          UserProfileShakeSensitivityListItemBinding::bind
        ) { binding: UserProfileShakeSensitivityListItemBinding ->
          binding.shakeSensitivity.setChangeListener { progress: Int, _: Boolean ->
            demoShaker.shakeSensitivity = demoShaker.maxShakeSensitivity - progress
          }
          // The control runs opposite to the stored value. With a max of 10 and a sensitivity of
          // 3, progress shows 7. Dragging to 2 stores 10 - 2 = 8. The listener is attached before
          // progress is set. If setting progress fires it, it writes back max - (max - s) = s,
          // leaving the value unchanged.
          binding.shakeSensitivity.progress = demoShaker.maxShakeSensitivity - demoShaker.shakeSensitivity
        }
      ),
      // Shake to share test button
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(CommonR.string.common_shake_test),
        actionAccessory = Click(onClick = { screen.testShakeSensor() })
      )
    )
  }

  /**
   * listOfNotNull lets optional rows be written inline as null and removed from the section.
   */
  fun createSecuritySettingSection(): List<ToolkitListItemViewModel> {
    return listOfNotNull(
      ToolkitListItemViewModel.SectionHeader(
        primaryContent = resources.getString(R.string.user_profile_settings_security)
      ),
      // pin lock
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_enable_pin_lock),
        secondaryContent = resources.getString(CommonR.string.common_pin_log_out_warning),
        actionAccessory = Switch(
          isOn = screen.isPinLockEnabled(),
          onSwitched = { onPinToggleChanged(it) }
        )
      ),
      // biometrics
      if (screen.isBiometricCapable()) {
        // The biometrics row is built only when screen reports the device as capable.
        ToolkitListItemViewModel.ListItem(
          primaryContent = resources.getString(CommonR.string.common_use_biometrics),
          secondaryContent = resources.getString(CommonR.string.common_biometrics_description),
          actionAccessory = Switch(
            isOn = screen.isBiometricLockEnabled(),
            onSwitched = { onBiometricToggleChanged(it) }
          )
        )
      } else {
        // This null is dropped by listOfNotNull, so the section has one row fewer.
        null
      },
      // mfa
      getMfaRow(),
      // app specific password
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_tooltip_app_specific_password),
        secondaryContent = resources.getString(R.string.user_profile_settings_tooltip_app_specific_password_content),
        actionAccessory = ExternalLink(onClick = { screen.goToAppSpecificPassword() })
      ),
      // other security settings row
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_other_security_settings_title),
        actionAccessory = Click(onClick = { screen.goToOtherSecuritySettingsScreen() })
      )
    )
  }

  /**
   * Both branches share the same title, description and setTwoFactorAuth() action. When MFA is on,
   * the row shows an enabled subtext with an Edit accessory. Otherwise it shows a setup call to
   * action with a Click accessory.
   */
  fun getMfaRow(): ToolkitListItemViewModel.ListItem = if (screen.hasMfaEnabled()) {
    ToolkitListItemViewModel.ListItem(
      primaryContent = resources.getString(R.string.user_profile_settings_item_two_factor_authentication),
      secondaryContent = resources.getString(R.string.user_profile_settings_tooltip_two_factor_authentication_native_mfa_description),
      primaryValue = Value.Subtext(
        text = resources.getString(R.string.user_profile_settings_tooltip_two_factor_authentication_native_mfa_enabled)
      ),
      actionAccessory = Edit(onClick = { screen.setTwoFactorAuth() })
    )
  } else {
    // This is the branch shown when hasMfaEnabled() is false.
    ToolkitListItemViewModel.ListItem(
      primaryContent = resources.getString(R.string.user_profile_settings_item_two_factor_authentication),
      secondaryContent = resources.getString(R.string.user_profile_settings_tooltip_two_factor_authentication_native_mfa_description),
      primaryValue = Value.CallToAction(
        text = resources.getString(R.string.user_profile_settings_tooltip_two_factor_authentication_native_mfa_setup)
      ),
      actionAccessory = Click(onClick = { screen.setTwoFactorAuth() })
    )
  }

  /**
   * Push notifications open an in-app screen through a Click accessory. The web notifications row
   * uses an ExternalLink accessory instead.
   */
  fun createNotificationSettingSection(): List<ToolkitListItemViewModel> {
    return listOf(
      ToolkitListItemViewModel.SectionHeader(
        primaryContent = resources.getString(CommonR.string.common_notifications)
      ),
      // push notifications
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_new_settings_push_notifications),
        actionAccessory = Click(onClick = { screen.goToNotificationSettings() })
      ),
      // web notifications
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_notifications),
        actionAccessory = ExternalLink(onClick = { screen.updateNotificationsOnWeb() })
      )
    )
  }

  /**
   * All four rows use ExternalLink and call the matching "OnWeb" method on screen; none of them
   * edits data in this view.
   */
  fun createUserProfileSettingSection(): List<ToolkitListItemViewModel> {
    return listOf(
      ToolkitListItemViewModel.SectionHeader(
        primaryContent = resources.getString(R.string.user_profile_settings_user_profile)
      ),
      // change email
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_change_email),
        actionAccessory = ExternalLink(onClick = { screen.changeEmailOnWeb() })
      ),
      // change phone number
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_change_phone_number),
        actionAccessory = ExternalLink(onClick = { screen.changePhoneNumberOnWeb() })
      ),
      // change password
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_change_password),
        actionAccessory = ExternalLink(onClick = { screen.changePasswordOnWeb() })
      ),
      // trusted contact
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_trusted_contact),
        secondaryContent = resources.getString(R.string.user_profile_settings_tooltip_trusted_contact_description),
        actionAccessory = ExternalLink(onClick = { screen.updateTrustedContactOnWeb() })
      )
    )
  }

  /**
   * Builds a single-row section whose row forwards to goToStockExclusions().
   */
  fun createInvestmentProfileSettingSection(): List<ToolkitListItemViewModel> {
    return listOf(
      ToolkitListItemViewModel.SectionHeader(
        primaryContent = resources.getString(R.string.user_profile_settings_investment_profile)
      ),
      // stock exclusions
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_stock_exclusions),
        secondaryContent = resources.getString(R.string.user_profile_settings_tooltip_stock_restrictions_description),
        actionAccessory = Click(onClick = { screen.goToStockExclusions() })
      )
    )
  }

  /**
   * Each row here is a plain Click that forwards to one screen navigation method.
   */
  fun createOtherSettingsSection(): List<ToolkitListItemViewModel> {
    return listOf(
      ToolkitListItemViewModel.SectionHeader(
        primaryContent = resources.getString(R.string.user_profile_settings_others)
      ),
      // careers
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_careers),
        actionAccessory = Click(onClick = { screen.goToCareers() })
      ),
      // about us
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_about_us),
        actionAccessory = Click(onClick = { screen.startAboutUs() })
      ),
      // open source credits
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_item_oss),
        actionAccessory = Click(onClick = { screen.startCredits() })
      )
    )
  }

  /**
   * This section has no header. A Divider separates the close account row, which is styled with
   * the destructive highlight.
   */
  fun createCloseAccountsSection(): List<ToolkitListItemViewModel> {
    return listOf(
      Divider,
      ToolkitListItemViewModel.ListItem(
        primaryContent = resources.getString(R.string.user_profile_settings_close_account),
        highlight = Highlight.DESTRUCTIVE_TEXT,
        actionAccessory = Click(onClick = { screen.closeAccounts() })
      )
    )
  }

  /**
   * Switching on calls updatePinCode() rather than turning the lock on directly. Switching off
   * removes the lock. The row's isOn is read only when the row is built, so isPinLockEnabled() is
   * re-read only on the next drawList.
   */
  fun onPinToggleChanged(isChecked: Boolean) {
    if (isChecked) {
      screen.updatePinCode()
    } else {
      screen.removePinLock()
    }
  }

  /**
   * Mirrors the pin toggle: on calls enableBiometricLock() and off calls removeBiometricLock().
   * The switch's isOn is re-read from isBiometricLockEnabled() only when drawList runs again.
   */
  fun onBiometricToggleChanged(isChecked: Boolean) {
    if (isChecked) {
      screen.enableBiometricLock()
    } else {
      screen.removeBiometricLock()
    }
  }

  /**
   * Shows the loading indicator and disables touch events on the loading layout, so rows cannot be
   * tapped while work is pending.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  /**
   * Undoes showLoading. Touches stay disabled until this is called.
   */
  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
