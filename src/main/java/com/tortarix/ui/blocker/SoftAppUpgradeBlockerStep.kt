/*
 * Shows an upgrade screen the user can skip. Showing it sets the toolbar title. The primary button
 * opens the Play Store, and an optional secondary button opens webUrl through the link launcher.
 * Every action is open, so it can be overridden.
 */
package com.tortarix.ui.blocker

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.common.databinding.CommonSoftAppUpgradeBlockerBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.outboundtools.PlayStoreLauncher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Soft upgrade blocker used to block users on older version of the app.
 * Provide the user with the option of upgrading the app or continuing to the mobile web.
 */
@Mockable
open class SoftAppUpgradeBlockerStep @AssistedInject constructor(
  val playStoreLauncher: PlayStoreLauncher,
  val linkLauncher: LinkLauncher,
  val toolbarHelper: ToolbarHelper,
  @Assisted val webUrl: String?
) :
  Step<CommonSoftAppUpgradeBlockerBinding>(CommonSoftAppUpgradeBlockerBinding::inflate) {

  override fun onShow(context: Context, binding: CommonSoftAppUpgradeBlockerBinding) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_soft_app_upgrade_blocker_title)
    setupFields(binding)
  }

  open fun setupFields(binding: CommonSoftAppUpgradeBlockerBinding) {
    binding.bottomButtons.setPrimaryOnClickListener { upgradeApp() }
    // When webUrl is null, the secondary button is hidden and gets no listener. This means
    // openMobileWeb is only wired up when a URL exists.
    if (webUrl == null) {
      binding.bottomButtons.setSecondaryButtonVisibility(View.GONE)
    } else {
      binding.bottomButtons.setSecondaryOnClickListener { openMobileWeb() }
    }
  }

  open fun upgradeApp() {
    playStoreLauncher.goToPlayStore()
  }

  open fun openMobileWeb() {
    // The !! throws if this is called directly while webUrl is null.
    linkLauncher.launchLinkToLoggedInWebExperience(webUrl!!)
  }
}
