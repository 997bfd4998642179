/*
 * Binds NoOpGlobalBanner as the GlobalBanner for components that include this module.
 */
package com.tortarix.banner

import dagger.Binds
import dagger.Module

@Module
interface NoOpGlobalBannerModule {

  @Binds
  fun bindBanner(banner: NoOpGlobalBanner): GlobalBanner
}
