/*
 * Supplies the Firebase library through getInstance, unscoped, so every request calls it again.
 */
package com.tortarix.firebase

import dagger.Module
import dagger.Provides

@Module
class FirebaseMessagingLibraryModule {
  @Provides
  fun provideMessagingLibrary(): FirebaseMessagingLibrary = FirebaseMessagingLibrary.getInstance()
}
