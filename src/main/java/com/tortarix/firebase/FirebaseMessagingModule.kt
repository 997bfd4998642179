/*
 * Makes FirebaseMessagingImpl the app-scope FirebaseMessaging and brings in the module that
 * provides the library it reads tokens from.
 */
package com.tortarix.firebase

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module

@Module(includes = [FirebaseMessagingLibraryModule::class])
@ContributesTo(AppScope::class)
abstract class FirebaseMessagingModule {
  @Binds
  abstract fun bindMessaging(impl: FirebaseMessagingImpl): FirebaseMessaging
}
