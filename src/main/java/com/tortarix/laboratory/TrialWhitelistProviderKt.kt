/*
 * Maps an Experiment to an ExperimentDefinition, copying its fields one-to-one and keeping the
 * Experiment itself as experiment.
 */
@file:JvmName("TrialWhitelistProviderKt")

package com.tortarix.laboratory

fun Experiment.toExperimentDefinition() =
  ExperimentDefinition(
    experiment = this,
    state = this.state,
    type = this.type,
    owner = this.owner,
    experimentName = this.experimentName,
    controlVariant = this.controlVariant,
    treatmentVariants = this.treatmentVariants
  )
