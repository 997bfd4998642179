/*
 * Builds GallerySummaryListStep objects for Dagger by keeping providers for the Themer and the
 * Toaster. Each get() call resolves both providers and passes the results, in constructor order,
 * to newInstance. create wraps the providers into a factory, and newInstance builds the step from
 * dependencies that are already resolved.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class GallerySummaryListStep_Factory(
    private val themer: Provider<Themer>,
    private val toaster: Provider<Toaster>,
) : Factory<GallerySummaryListStep> {
    public override fun `get`(): GallerySummaryListStep = newInstance(themer.`get`(), toaster.`get`())

    public companion object {
        @JvmStatic
        public fun create(themer: Provider<Themer>, toaster: Provider<Toaster>): GallerySummaryListStep_Factory =
                GallerySummaryListStep_Factory(themer, toaster)

        @JvmStatic
        public fun newInstance(themer: Themer, toaster: Toaster): GallerySummaryListStep =
                GallerySummaryListStep(themer, toaster)
    }
}
