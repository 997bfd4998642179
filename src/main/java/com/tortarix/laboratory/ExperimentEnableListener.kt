/*
 * Callbacks reporting whether enabling a given Experiment succeeded, or the cause if it failed.
 */
package com.tortarix.laboratory

interface ExperimentEnableListener {
  fun experimentEnableSuccess(experiment: Experiment)
  fun experimentEnableFailed(experiment: Experiment, throwable: Throwable)
}
