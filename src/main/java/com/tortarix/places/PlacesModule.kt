/*
 * Dagger module that provides the Places stack for the app scope. It supplies a PlacesClient set
 * up with the app's key, one autocomplete session token, and a PlacesApiClient built from both and
 * exposed as PlacesApi. Each binding is @SingleIn(AppScope), so the scoped component reuses one
 * instance of each.
 */
package com.tortarix.places

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.e2etest.TestOrchestration
import dagger.Module
import dagger.Provides

@Module
object PlacesModule {

  @SingleIn(AppScope::class)
  @Provides
  fun providePlacesClient(
    context: Context,
    googlePlacesClient: PlacesClient,
    autocompleteSessionToken: AutocompleteSessionToken,
    testOrchestration: TestOrchestration,
  ): PlacesApi = PlacesApiClient(context, googlePlacesClient, autocompleteSessionToken, testOrchestration)

  @SingleIn(AppScope::class)
  @Provides
  fun providePlacesToken(): AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

  /**
   * Places must be initialized before createClient is called, or it throws: with the app's geo key.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideGooglePlacesClient(context: Context): PlacesClient {
    // The isInitialized guard skips initialization on later calls, so a Places setup done earlier
    // is left as is.
    if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(context, context.getString(com.tortarix.R.string.google_geo_api_key))
    return Places.createClient(context)
  }
}
