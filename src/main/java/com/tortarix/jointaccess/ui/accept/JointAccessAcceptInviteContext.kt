/*
 * Carries the details of the joint-access invite being accepted, which the factory above passes to
 * each confirmation step it builds; as a data class it gets value equality, copy and componentN
 * functions from these properties.
 */
package com.tortarix.jointaccess.ui.accept

import com.tortarix.Mockable
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import com.tortarix.ui.account.CustomerAccountIconTypeResource

@Mockable
data class JointAccessAcceptInviteContext(
    val accountId: String,
    val accountType: SupportedJointAccountType,
    val accountTypeDisplayName: String,
    val accountIconResource: CustomerAccountIconTypeResource,
    val accountDisplayName: String,
    val accountOwners: List<String>,
    val needsSsn: Boolean,
    val ssn: String?,
    val jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric
)
