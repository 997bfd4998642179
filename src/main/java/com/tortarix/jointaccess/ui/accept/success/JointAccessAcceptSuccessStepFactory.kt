/*
 * Declares how callers build a success step from per-call arguments, leaving the metrics publisher
 * factory to injection.
 */
package com.tortarix.jointaccess.ui.accept.success

import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessAcceptSuccessStepFactory {
  fun create(
    accountSubtype: SupportedJointAccountType,
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    @Assisted("accountTypeDisplayName") accountTypeDisplayName: String,
    @Assisted("primaryUserName") primaryUserName: String,
    onResult: (JointAccessAcceptSuccessResult) -> Unit
  ): JointAccessAcceptSuccessStep
}
