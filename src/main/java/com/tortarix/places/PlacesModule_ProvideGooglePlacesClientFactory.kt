/*
 * Dagger Factory for the PlacesClient binding that forwards each get() to
 * PlacesModule.provideGooglePlacesClient with the resolved Context.
 */
package com.tortarix.places

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PlacesModule_ProvideGooglePlacesClientFactory(
  private val context: Provider<Context>
) : Factory<PlacesClient> {
  override fun `get`(): PlacesClient = provideGooglePlacesClient(context.`get`())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): PlacesModule_ProvideGooglePlacesClientFactory =
        PlacesModule_ProvideGooglePlacesClientFactory(context)

    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module returns null, which enforces the non-null binding.
    @JvmStatic
    public fun provideGooglePlacesClient(context: Context): PlacesClient =
        Preconditions.checkNotNull(PlacesModule.provideGooglePlacesClient(context),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
