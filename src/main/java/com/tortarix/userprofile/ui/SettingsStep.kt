/*
 * Backs the settings screen: it creates SettingsView and answers the view's questions by reading
 * the lock, biometric, user-info, theme and preference helpers live on each call. It also runs the
 * view's actions, which either navigate through journey, open web pages through linkLauncher,
 * change lock or preference state, or show dialogs and bottom sheets through the step's dialog
 * component. Lifecycle order matters: onShow sets up the toolbar, draws the list and starts
 * listening for user info, onHide stops listening, onResume refreshes biometric status and onPause
 * tears down the biometric prompt. Most state changes end with drawList so the view re-reads the
 * new values.
 */
package com.tortarix.userprofile.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.squareup.otto.Bus
import com.tortarix.Mockable
import com.tortarix.auth.BiometricAttemptsExceededEvent
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.BiometricCapabilitiesHelper
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.UserInfoListener
import com.tortarix.authentication.UserInfoManager
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.demo.DemoModeSettings
import com.tortarix.demo.DemoShaker
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.UserInfo
import com.tortarix.theme.AppTheme
import com.tortarix.theme.AppThemeApplier
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

/**
 * Presenter for SettingsView, built by assisted injection so each instance gets its own journey
 * while every other dependency comes from the graph; it also serves as its own biometric prompt
 * callback and user-info listener.
 */
