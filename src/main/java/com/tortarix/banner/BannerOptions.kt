package com.tortarix.banner

/**
 * Banners that can be shown in the GlobalBanner
 */
enum class BannerOptions {
    /**
     * NETWORK_ERROR is added and removed by GlobalBannerImpl as connection errors and successes
     * arrive.
     */
    NETWORK_ERROR,
    DEMO_MODE
}
