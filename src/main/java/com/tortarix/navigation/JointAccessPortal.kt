package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.ManagedPortfolioFlavor

/**
 * Invite and verify journeys return NavigableCompat, but the accept journey returns Navigable, so
 * the three results are not the same type. Each journey takes exitJourney to run on completion.
 * The invitee must be a JointAccessPendingAccountOwner and is passed apart from accountOwners.
 */
interface JointAccessPortal {
  /**
   * Start the Joint Access invite journey.
   *
   * @param accountId The account being shared.
   * @param accountType The type of the account being shared.
   * @param iconType The icon of the account being shared.
   * @param flavor The flavor of the account being shared.
   * @param accountDisplayName The display name of the account being shared.
   * @param accountOwners The current account owners.
   * @param invitee The jointAccessAccountOwner that is invited to join.
   * @param exitJourney Action to be performed when the journey completes.
   */
  fun getJointAccessInviteJourney(
    accountId: String,
    accountType: AccountSubtype,
    iconType: CustomerAccountIconType?,
    flavor: ManagedPortfolioFlavor?,
    accountDisplayName: String,
    accountOwners: List<AbstractJointAccessAccountOwner>,
    invitee: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner,
    exitJourney: () -> Unit,
  ): NavigableCompat

  /**
   * Start the Joint Access accept journey.
   *
   * @param invitationToken The invite token that was provided for this invite.
   * @param jointAccessInviteAcceptTypeForAmplitudeMetric Kind of invite acceptance, used for metrics.
   * @param exitJourney Action to be performed when the journey completes.
   */
  fun getJointAccessAcceptJourney(
    invitationToken: String,
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    exitJourney: () -> Unit,
  ): Navigable

  /**
   * Start the Joint Access invite verification journey.
   *
   * @param invitationToken The invitation token to verify.
   * @param exitJourney Action to be performed when the journey completes.
   */
  fun getJointAccessVerifyInviteJourney(
    invitationToken: String,
    exitJourney: () -> Unit,
  ): NavigableCompat
}