@Mockable
class SettingsStep @AssistedInject constructor(
  private val demoShaker: DemoShaker,
  private val lockHelper: LockHelper,
  private val biometricCapabilitiesHelper: BiometricCapabilitiesHelper,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val prefs: SharedPreferences,
  private val tortarixBiometricPrompt: TortarixBiometricPrompt,
  private val linkLauncher: LinkLauncher,
  private val appThemeApplier: AppThemeApplier,
  private val userInfoManager: UserInfoManager,
  private val demoModeConfig: DemoModeSettings,
  private val themer: Themer,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val bus: Bus,
  @Assisted val journey: SettingsJourney
) : LegacyStep<SettingsView>(), TortarixBiometricPrompt.Callback, UserInfoListener {

  /**
   * Targets for the *OnWeb methods and goToAppSpecificPassword, which open them through
   * launchLinkToLoggedInWebExperience; the careers page is opened with plain launchLink instead.
   */
  val SETTINGS_CHANGE_EMAIL_URL =
      "https://www.company.example/settings/security#change-email"
  val SETTINGS_CHANGE_PHONE_NUMBER_URL =
      "https://www.company.example/settings/security#change-phone"
  val SETTINGS_CHANGE_PASSWORD_URL =
      "https://www.company.example/settings/security#change-password"
  val SETTINGS_TRUSTED_CONTACT_URL =
      "https://www.company.example/settings/security#trustedcontact"
  val SETTINGS_ACCOUNT_RESTRICTIONS_URL =
      "https://www.company.example/settings/restrictions#account-restriction"
  val SETTINGS_NOTIFICATIONS_URL =
      "https://www.company.example/settings/notifications#email-notifications"
  val SETTINGS_CONTACT_INFORMATION_URL =
      "https://www.company.example/settings/investment-profile#contact-information"
  val SETTINGS_EMPLOYMENT_INFORMATION_URL =
      "https://www.company.example/settings/investment-profile#employment-information"
  val SETTINGS_PERSONAL_INFORMATION_URL =
      "https://www.company.example/settings/investment-profile#personal-information"
  val SETTINGS_TAX_INFORMATION_URL =
      "https://www.company.example/settings/investment-profile#tax-information"
  val SETTINGS_APP_PASSWORD =
      "https://www.company.example/settings/security#app-passwords"
  val SETTINGS_TAX_AND_DOCUMENTS =
      "https://www.company.example/documents"
  val SETTINGS_HELP_CENTER_URL =
      "https://support.company.example/"
  val SETTINGS_CAREERS_URL =
      "https://www.company.example/careers#job-board"

  /**
   * Lazy, so the publisher is created on first use with the profile-page category and
   * settings-page name, then reused for the page view and the close-accounts click.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("profile-page"),
      PageName("settings-page"))
  }

  /**
   * A page view is published each time the view is created, not each time it is shown.
   */
  override fun createView(context: Context): SettingsView {
    productMetricsPublisher.publishPageView()
    return SettingsView(context, this)
  }

  override fun onShow(context: Context) {
    // The toolbar colour is resolved against the view, so onShow relies on createView having
    // already run; view!! throws otherwise.
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_settings)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
          colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
          theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    toolbarHelper.zeroActionBarElevation()
    // Drawing before registering means the list shows current data even if no user-info update
    // ever arrives.
    view!!.drawList()
    // Registered only while shown and removed in onHide, so user-info updates redraw the list only
    // during that window; onUserInfoUpdated still uses view? in case no view exists.
    userInfoManager.addUserInfoListener(this)
  }

  override fun onHide(context: Context) {
    userInfoManager.removeUserInfoListener(this)
  }

  override fun onUserInfoUpdated(userInfo: UserInfo) {
    view?.drawList() // Redraw the screen with the latest user info.
  }

  override fun onResume(context: Context) {
    // Refreshed on every resume so that isBiometricCapable reads a current status after the user
    // returns to this screen.
    biometricCapabilitiesHelper.refreshBiometricStatus()
  }

  // Data Accessors for the View
  val userEmail: String
    get() = userInfoManager.getEmailAddress()

  /**
   * These accessors hold no cached state; each drawList call reads fresh values from the helpers.
   */
  val currentThemeValue: AppTheme
    get() = appThemeApplier.getCurrentTheme()

  fun isPinLockEnabled(): Boolean = lockHelper.isPinLockTurnedOn

  fun isBiometricCapable(): Boolean = biometricCapabilitiesHelper.isBiometricCapable()

  fun hasMfaEnabled(): Boolean = userInfoManager.hasMfaEnabled()

  fun isBiometricLockEnabled(): Boolean = lockHelper.isBiometricLockTurnedOn

  // Actions for the View
  fun updatePinCode() {
    // The metric is published before navigation starts.
    opsMetricsPublisher.publishEvent(this, "PinLockClicked")
    journey.goToEnablePinScreen()
  }

  fun enableBiometricLock() {
    // Only an enrolled device gets the prompt; otherwise the list is redrawn to show the unchanged
    // lock state, and the helper's enrol dialog is shown.
    if (biometricCapabilitiesHelper.isBiometricEnrolled()) {
      opsMetricsPublisher.publishEvent(this, "FingerprintLockClicked")
      tortarixBiometricPrompt.setTitleRes(com.tortarix.common.R.string.common_setup_biometric_sensor)
      try {
        // Building the crypto object can throw NoSuchPaddingException or NoSuchAlgorithmException,
        // and both lead to the same unsupported dialog; passing this step as callback routes the
        // prompt's results to onAuthenticateSuccess, onCancel and the other overrides below.
        val cryptoObject = lockHelper.encryptionCryptoObjectForBiometrics
        tortarixBiometricPrompt.startEncryption(
          view!!.context as FragmentActivity,
          cryptoObject,
          true,
          this
        )
      } catch (unsupportedException: NoSuchPaddingException) {
        onCryptographyNotSupported()
      } catch (unsupportedException: NoSuchAlgorithmException) {
        onCryptographyNotSupported()
      }
    } else {
      view!!.drawList()
      dialogComponent.showDialog(lockHelper.getEnrollFingerprintDialogCreator())
    }
  }

  override fun onPause(context: Context) {
    // The prompt is destroyed on every pause, so a setup prompt that is still running does not
    // outlive the screen.
    tortarixBiometricPrompt.destroy()
  }

  private fun getOnOrOffString(on: Boolean): String {
    // Builds the metric name, for example enabled = true with suffix "WithAccelerometerBroken"
    // gives "ShakeToShareTurnOnWithAccelerometerBroken".
    return if (on) "On" else "Off"
  }

  /**
   * An absent key reads as true, so shake-to-share counts as on until the user turns it off.
   */
  fun isShakeToShareEnabled(): Boolean =
    prefs.getBoolean(SHAKE_TO_SHARE_ENABLED_KEY, true)

  fun updateShakeToShareEnabled(enabled: Boolean, suffix: String = "") {
    opsMetricsPublisher.publishEvent(this, "ShakeToShareTurn${getOnOrOffString(enabled)}$suffix")
    // apply() writes to disk later but updates the in-memory value at once, so
    // isShakeToShareEnabled sees the change straight away.
    prefs.edit().putBoolean(SHAKE_TO_SHARE_ENABLED_KEY, enabled).apply()
    // The shaker is deactivated here only when turning the feature off in demo mode; turning it on
    // does not activate the shaker.
    if (!enabled && demoModeConfig.isDemoModeEnabled) {
      demoShaker.deactivateShakeToShare()
    }
  }

  fun removePinLock() {
    // The lock state changes first, then the redraw reflects it.
    lockHelper.turnOffPinForUser()
    view?.drawList()
  }

  fun removeBiometricLock() {
    lockHelper.turnOffBiometricsForUser()
    view?.drawList()
  }

  fun goToStockExclusions() = journey.goToStockExclusions()

  fun goToOtherSecuritySettingsScreen() {
    journey.goToOtherSecuritySettingsScreen()
  }

  /*
   * Biometric Callback
   */
  override fun onBiometricChanged() {}

  override fun onMigrationToGcmNotSupported() {}

  /**
   * The access token is ignored; success only redraws so the list picks up the new lock state.
   */
  override fun onAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult, unused: AccessToken?) {
    view?.drawList()
  }

  private fun onCryptographyNotSupported() {
    opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
    // A non-cancelable dialog with one acknowledge button whose listener is null, so tapping that
    // button is the only way to dismiss it.
    dialogComponent.showDialog { activity: Activity ->
      AlertDialog.Builder(activity)
        .setTitle(com.tortarix.authentication.R.string.authentication_app_lock_unsupported_title)
        .setMessage(com.tortarix.authentication.R.string.authentication_biometrics_lock_unsupported_message)
        .setPositiveButton(com.tortarix.authentication.R.string.authentication_app_lock_unsupported_acknowledge, null)
        .setCancelable(false)
        .create()
    }
  }

  /**
   * Redrawing on negative button, cancel or too many attempts returns the toggle to the actual
   * lock state.
   */
  override fun onNegativeButtonClicked() {
    view?.drawList()
  }

  override fun onCancel() {
    view?.drawList()
  }

  override fun onAttemptsExceeded() {
    view?.drawList()
    // After redrawing, the event is posted to the bus so other subscribers can react to the failed
    // attempts.
    bus.post(BiometricAttemptsExceededEvent())
  }

  fun changeEmailOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_CHANGE_EMAIL_URL)
  }

  fun changePhoneNumberOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_CHANGE_PHONE_NUMBER_URL)
  }

  fun changePasswordOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_CHANGE_PASSWORD_URL)
  }

  fun setTwoFactorAuth() {
    journey.goToMfaSetupJourney()
  }

  fun updateTrustedContactOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_TRUSTED_CONTACT_URL)
  }

  fun updateAccountRestrictionsOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_ACCOUNT_RESTRICTIONS_URL)
  }

  fun updateNotificationsOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_NOTIFICATIONS_URL)
  }

  fun updateContactInformationOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_CONTACT_INFORMATION_URL)
  }

  fun updateEmploymentInformationOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_EMPLOYMENT_INFORMATION_URL)
  }

  fun updatePersonalInformationOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_PERSONAL_INFORMATION_URL)
  }

  fun goToAppSpecificPassword() = linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_APP_PASSWORD)

  /**
   * The sheet's single action opens a support article with plain launchLink, not the logged-in
   * variant; its label is resolved through view!!, so the view must exist when this is called.
   */
  fun showAppSpecificPassword() = dialogComponent.showDialog(
    BottomSheet.with()
      .title(com.tortarix.userprofile.R.string.user_profile_settings_tooltip_app_specific_password)
      .description(com.tortarix.userprofile.R.string.user_profile_settings_tooltip_app_specific_password_content)
      .actions(listOf(
        ToolkitAction(
          view!!.context.getString(
            com.tortarix.userprofile.R.string
              .user_profile_settings_tooltip_app_specific_password_link
          ),
          ButtonEmphasis.DEFAULT,
          action = {
            linkLauncher.launchLink(
              "https://support.company.example/hc/en-us/articles/360045750632"
            )
          }
        )
      ))
      .build()
  )

  fun updateTaxInformationOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(SETTINGS_TAX_INFORMATION_URL)
  }

  fun goToCareers() {
    linkLauncher.launchLink(SETTINGS_CAREERS_URL)
  }

  /**
   * Navigation starts before the metric is published.
   */
  fun startAboutUs() {
    journey.goToAboutScreen()
    opsMetricsPublisher.publishEvent(this, "AboutUsClicked")
  }

  fun startCredits() {
    journey.goToCreditStep()
  }

  /**
   * Records a NEXT-type link click on the "settings_close_accounts" element before navigating.
   */
  fun closeAccounts() {
    productMetricsPublisher
      .publishEventModel(
          EventLinkClick.with()
              .targetElement("settings_close_accounts")
              .clickType(EventLinkClick.ClickTypeEnum.NEXT)
              .build()
      )
    journey.goToCloseAccountStep()
  }

  fun goToNotificationSettings() = journey.goToNotificationSettings()

  fun testShakeSensor() {
    opsMetricsPublisher.publishEvent(this, "testShakeSensor")
    // The shaker's test view calls back when its action is used; that callback turns
    // shake-to-share on with a suffixed metric, then switches the shaker to its
    // broken-accelerometer mode. Dismissing the sheet restarts the shaker, however it was closed.
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { activity: Activity ->
          demoShaker.getShakeTestBottomSheetView(activity) {
            updateShakeToShareEnabled(true, "WithAccelerometerBroken")
            demoShaker.activateShakeToShareWithAccelerometerBroken()
          }
        }
        .onDismissListener {
          demoShaker.restart()
        }
        .build()
    )
  }

  fun getDC() = dialogComponent

  /**
   * Tooltip with only a title and description and no actions.
   */
  fun showTrustedContactTooltip() = dialogComponent.showDialog(
    BottomSheet.with()
      .title(com.tortarix.userprofile.R.string.user_profile_settings_tooltip_trusted_contact_title)
      .description(com.tortarix.userprofile.R.string.user_profile_settings_tooltip_trusted_contact_description)
      .build()
  )

  fun setTheme(appTheme: AppTheme) {
    // The theme is saved and applied first, so the redraw shows the new current theme.
    appThemeApplier.saveAndApplyTheme(appTheme)
    view?.drawList()
  }

  companion object {
    /**
     * The same key is used to read and to write, and a missing value counts as enabled.
     */
    private const val SHAKE_TO_SHARE_ENABLED_KEY = "shake_to_share_enabled"
  }
}
