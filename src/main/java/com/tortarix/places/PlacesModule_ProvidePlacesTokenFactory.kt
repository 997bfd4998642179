/*
 * Dependency-free Dagger Factory for the session token, kept as a single object. create returns
 * that object, and each get() asks PlacesModule for a new AutocompleteSessionToken.
 */
package com.tortarix.places

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object PlacesModule_ProvidePlacesTokenFactory : Factory<AutocompleteSessionToken> {
  override fun `get`(): AutocompleteSessionToken = providePlacesToken()

  @JvmStatic
  public fun create(): PlacesModule_ProvidePlacesTokenFactory = this

  @JvmStatic
  public fun providePlacesToken(): AutocompleteSessionToken =
      Preconditions.checkNotNull(PlacesModule.providePlacesToken(),
          "Cannot return null from a non-@Nullable @Provides method")
}
