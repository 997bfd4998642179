/*
 * Dagger assisted factory that builds an AccountManagementJointAccessStep from values the caller
 * supplies at runtime: a metrics publisher, a refresh callback and a callback to invite a pending
 * co-owner. The named @Assisted keys must match those on the step's constructor parameters.
 */
package com.tortarix.ui.account

import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractJointAccessAccountOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountManagementJointAccessStepFactory {
  fun create(
    @Assisted("productMetricsPublisher") productMetricsPublisher: ProductMetricsPublisher,
    @Assisted("refreshAccountDetails") refreshAccountDetails: () -> Unit,
    @Assisted("inviteJointAccessCoOwner") inviteJointAccessCoOwner: (AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner) -> Unit,
  ): AccountManagementJointAccessStep
}
