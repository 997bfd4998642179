/*
 * Creates JointAccessPortalImpl instances for Dagger and holds a Provider for each of the five
 * constructor dependencies. get() resolves every provider when it is called and hands the results
 * to newInstance, which calls the constructor with the same arguments in the same order. The
 * static create builds the factory from providers, while newInstance builds the portal from
 * instances that are already resolved.
 */
package com.tortarix.jointaccess

import com.tortarix.api.v1.SuspendApi
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptJourneyFactory
import com.tortarix.jointaccess.ui.invite.JointAccessInviteJourneyFactory
import com.tortarix.jointaccess.ui.verifyinvite.JointAccessVerifyInviteJourneyFactory
import com.tortarix.navigation.GenericLoadingPortal
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class JointAccessPortalImpl_Factory(
  private val jointAccessInviteJourneyFactory: Provider<JointAccessInviteJourneyFactory>,
  private val jointAccessAcceptJourneyFactory: Provider<JointAccessAcceptJourneyFactory>,
  private val jointAccessVerifyInviteJourneyFactory: Provider<JointAccessVerifyInviteJourneyFactory>,
  private val genericLoadingPortal: Provider<GenericLoadingPortal>,
  private val api: Provider<SuspendApi>
) : Factory<JointAccessPortalImpl> {
  /**
   * Each call resolves all five providers again and constructs a new portal, so keeping a single
   * instance has to happen outside this factory.
   */
  public override fun `get`(): JointAccessPortalImpl = newInstance(
      jointAccessInviteJourneyFactory.get(), jointAccessAcceptJourneyFactory.get(),
      jointAccessVerifyInviteJourneyFactory.get(), genericLoadingPortal.get(), api.get())

  public companion object {
    // Only stores the providers; nothing is resolved until get() runs.
    @JvmStatic
    public fun create(jointAccessInviteJourneyFactory: Provider<JointAccessInviteJourneyFactory>,
        jointAccessAcceptJourneyFactory: Provider<JointAccessAcceptJourneyFactory>,
        jointAccessVerifyInviteJourneyFactory: Provider<JointAccessVerifyInviteJourneyFactory>,
        genericLoadingPortal: Provider<GenericLoadingPortal>, api: Provider<SuspendApi>):
            JointAccessPortalImpl_Factory = JointAccessPortalImpl_Factory(jointAccessInviteJourneyFactory, jointAccessAcceptJourneyFactory,
        jointAccessVerifyInviteJourneyFactory, genericLoadingPortal, api)

    // Arguments are passed by position, so their order must match JointAccessPortalImpl's
    // constructor.
    @JvmStatic
    public fun newInstance(jointAccessInviteJourneyFactory: JointAccessInviteJourneyFactory,
        jointAccessAcceptJourneyFactory: JointAccessAcceptJourneyFactory,
        jointAccessVerifyInviteJourneyFactory: JointAccessVerifyInviteJourneyFactory,
        genericLoadingPortal: GenericLoadingPortal, api: SuspendApi): JointAccessPortalImpl =
        JointAccessPortalImpl(jointAccessInviteJourneyFactory, jointAccessAcceptJourneyFactory,
        jointAccessVerifyInviteJourneyFactory, genericLoadingPortal, api)
  }
}
