/*
 * Dagger Factory that builds a PlacesApiClient from four Providers. get() resolves every Provider
 * at call time and passes the values to newInstance, so each get() yields a new client. create
 * only stores the Providers.
 */
package com.tortarix.places

import android.content.Context
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.tortarix.e2etest.TestOrchestration
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PlacesApiClient_Factory(
  private val context: Provider<Context>,
  private val googleApiClient: Provider<PlacesClient>,
  private val token: Provider<AutocompleteSessionToken>,
  private val testOrchestration: Provider<TestOrchestration>
) : Factory<PlacesApiClient> {
  override fun `get`(): PlacesApiClient = newInstance(context.`get`(), googleApiClient.`get`(),
      token.`get`(), testOrchestration.`get`())

  public companion object {
    // Stores the Providers without resolving them; nothing is built until get() runs.
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      googleApiClient: Provider<PlacesClient>,
      token: Provider<AutocompleteSessionToken>,
      testOrchestration: Provider<TestOrchestration>
    ): PlacesApiClient_Factory = PlacesApiClient_Factory(context, googleApiClient, token,
        testOrchestration)

    // Builds a client directly from ready values, skipping the Providers.
    @JvmStatic
    public fun newInstance(
      context: Context,
      googleApiClient: PlacesClient,
      token: AutocompleteSessionToken,
      testOrchestration: TestOrchestration
    ): PlacesApiClient = PlacesApiClient(context, googleApiClient, token, testOrchestration)
  }
}
