/*
 * Creates error steps, taking the metric type and the result callback on each call while injection
 * fills the step's other constructor arguments.
 */
package com.tortarix.jointaccess.ui.accept.error

import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface JointAccessAcceptErrorStepFactory {
  fun create(
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    onResult: (JointAccessAcceptErrorResult) -> Unit
  ): JointAccessAcceptErrorStep
}
