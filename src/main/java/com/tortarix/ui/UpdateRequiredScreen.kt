/*
 * Runs the update-required screen. onShow fills UpdateRequiredView from the reason, falling back
 * to default strings when there is no page-level blocker, and for an unsupported version re-checks
 * the global config in the background. The view's buttons call update, which prefers an immediate
 * in-app update, and turnForcedCertificatePinningErrorOff, which clears the forced error flag and
 * leaves the screen.
 */
package com.tortarix.ui

import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.tortarix.Mockable
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.PREFS_FORCE_CERTIFICATE_PINNING_ERROR_KEY
import com.tortarix.common.PlayCoreServicesManager
import com.tortarix.common.R
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.outboundtools.PlayStoreLauncher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Blocks the app (or, for a page-level blocker, one page) until the user updates it.
 */
@Mockable
open class UpdateRequiredScreen @AssistedInject constructor(
  private val playStoreLauncher: PlayStoreLauncher,
  private val toolbarHelper: ToolbarHelper,
  private val playCoreServicesManager: PlayCoreServicesManager,
  private val appGlobalConfig: AppGlobalConfig,
  private val buildVariants: BuildVariants,
  private val sharedPreferences: SharedPreferences,
  @Assisted val reason: UpdateRequiredReason
) : Screen<UpdateRequiredView>() {

  override fun createView(context: Context) = UpdateRequiredView(context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    // Null unless the reason is a page-level blocker. In that case its header and description each
    // replace a default string on their own, so a null header still falls back.
    val blocker = (reason as? UpdateRequiredReason.PageLevelUpgradeBlocker)?.blocker
    // The debug button appears only when the reason is CertPinningError and the build is a debug
    // variant.
    view?.setUpView(
      title = blocker?.header ?: context.getString(R.string.common_download_the_latest_version),
      explanation = blocker?.description ?: context.getString(R.string.common_update_required_message),
      showDebugButton = reason == UpdateRequiredReason.CertPinningError && buildVariants.isDebug
    )
    if (reason is UpdateRequiredReason.AppVersionNotSupported) {
      // The config may have been raised or lowered since the entry check: let the user in once
      // this version is supported again.
      shownScope.launch {
        // Refreshes the config before reading it; if the version is still unsupported afterwards,
        // the screen simply stays.
        appGlobalConfig.updateConfigFromApi()
        if (appGlobalConfig.isVersionSupported()) {
          reason.exit()
        }
      }
    }
  }

  /**
   * Starts an in-app update where Play offers one, else opens the app's Play Store page.
   */
  open fun update() {
    // With no activity, Play Core cannot be asked, so the Play Store page opens directly.
    val activity = activity ?: return playStoreLauncher.goToPlayStore()
    // All three conditions must hold: info is present, an update is available and IMMEDIATE is
    // allowed. A null info, or an update that allows only FLEXIBLE, falls through to the Play
    // Store.
    playCoreServicesManager.checkForUpdate(activity) { info ->
      if (info != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
      ) {
        playCoreServicesManager.startImmediateUpdate()
      } else {
        playStoreLauncher.goToPlayStore()
      }
    }
  }

  open fun turnForcedCertificatePinningErrorOff() {
    // apply writes the preference in the background, and goBack leaves this screen right away.
    sharedPreferences.edit().putBoolean(PREFS_FORCE_CERTIFICATE_PINNING_ERROR_KEY, false).apply()
    navigator.goBack()
  }

  /**
   * Nothing stands behind an app-wide blocker, so back leaves the app; a page blocker goes back.
   */
  override fun handleBack() = reason !is UpdateRequiredReason.PageLevelUpgradeBlocker && quit()
}
