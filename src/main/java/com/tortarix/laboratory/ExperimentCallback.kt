/*
 * Receives the outcome of refreshFromServerWithCallback: either the assignments or the error.
 */
package com.tortarix.laboratory

import com.tortarix.model.ABExperiments

interface ExperimentCallback {
  fun success(experiments: ABExperiments)
  fun failed(throwable: Throwable)
}
