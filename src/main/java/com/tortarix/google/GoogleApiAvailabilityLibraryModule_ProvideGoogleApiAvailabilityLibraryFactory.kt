/*
 * Wraps the module's provider method as a Dagger Factory. get() delegates to the static
 * provideGoogleApiAvailabilityLibrary, which asks the module for the instance and checks it before
 * returning it.
 */
package com.tortarix.google

import com.google.android.gms.common.GoogleApiAvailability
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public class GoogleApiAvailabilityLibraryModule_ProvideGoogleApiAvailabilityLibraryFactory(
  private val module: GoogleApiAvailabilityLibraryModule
) : Factory<GoogleApiAvailability> {
  public override fun `get`(): GoogleApiAvailability =
      provideGoogleApiAvailabilityLibrary(module)

  public companion object {
    @JvmStatic
    public fun create(module: GoogleApiAvailabilityLibraryModule):
        GoogleApiAvailabilityLibraryModule_ProvideGoogleApiAvailabilityLibraryFactory =
        GoogleApiAvailabilityLibraryModule_ProvideGoogleApiAvailabilityLibraryFactory(module)

    // Preconditions.checkNotNull throws with this message if the module returns null, because the
    // binding is declared non-nullable.
    @JvmStatic
    public fun provideGoogleApiAvailabilityLibrary(module: GoogleApiAvailabilityLibraryModule):
        GoogleApiAvailability = Preconditions.checkNotNull(module.provideGoogleApiAvailabilityLibrary(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
