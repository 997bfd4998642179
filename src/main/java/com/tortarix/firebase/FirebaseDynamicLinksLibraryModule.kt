/*
 * Dagger module whose provider method returns the Firebase dynamic links library from
 * Firebase.dynamicLinks.
 */
package com.tortarix.firebase

import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides

@Module
class FirebaseDynamicLinksLibraryModule {
  @Provides
  fun provideDynamicLinksLibrary(): FirebaseDynamicLinksLibrary = Firebase.dynamicLinks
}
