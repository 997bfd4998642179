/*
 * Whitelists this runner's device in a device experiment, using the experiment's name and assigned
 * variant, and returns the raw Retrofit response.
 */
package com.tortarix.integrationserver

import com.tortarix.integrationserver.um.Experiment
import com.tortarix.integrationserver.um.ExperimentSubject
import retrofit2.Response

internal suspend fun IntegrationServerQueryRunner.whitelistDeviceExperimentSubjectResult(
  experiment: Experiment.Device
): Response<ExperimentSubject> =
    umService.whitelistDeviceExperimentSubject(experiment.name, deviceId, experiment.assignedVariant)
