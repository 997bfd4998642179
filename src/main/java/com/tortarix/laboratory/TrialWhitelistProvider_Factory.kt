/*
 * Builds TrialWhitelistProvider instances for injection: create wraps three Providers, and each
 * get() resolves all three in order and passes them to newInstance.
 */
package com.tortarix.laboratory

import com.tortarix.ApplicationEnvironment
import dagger.internal.Factory
import javax.inject.Provider

public class TrialWhitelistProvider_Factory(
    private val experiments: Provider<List<ExperimentDefinition>>,
    private val buildVariants: Provider<BuildVariants>,
    private val applicationEnvironment: Provider<ApplicationEnvironment>
) : Factory<TrialWhitelistProvider> {
    /**
     * A new TrialWhitelistProvider is constructed on every call, so its lazily built whitelist is
     * shared only while a caller keeps using the same returned instance.
     */
    public override fun `get`(): TrialWhitelistProvider =
        newInstance(experiments.`get`(), buildVariants.`get`(), applicationEnvironment.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            experiments: Provider<List<ExperimentDefinition>>,
            buildVariants: Provider<BuildVariants>,
            applicationEnvironment: Provider<ApplicationEnvironment>
        ): TrialWhitelistProvider_Factory = TrialWhitelistProvider_Factory(experiments,
            buildVariants, applicationEnvironment)

        // Calls the constructor directly with values that are already resolved, without going
        // through the Providers.
        @JvmStatic
        public fun newInstance(
            experiments: List<ExperimentDefinition>,
            buildVariants: BuildVariants,
            applicationEnvironment: ApplicationEnvironment
        ): TrialWhitelistProvider =
            TrialWhitelistProvider(experiments, buildVariants, applicationEnvironment)
    }
}
