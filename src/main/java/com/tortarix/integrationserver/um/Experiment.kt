/*
 * Models an experiment's name and assigned variant as a user-scoped or device-scoped subtype,
 * converts laboratory records into them, and splits mixed lists by subtype.
 */
package com.tortarix.integrationserver.um

import com.tortarix.model.ExperimentType

/**
 * An experiment with its assigned variant, either per user or per device.
 */
sealed class Experiment(
    val name: String,
    val assignedVariant: String
) {
  class User(name: String, assignedVariant: String) : Experiment(name, assignedVariant)
  class Device(name: String, assignedVariant: String) : Experiment(name, assignedVariant)

  companion object {
    /**
     * Each USER or DEVICE record becomes one matching subtype carrying its treatment variant,
     * while ENUM_DEFAULT_VALUE yields an empty list, so flatMap drops it.
     */
    fun List<com.tortarix.laboratory.Experiment>.toExperiments() = flatMap { experiment ->
      when (experiment.type ) {
        ExperimentType.USER -> listOf(User(experiment.experimentName, experiment.treatmentVariant))
        ExperimentType.DEVICE -> listOf(Device(experiment.experimentName, experiment.treatmentVariant))
        ExperimentType.ENUM_DEFAULT_VALUE -> emptyList()
      }
    }
    fun List<Experiment>.userExperiments() : List<User> = filterIsInstance<User>()
    fun List<Experiment>.deviceExperiments() : List<Device> = filterIsInstance<Device>()
  }

}
