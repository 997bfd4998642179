/*
 * Binds the FirebaseDynamicLinks wrapper to FirebaseDynamicLinksImpl, includes the module that
 * supplies the Firebase library, and contributes both to AppScope.
 */
package com.tortarix.firebase

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module

@Module(includes = [FirebaseDynamicLinksLibraryModule::class])
@ContributesTo(AppScope::class)
abstract class FirebaseDynamicLinksModule {
  @Binds
  abstract fun bindDynamicLinks(impl: FirebaseDynamicLinksImpl): FirebaseDynamicLinks
}
