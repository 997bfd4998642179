/*
 * Lets the user pick the bank account that receives a withdrawal, showing each linked account with
 * the withdrawal messages that apply to it. On subscribe it loads message trigger groups for the
 * withdrawal account, matches each group to a bank account, keeps only triggers whose amount range
 * fits the withdrawal, sorts by rank and hands the list to the view. Choosing an account continues
 * the flow directly when it already has an ACH relationship; otherwise one is created through the
 * API first, after session escalation if privileged access is missing. Linking a new account sets
 * a flag that stops onSubscribe from reloading, and the link callback then refetches withdrawal
 * parameters and preselects the new account. withdrawalContext is rebuilt through its builder,
 * never edited in place, whenever the target or account data changes.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.common.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.BankAccount
import com.tortarix.model.WithdrawalAccount
import com.tortarix.model.WithdrawalMessageTrigger
import com.tortarix.model.WithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.DefaultEmptyWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.ExistingRelationshipWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.ExternalAccountWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.WithdrawalMessageTriggerGroupVisitor
import com.tortarix.model.WithdrawalsParameters
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LinkingPortal.LinkingFlowEntrySource
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R as TransferR
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.transfer.WithdrawalTarget
import com.tortarix.transfer.WithdrawalTargetSelectedState
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountFlowCallback.LinkVendorFlow
import com.tortarix.ui.link.TrackAccountResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * withdrawalContext is a var because choosing a target and reloading parameters each replace it
 * with a rebuilt copy, and later calls read the newest one.
 */
