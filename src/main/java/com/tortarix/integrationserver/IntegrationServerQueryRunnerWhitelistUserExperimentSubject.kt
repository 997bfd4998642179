/*
 * Whitelists the given user in a user experiment, using the experiment's name and assigned
 * variant, and returns the raw Retrofit response.
 */
package com.tortarix.integrationserver

import com.tortarix.integrationserver.um.Experiment
import com.tortarix.integrationserver.um.ExperimentSubject
import retrofit2.Response

internal suspend fun IntegrationServerQueryRunner.whitelistUserExperimentSubjectResult(
  experiment: Experiment.User,
  userId: String
): Response<ExperimentSubject> =
    umService.whitelistUserExperimentSubject(experiment.name, userId, experiment.assignedVariant)
