package com.tortarix.banner

/**
 * Manages the behavior of a slim banner that can be displayed when a
 * non critical error occurs
 */
interface GlobalBanner {
  /**
   * Links the display of the GlobalBanner to the lifecycle of the [globalBannerDisplayer]
   */
  fun init(globalBannerDisplayer: GlobalBannerDisplayer)

  /**
   * Get the initialized state of the init [GlobalBanner.init]
   */
  fun isInitialized(): Boolean

  /**
   * Resumes listening for errors that affect the global banner
   * Should be called in onResume() of the destination
   */
  fun onResume()

  /**
   * Add a new bannerState to the GlobalBanner
   */
  fun addBannerState(bannerOptions: BannerOptions)

  /**
   * Removes a bannerState from the GlobalBanner
   */
  fun removeBannerState(bannerOptions: BannerOptions)

  /**
   * Unlinks the display of the GlobalBanner
   * Should be called on onDestroy() of the destination
   */
  fun destroy()
}