@Mockable open class WithdrawFundsSelectExternalAccountScreen(
    withdrawalFlow: RiskAwareWithdrawFundsFlow,
    private var withdrawalContext: WithdrawFundsContext
) : AbstractWithdrawFundsSelectTargetScreen(withdrawalFlow) {

    /**
     * These fields are filled by createView; touching any of them before createView has run
     * throws, since they are lateinit.
     */
    @Inject lateinit var api: DefaultApi
    @Inject lateinit var authenticator: Authenticator
    @Inject lateinit var authPortal: AuthPortal
    @Inject lateinit var linkingPortal: LinkingPortal
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var repository: Repository
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster

    /**
     * True while the linking flow is open, so onSubscribe skips setupFields; the link callback
     * clears it once a result arrives.
     */
    private var isLinkingBankAccount: Boolean = false

    /**
     * Reassigned by every completed load; the indices passed to onAccountIndexSelected and
     * onAccountIndexChosen refer to positions in this sorted list.
     */
    lateinit var bankAccountChoices: List<BankAccountWithMessaging>

    override fun addBankAccount() {
        isLinkingBankAccount = true

        linkingPortal.startAndBlockForAchEligibleAccount(
            false,
            object : TrackAccountFlowCallback {
                override fun handleFlowResult(
                    result: TrackAccountResult,
                    linkVendorFlow: LinkVendorFlow?
                ) {
                    // A linked account triggers a full reload that preselects it by external id;
                    // cancelling rebuilds the list from the accounts already in the context. Any
                    // other result changes nothing except clearing the flag below.
                    if (result is TrackAccountResult.ExternalAccountSelected) {
                        opsMetricsPublisher.publishEvent(this@WithdrawFundsSelectExternalAccountScreen, "WithdrawSuccessfullyAddedNewLink")
                        reloadBankAccounts(result.externalAccount.id!!)
                    } else if (result is TrackAccountResult.NoSelection) {
                        opsMetricsPublisher.publishEvent(this@WithdrawFundsSelectExternalAccountScreen, "WithdrawAddNewBankCancelled")
                        setupFields()
                    }

                    isLinkingBankAccount = false
                }
            },
            LinkingFlowEntrySource.WITHDRAW_FUNDS
        )
    }

    /**
     * Only publishes a metric for the highlighted row; acting on the choice happens in
     * onAccountIndexChosen.
     */
    override fun onAccountIndexSelected(chosenAccountIndex: Int) {
        val selected = (bankAccountChoices[chosenAccountIndex]).bankAccount!!
        opsMetricsPublisher.publishEventWithPayload(
            this,
            "ToAccountSelected",
            WithdrawalBankAccountPayload(selected.externalAccountId, selected.achRelationshipId)
        )
    }

    override fun onAccountIndexChosen(chosenAccountIndex: Int) {
        val selected = (bankAccountChoices[chosenAccountIndex]).bankAccount!!
        onBankAccountChosen(selected)
    }

    /**
     * Accounts without an ACH relationship first get one created, and that path calls back into
     * this method with the relationship id set, so the second call takes the else branch and
     * reaches the flow.
     */
    protected open fun onBankAccountChosen(chosenBankAccount: BankAccount) {
        if (chosenBankAccount.achRelationshipId == null) {
            if (authenticator.hasPrivilegedAccess()) {
                opsMetricsPublisher.publishEvent(this, "WithdrawFundsSelectBank")
                createAchRelationshipForBankAccountAndContinueFlow(chosenBankAccount)
            } else {
                opsMetricsPublisher.publishEvent(this, "WithdrawFundsSelectBankContinueToReEnterPasswordScreen")
                authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(sessionEscalationCallback = object : SessionEscalationCallback {
                    override fun onAuthenticationSucceeded() {
                        createAchRelationshipForBankAccountAndContinueFlow(chosenBankAccount)
                    }
                })
            }
        } else {
            // Wraps the account as the chosen target and stores the rebuilt context before passing
            // it on, so this screen keeps the same context the flow received.
            val targetAccount = WithdrawalTarget.BankAccount(chosenBankAccount)

            withdrawalContext = WithdrawFundsContext.from(withdrawalContext)
                .targetAccount(WithdrawalTargetSelectedState.ToAccount(targetAccount))
                .build()

            withdrawalFlow.bankAccountWithAchRelationshipChosen(withdrawalContext)
        }
    }

    /**
     * Needs both the account's externalAccountId and the context's withdrawalAccount to be
     * non-null. On failure only an error toast is shown and no target is set.
     */
    open fun createAchRelationshipForBankAccountAndContinueFlow(chosenBankAccount: BankAccount): Disposable {
        return api.createAchRelationshipFromExternalAccount(chosenBankAccount.externalAccountId!!, withdrawalContext.withdrawalAccount!!.accountId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                fun(fundingSource: AchSchedulableFundingSource) {
                    val externalAccountWithACHRelationship = BankAccount.with(chosenBankAccount)
                        .achRelationshipId(fundingSource.achRelationshipId)
                        .build()
                    // Steps back first, then re-enters onBankAccountChosen with a copy that now
                    // carries the new achRelationshipId.
                    navigator.goBack()
                    onBankAccountChosen(externalAccountWithACHRelationship)
                },
                fun(throwable: Throwable) {
                    networkErrorToaster.showErrorMessage(throwable,
                        R.string.common_unable_to_create_ach_relationship)
                }
            )
    }

    override fun createView(context: Context): WithdrawFundsSelectTargetAccountView {
        TransferComponentProvider.injector()?.inject(this)
        return WithdrawFundsSelectTargetAccountView(context)
    }

    /**
     * The toolbar is set on every subscribe, even while linking; only the account reload is
     * skipped.
     */
    override fun onSubscribe(context: Context) {
        toolbarHelper.setTitle(R.string.common_transfer_money)
        toolbarHelper.setToolbarConfig(ToolbarConfig(
            menuUpdate =
            { menu -> menu.findItem(R.id.pendingTransfers).isVisible = true }
        ))

        if (isLinkingBankAccount) {
            return
        }

        setupFields()
    }

    private fun setupFields() {
        loadBankAccountMessaging(
            withdrawalContext.withdrawalAccount!!.bankAccounts,
            { bankAccountsWithMessaging: List<BankAccountWithMessaging>, hasRecommendedBankAccount: Boolean ->
                bankAccountChoices = bankAccountsWithMessaging
                // Index 0 is preselected only when some account has rank 1; after the ascending
                // sort index 0 then holds a rank of 1 or lower.
                view!!.setBankAccountsWithMessaging(bankAccountsWithMessaging, ::visitUrl)
                view!!.addLinkAnotherButton()
                if (hasRecommendedBankAccount) {
                    view!!.setChosenIndex(0)
                }
            }
        )
    }

    internal fun visitUrl(url: String) {
        navigator.goTo(WebDisclosureStep(url, false))
    }

    /**
     * The error is toasted in doOnError; the empty error handler in subscribe keeps RxJava from
     * raising it as an unhandled error. A null callback means the built list is discarded.
     */
    private fun loadBankAccountMessaging(bankAccounts: List<BankAccount>, onBankAccountsLoaded: ((List<BankAccountWithMessaging>, Boolean) -> Unit)? = null) {
        autoDispose(repository.getWithdrawalMessageTriggersForAccount(withdrawalContext.withdrawalAccount!!.accountId)
            .doOnSubscribe { view?.showFullLoading() }
            .doOnTerminate { view?.hideFullLoading() }
            .doOnError { networkErrorToaster.showErrorMessage(it) }
            .subscribe({ groups ->
            val triggerGroups = groups.withdrawalMessageTriggerGroups.mapNotNull { group ->
                if (group is DefaultEmptyWithdrawalMessageTriggerGroup) {
                    // Each default-empty group shows its own toast and is dropped before matching.
                    toaster.showShortInfoToast(TransferR.string.transfer_withdrawal_bank_account_unrecognized)
                    null
                } else {
                    group
                }
            }
            // Sorting is ascending by riskRank, so ranks 3, 1, 2 come out as 1, 2, 3 and
            // hasRecommendedBankAccount is true.
            val bankAccountsWithMessaging = buildBankAccountsWithMessaging(bankAccounts, triggerGroups)
                .sortedBy { it.riskRank }

            val hasRecommendedBankAccount = bankAccountsWithMessaging.any { it.riskRank == 1 }
            onBankAccountsLoaded?.invoke(bankAccountsWithMessaging, hasRecommendedBankAccount)
        }, { }))
    }

    private fun buildBankAccountsWithMessaging(bankAccounts: List<BankAccount>, triggerGroups: List<WithdrawalMessageTriggerGroup>): List<BankAccountWithMessaging> {
        return triggerGroups
            .mapNotNull<WithdrawalMessageTriggerGroup, BankAccountWithMessaging> { group ->
                // Keep only triggers whose amount range contains the withdrawal amount
                val filteredTriggers = group.withdrawalMessageTriggers.filter { trigger ->
                    val conditions = trigger.triggeringConditions
                    // Keeps a trigger when minInclusive <= amount < maxExclusive, ignoring a
                    // missing bound. With min 100 and max 500, an amount of 100 is kept while 500
                    // is dropped because 500 >= 500.
                    !(
                        conditions.maxExclusive?.let {
                            withdrawalContext.displayWithdrawalAmount >= it
                        } ?: false ||
                            conditions.minInclusive?.let {
                                withdrawalContext.displayWithdrawalAmount < it
                            } ?: false
                        )
                }

                // Resolves which of the given accounts this group describes; the first matching
                // account wins and the result is null when none match.
                val bankAccount = group.visit(object : WithdrawalMessageTriggerGroupVisitor<BankAccount?> {
                    override fun visit(existingRelationshipGroup: ExistingRelationshipWithdrawalMessageTriggerGroup): BankAccount? {
                        return bankAccounts.firstOrNull {
                            // Matches either on the group's ACH relationship id or on any of its
                            // listed external account ids.
                            it.achRelationshipId == existingRelationshipGroup.achRelationshipId || existingRelationshipGroup.externalAccountIds.contains(it.externalAccountId)
                        }
                    }

                    override fun visit(externalAccountGroup: ExternalAccountWithdrawalMessageTriggerGroup): BankAccount? {
                        return bankAccounts.firstOrNull {
                            externalAccountGroup.externalAccountIds.contains(it.externalAccountId)
                        }
                    }

                    override fun visitDefault(defaultGroup: WithdrawalMessageTriggerGroup): BankAccount? {
                        // Any group type other than the two handled above aborts the build with
                        // this exception.
                        throw IllegalArgumentException("Unrecognized subclass of WithdrawalMessageTriggerGroup")
                    }
                })

                // The group's withdrawalTargetRank becomes the riskRank used for sorting and for
                // the rank-1 check.
                BankAccountWithMessaging(
                    bankAccount,
                    filteredTriggers,
                    group.withdrawalTargetRank
                )
            }.filter {
                // Groups with no matching account publish a mismatch payload built from all
                // accounts and groups, show one toast each, and are removed, so every later
                // bankAccount!! on this list holds.
                if (it.bankAccount == null) {
                    opsMetricsPublisher.publishEventWithPayload(
                        this, "BankAccountMismatch",
                        BankAccountMismatchPayload.createFromBankAccountsAndMessageGroups(
                            bankAccounts, triggerGroups))
                    toaster.showShortInfoToast(TransferR.string.transfer_withdrawal_bank_account_pending)
                }

                it.bankAccount != null
            }
    }

    /**
     * Refetches withdrawal parameters so a newly linked account appears, replaces the withdrawal
     * account in the context, then rebuilds the list from the refreshed accounts.
     */
    open fun reloadBankAccounts(defaultExternalAccountIdSelection: String) {
        autoDispose(repository.getWithdrawalsParameters(withdrawalContext.transferType)
            .doOnSubscribe { view!!.showFullLoading() }
            .doOnTerminate { view!!.hideFullLoading() }
            .subscribe(
                { withdrawalParams: WithdrawalsParameters ->
                    saveWithdrawalAccounts(withdrawalParams.accounts)
                    // Reads this.withdrawalContext after saveWithdrawalAccounts so the refreshed
                    // bank accounts are used rather than the ones from before the link.
                    loadBankAccountMessaging(this.withdrawalContext.withdrawalAccount!!.bankAccounts, { bankAccountsWithMessaging, _ ->
                        bankAccountChoices = bankAccountsWithMessaging
                        view!!.setBankAccountsWithMessaging(bankAccountsWithMessaging) { url ->
                            visitUrl(url)
                        }
                        view!!.addLinkAnotherButton()

                        // Selects the row whose external id equals the new one; if several match
                        // the last wins, and if none match nothing is selected.
                        bankAccountsWithMessaging.forEachIndexed { i, bankAccountWithMessaging ->
                            if (defaultExternalAccountIdSelection == bankAccountWithMessaging.bankAccount!!.externalAccountId) {
                                view!!.setChosenIndex(i)
                            }
                        }
                    })
                }
            ))
    }

    /**
     * Replaces the context's withdrawal account with the fetched one of the same accountId; when
     * none matches, the context and its old account list stay unchanged.
     */
    private fun saveWithdrawalAccounts(withdrawalAccounts: List<WithdrawalAccount>) {
        withdrawalAccounts
            .find { withdrawalAccount -> withdrawalAccount.accountId == withdrawalContext.withdrawalAccount!!.accountId }
            ?.let {
                withdrawalContext = WithdrawFundsContext.from(withdrawalContext)
                    .withdrawalAccount(it)
                    .build()
            }
    }

    /**
     * bankAccount is nullable only while groups are being matched; lists that reach the view have
     * had null entries removed.
     */
    data class BankAccountWithMessaging(val bankAccount: BankAccount?, val messageTriggers: List<WithdrawalMessageTrigger>, val riskRank: Int)
}
