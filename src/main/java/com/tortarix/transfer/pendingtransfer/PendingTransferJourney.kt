/*
 * Hosts the pending-transfers flow by pushing a PendingTransfersScreen whose listener turns each
 * screen request into a navigator call. Edits go either to a new OneTransferEditJourney or to a
 * legacy Screen, and identity verification goes to a portal navigable. Withdrawal verification
 * first runs checkMfaEligibility inside a generic loading navigable, then starts the verification
 * flow. The listener also supplies a history rewriter that strips edit-recurring screens and this
 * journey from the back stack. The portals and api are lateinit, so injection in onCreate must
 * happen before any listener method runs.
 */
package com.tortarix.transfer.pendingtransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.HistoryRewriter
import com.tortarix.magellan.Screen
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.IdentityVerificationPortal
import com.tortarix.navigation.WithdrawalVerificationPortal
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.editrecurring.editrecurring.GuidedEditRecurringTransferScreen
import com.tortarix.transfer.moneytransfer.OneTransferEditJourney
import javax.inject.Inject

@Mockable
open class PendingTransferJourney : SimpleLegacyJourney() {

    @Inject
    lateinit var api: SuspendApi

    @Inject
    lateinit var genericLoadingPortal: GenericLoadingPortal

    @Inject
    lateinit var identityVerificationPortal: IdentityVerificationPortal

    @Inject
    lateinit var withdrawalVerificationPortal: WithdrawalVerificationPortal

    override fun onCreate(context: Context) {
        // Injection must come first because the listener reads the lateinit portals and api. The
        // injector call is null-safe, so without an injector those fields stay unset and throw
        // UninitializedPropertyAccessException on first use.
        TransferComponentProvider.injector()?.inject(this)
        val pendingTransfersScreen = PendingTransfersScreen(object : PendingTransfersScreenListener {
            override fun oneTransferEdit(oneTransferEdit: OneTransferEditJourney) {
                navigator.goTo(oneTransferEdit)
            }

            override fun oldTransferEdit(screen: Screen<*>) {
                navigator.goTo(screen)
            }

            override fun goToWithdrawalVerification(withdrawalId: String) {
                // The MFA lookup is passed as a lambda, so it runs inside the loading navigable
                // rather than here. The value given to createSuccessNavigable is forwarded with
                // the withdrawal id, and the flow's trailing callback calls goBack.
                navigator.goTo(
                    genericLoadingPortal.getLoadingNavigable(
                        load = { checkMfaEligibility(withdrawalId) },
                        createSuccessNavigable = {
                            withdrawalVerificationPortal.startWithdrawalVerificationFlow(
                                withdrawalId,
                                it
                            ) { navigator.goBack() }
                        }
                    )
                )
            }

            override fun goToIdv(withdrawalId: String) {
                navigator.goTo(idv(withdrawalId) { navigator.goBack() })
            }

            override fun goBack() {
                navigator.goBack()
            }

            override fun cancelRecurringTransferHistoryReWriter() {
                // Keep the top entry and drop the edit-recurring screens and this journey beneath it
                val rewriter =
                    HistoryRewriter { backstack ->
                        val recurringTransferScreen = backstack.pop()

                        // filter builds a separate list first, so removeAll does not change the
                        // back stack while it is being scanned. Every matching entry is removed,
                        // not only adjacent ones.
                        val intermediateScreens =
                            backstack.filter { screen -> screen is GuidedEditRecurringTransferScreen || screen is PendingTransferJourney }

                        backstack.removeAll(intermediateScreens)
                        backstack.push(recurringTransferScreen)
                    }
                navigator.navigate(rewriter)
            }
        })

        navigator.goTo(pendingTransfersScreen)
    }

    /**
     * Builds a withdrawal-scoped IDV context. The portal's result value is ignored: whatever it
     * is, onResult only runs exit, which the caller sets to goBack.
     */
    private fun idv(
        withdrawalId: String,
        exit: () -> Unit,
    ): NavigableCompat {
        val context =
            AbstractIdvContext.WithdrawalIdvContext.with()
                .withdrawalId(withdrawalId)
                .build()
        return identityVerificationPortal.createIdentityVerificationNavigable(
            contextForMetrics = "wires",
            idvContext = context,
            onResult = { exit() }
        )
    }

    /**
     * Marked suspend so the loading portal's load lambda can call it. It only asks the API which
     * MFA verification type applies to this withdrawal and returns the ApiResult without
     * inspecting it.
     */
    internal suspend fun checkMfaEligibility(withdrawalId: String): ApiResult<AbstractApiResponse.MfaVerificationResponse> {
        val context = AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.with()
            .withdrawalId(withdrawalId)
            .build()
        return api.fetchMfaVerificationType(context)
    }
}
