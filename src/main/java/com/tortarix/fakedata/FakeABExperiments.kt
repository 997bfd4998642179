/*
 * Builds shared A/B experiment fixtures for fake responses. One set is derived from
 * Experiment.getSupportedExperiments() when the object is first accessed, so it follows that list.
 * The other is a fixed set of two hand-made variants. All four values carry @JvmField, so Java
 * reads them as static fields. Each build()!! throws a NullPointerException if the builder returns
 * null, so a bad build fails as soon as the object initializes.
 */
package com.tortarix.fakedata

import com.tortarix.laboratory.Experiment
import com.tortarix.model.ABExperiments
import com.tortarix.model.ABVariant

/**
 * Instances of AB Experiments to be used in creating fake responses.
 */
object FakeABExperiments {

    /**
     * Contains all supported AB Experiments and defaults to each experiment's first treatment variant.
     */
    @JvmField
    val FAKE_AB_EXPERIMENTS: ABExperiments = ABExperiments
            .with()
            .variants(
                    Experiment.getSupportedExperiments()
                            .map { experiment ->
                                ABVariant.with()
                                        .experimentName(experiment.experimentName)
                                        .variantName(experiment.treatmentVariants.get(0))
                                        .build()!!
                            })
            .build()!!

    /**
     * A standalone variant named "enabled"; it is also one of the two entries in
     * FAKE_AB_EXPERIMENTS_FIXED_LIST.
     */
    @JvmField
    val FAKE_AB_EXPERIMENT_ENABLED: ABVariant = ABVariant.with()
            .experimentName("fake_enabled_experiment")
            .variantName("enabled")
            .build()!!

    @JvmField
    val FAKE_AB_EXPERIMENT_CONTROL: ABVariant = ABVariant.with()
            .experimentName("fake_control_experiment")
            .variantName("control")
            .build()!!

    /**
     * Kotlin initializes object properties in declaration order, so this must stay below the two
     * variants it lists. Unlike FAKE_AB_EXPERIMENTS, its content never depends on the
     * supported-experiment list.
     */
    @JvmField
    val FAKE_AB_EXPERIMENTS_FIXED_LIST: ABExperiments = ABExperiments
            .with()
            .variants(
                    listOf(
                            FAKE_AB_EXPERIMENT_ENABLED,
                            FAKE_AB_EXPERIMENT_CONTROL
                    )
            )
            .build()!!

}
