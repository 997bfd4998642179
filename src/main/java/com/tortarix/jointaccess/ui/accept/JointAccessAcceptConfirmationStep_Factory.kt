/*
 * Builds JointAccessAcceptConfirmationStep instances by combining five injected dependencies, each
 * pulled from its Provider, with two values known only at call time: the invite context and the
 * result callback. Because the factory keeps Providers rather than instances, get reads every
 * dependency anew on each call. Both get and create lead to construction through the static
 * helpers in the companion object.
 */
package com.tortarix.jointaccess.ui.accept

import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalyticsFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds Providers, not resolved objects, so nothing is fetched from them until get is called.
 */
class JointAccessAcceptConfirmationStep_Factory(
    private val parentScope: Provider<CoroutineScope>,
    private val api: Provider<SuspendApi>,
    private val userInfoManager: Provider<UserInfoManager>,
    private val networkErrorToaster: Provider<NetworkErrorToaster>,
    private val jointAccessAcceptConfirmationAnalyticsFactory: Provider<JointAccessAcceptConfirmationAnalyticsFactory>,
) {
    /**
     * Calls get on each Provider in constructor order, then hands those results plus the two
     * call-time arguments to newInstance; onResult reaches the step unchanged.
     */
    public fun `get`(
        jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
        onResult: Function1<JointAccessAcceptConfirmationResult, Unit>,
    ): JointAccessAcceptConfirmationStep = newInstance(parentScope.get(), api.get(),
        userInfoManager.get(), networkErrorToaster.get(), jointAccessAcceptConfirmationAnalyticsFactory.get(),
        jointAccessAcceptInviteContext, onResult)

    public companion object {
        // JvmStatic lets Java callers use create and newInstance as static methods.
        @JvmStatic
        public fun create(
            parentScope: Provider<CoroutineScope>,
            api: Provider<SuspendApi>,
            userInfoManager: Provider<UserInfoManager>,
            networkErrorToaster: Provider<NetworkErrorToaster>,
            jointAccessAcceptConfirmationAnalyticsFactory: Provider<JointAccessAcceptConfirmationAnalyticsFactory>,
        ): JointAccessAcceptConfirmationStep_Factory = JointAccessAcceptConfirmationStep_Factory(parentScope,
            api,
            userInfoManager,
            networkErrorToaster,
            jointAccessAcceptConfirmationAnalyticsFactory)

        // A direct constructor call with already-resolved dependencies; the argument order must
        // match JointAccessAcceptConfirmationStep's constructor.
        @JvmStatic
        public fun newInstance(
            parentScope: CoroutineScope,
            api: SuspendApi,
            userInfoManager: UserInfoManager,
            networkErrorToaster: NetworkErrorToaster,
            jointAccessAcceptConfirmationAnalyticsFactory: JointAccessAcceptConfirmationAnalyticsFactory,
            jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
            onResult: Function1<JointAccessAcceptConfirmationResult, Unit>,
        ): JointAccessAcceptConfirmationStep = JointAccessAcceptConfirmationStep(parentScope, api,
            userInfoManager, networkErrorToaster, jointAccessAcceptConfirmationAnalyticsFactory,
            jointAccessAcceptInviteContext, onResult)
    }
}
