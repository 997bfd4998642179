/*
 * Builds the navigable screens for three joint-access journeys: sending an invite, accepting one
 * and verifying one. The invite path maps account type and flavor to a supported joint account
 * type, resolves an icon resource, and packs these with the owners and invitee into a context for
 * the invite journey factory. The accept path first loads the invite details through the suspend
 * API behind a generic loading screen, then builds its context from the response. The verify path
 * hands the token straight to its factory, and each path passes on the caller's exitJourney
 * callback.
 */
package com.tortarix.jointaccess

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.jointaccess.ui.mapToSupportedJointAccountType
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptInviteContext
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptJourneyFactory
import com.tortarix.jointaccess.ui.invite.JointAccessInviteContext
import com.tortarix.jointaccess.ui.invite.JointAccessInviteJourneyFactory
import com.tortarix.jointaccess.ui.verifyinvite.JointAccessVerifyInviteJourneyFactory
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.JointAccessInviteAcceptInformation
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.ui.account.InvestmentAccountIconUtils
import javax.inject.Inject

/**
 * Anvil binds this class as the JointAccessPortal in AppScope, and SingleIn keeps one instance per
 * that scope.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class JointAccessPortalImpl @Inject
constructor(
  private val jointAccessInviteJourneyFactory: JointAccessInviteJourneyFactory,
  private val jointAccessAcceptJourneyFactory: JointAccessAcceptJourneyFactory,
  private val jointAccessVerifyInviteJourneyFactory: JointAccessVerifyInviteJourneyFactory,
  private val genericLoadingPortal: GenericLoadingPortal,
  private val api: SuspendApi
) : JointAccessPortal {
  // Every input comes from the caller, so no network call happens here; iconType and flavor may be
  // null and are passed unchanged to the mapping helpers.
  override fun getJointAccessInviteJourney(
    accountId: String,
    accountType: AccountSubtype,
    iconType: CustomerAccountIconType?,
    flavor: ManagedPortfolioFlavor?,
    accountDisplayName: String,
    accountOwners: List<AbstractJointAccessAccountOwner>,
    invitee: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner,
    exitJourney: () -> Unit
  ): NavigableCompat {
    // The type mapping and the icon lookup both use the raw accountType; flavor only affects the
    // mapping and iconType only affects the icon.
    val context = JointAccessInviteContext(
      accountId = accountId,
      accountType = mapToSupportedJointAccountType(accountType, flavor),
      accountDisplayName = accountDisplayName,
      accountIconResource = InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
        accountType,
        iconType
      ),
      accountOwners = accountOwners,
      invitee = invitee,
    )
    return jointAccessInviteJourneyFactory.create(
      context,
      exitJourney
    )
  }

  // Returns a loading navigable right away; the load lambda runs later and fetches the accept
  // information for inviteToken, and createSuccessNavigable builds the accept journey from that
  // result. accountTypeDisplayName must be present in the response, because !! throws otherwise,
  // and the unnamed null argument fills the parameter that follows needsSsn.
  override fun getJointAccessAcceptJourney(
    inviteToken: String,
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    exitJourney: () -> Unit
  ): Navigable = genericLoadingPortal.getLoadingNavigable(
    load = suspend { api.getJointAccessInviteAcceptInformation(inviteToken) },
    createSuccessNavigable = { acceptInformation: JointAccessInviteAcceptInformation ->
      val context = JointAccessAcceptInviteContext(
        accountId = acceptInformation.accountId,
        accountType = mapToSupportedJointAccountType(
          accountType = acceptInformation.accountType,
          flavor = acceptInformation.managedPortfolioFlavor
        ),
        accountTypeDisplayName = acceptInformation.accountTypeDisplayName!!,
        accountIconResource = InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
          accountType = acceptInformation.accountType,
          iconType = acceptInformation.accountIconType
        ),
        accountDisplayName = acceptInformation.accountDisplayName,
        accountOwners = acceptInformation.accountOwnerNames,
        needsSsn = acceptInformation.needsSsn,
        null,
        jointAccessInviteAcceptTypeForAmplitudeMetric = jointAccessInviteAcceptTypeForAmplitudeMetric,
      )
      jointAccessAcceptJourneyFactory.create(context, exitJourney)
    }
  )

  // No loading or mapping happens here; the token goes unchanged to the verify journey factory.
  override fun getJointAccessVerifyInviteJourney(
    invitationToken: String,
    exitJourney: () -> Unit
  ): NavigableCompat = jointAccessVerifyInviteJourneyFactory.create(
    invitationToken,
    exitJourney
  )
}
