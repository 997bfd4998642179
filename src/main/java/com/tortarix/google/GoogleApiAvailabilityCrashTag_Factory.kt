/*
 * Builds GoogleApiAvailabilityCrashTag for injection. Because the constructor takes an instance,
 * get() resolves the GoogleApiAvailability Provider right away, and each get() makes a new tag.
 * create wraps the Provider, and newInstance takes a ready instance.
 */
package com.tortarix.google

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class GoogleApiAvailabilityCrashTag_Factory(
  private val googleApiAvailability: Provider<GoogleApiAvailability>
) : Factory<GoogleApiAvailabilityCrashTag> {
  public override fun `get`(): GoogleApiAvailabilityCrashTag =
      newInstance(googleApiAvailability.get())

  public companion object {
    @JvmStatic
    public fun create(googleApiAvailability: Provider<GoogleApiAvailability>):
        GoogleApiAvailabilityCrashTag_Factory =
        GoogleApiAvailabilityCrashTag_Factory(googleApiAvailability)

    @JvmStatic
    public fun newInstance(googleApiAvailability: GoogleApiAvailability):
        GoogleApiAvailabilityCrashTag = GoogleApiAvailabilityCrashTag(googleApiAvailability)
  }
}
