/*
 * Supplies a GlobalBanner whose methods do nothing, so the banner API can be called where no
 * banner is shown.
 */
package com.tortarix.banner

import dagger.Reusable
import javax.inject.Inject

@Reusable
class NoOpGlobalBanner @Inject constructor() : GlobalBanner {
  override fun init(globalBannerDisplayer: GlobalBannerDisplayer) {
  }

  override fun isInitialized(): Boolean {
    // Stays false even after init, since init keeps no displayer.
    return false
  }

  override fun onResume() {
  }

  override fun addBannerState(bannerOptions: BannerOptions) {
  }

  override fun removeBannerState(bannerOptions: BannerOptions) {
  }

  override fun destroy() {
  }
}
