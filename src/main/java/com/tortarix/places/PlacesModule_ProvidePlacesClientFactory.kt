/*
 * Dagger Factory for the PlacesApi binding. get() resolves the Context, PlacesClient, session
 * token and TestOrchestration Providers in that order and hands them to
 * PlacesModule.providePlacesClient, which wraps them in a PlacesApiClient. Nothing is cached here,
 * so every direct get() builds a new instance.
 */
package com.tortarix.places

import android.content.Context
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.tortarix.e2etest.TestOrchestration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PlacesModule_ProvidePlacesClientFactory(
  private val context: Provider<Context>,
  private val googlePlacesClient: Provider<PlacesClient>,
  private val autocompleteSessionToken: Provider<AutocompleteSessionToken>,
  private val testOrchestration: Provider<TestOrchestration>
) : Factory<PlacesApi> {
  override fun `get`(): PlacesApi = providePlacesClient(context.`get`(), googlePlacesClient.`get`(),
      autocompleteSessionToken.`get`(), testOrchestration.`get`())

  public companion object {
    // Only captures the Providers; resolving them waits until get() runs.
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      googlePlacesClient: Provider<PlacesClient>,
      autocompleteSessionToken: Provider<AutocompleteSessionToken>,
      testOrchestration: Provider<TestOrchestration>
    ): PlacesModule_ProvidePlacesClientFactory = PlacesModule_ProvidePlacesClientFactory(context,
        googlePlacesClient, autocompleteSessionToken, testOrchestration)

    // A null result from the module fails with a NullPointerException carrying the message below
    // instead of reaching callers.
    @JvmStatic
    public fun providePlacesClient(
      context: Context,
      googlePlacesClient: PlacesClient,
      autocompleteSessionToken: AutocompleteSessionToken,
      testOrchestration: TestOrchestration
    ): PlacesApi = Preconditions.checkNotNull(PlacesModule.providePlacesClient(context,
        googlePlacesClient, autocompleteSessionToken, testOrchestration),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
