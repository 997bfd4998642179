/*
 * Tells the injector to supply AdvertisingIdRetrieverImpl wherever AdvertisingIdRetriever is
 * requested.
 */
package com.tortarix.singular

import dagger.Binds
import dagger.Module

@Module
abstract class AdvertisingModule {
  @Binds
  abstract fun bindAdvertisingIdRetriever(
    advertisingIdRetrieverImpl: AdvertisingIdRetrieverImpl
  ): AdvertisingIdRetriever
}
