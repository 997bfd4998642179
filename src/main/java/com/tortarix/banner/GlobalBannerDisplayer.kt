package com.tortarix.banner

/**
 * Implemented by whatever draws the banner; GlobalBannerImpl forwards to it only between init and
 * destroy.
 */
interface GlobalBannerDisplayer {
  /**
   * Add a new bannerState to the GlobalBanner
   */
  fun addBannerState(bannerOptions: BannerOptions)

  /**
   * Removes a bannerState from the GlobalBanner
   */
  fun removeBannerState(bannerOptions: BannerOptions)

  /**
   * Triggers the demo mode error banner for this destination
   */
  fun triggerDemoModeError()

  /**
   * Binds the click listeners for the demo mode banner and demo mode settings button
   */
  fun bindClickListeners(
    demoBannerTapped: () -> Unit,
    demoBannerSettingsTapped: () -> Unit
  )
}
