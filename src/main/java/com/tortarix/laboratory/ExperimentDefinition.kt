/*
 * Holds an Experiment beside its attributes. The generated equals compares treatmentVariants by
 * array reference, not by contents.
 */
package com.tortarix.laboratory

import com.tortarix.model.ExperimentType

data class ExperimentDefinition(
  val experiment: Experiment,
  val state: TrialState,
  val type: ExperimentType,
  val owner: TeamMember,
  val experimentName: String,
  val controlVariant: String,
  val treatmentVariants: Array<String>
)
