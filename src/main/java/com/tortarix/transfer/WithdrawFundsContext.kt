/*
 * Collects the choices made during a withdrawal flow (start state, source account, target, amount,
 * answers keyed by screen name and review) and turns them into a CreateWithdrawalRequest. The
 * constructor is private, so contexts come only from the nested Builder, which the companion's
 * with and from return. A step can call from on the current context, set one more choice and build
 * a new context. The derived getters and toCreateWithdrawalRequest unwrap amount, source account
 * and target with !!, so they throw unless the matching steps were set first.
 */
package com.tortarix.transfer

import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.WithdrawalAccount
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalScreenType
import java.math.BigDecimal

class WithdrawFundsContext private constructor(
    val startState: WithdrawalStart,
    val withdrawalAccount: WithdrawalAccount? = null,
    val targetSelected: WithdrawalTargetSelectedState? = null,
    val amountChosen: WithdrawalAmountSelectedState? = null,
    val questionsAnswered: HashMap<String, String> = hashMapOf(),
    val withdrawalReview: WithdrawalReview? = null
) {
    class Builder {
        private var reasonDescription: String? = null
        private val startState: WithdrawalStart
        private var sourceAccountSelected: WithdrawalAccount? = null
        private var targetAccountSelected: WithdrawalTargetSelectedState? = null
        private var amountChosen: WithdrawalAmountSelectedState? = null
        private var questionsAnswered: HashMap<String, String> = hashMapOf()
        private var reviewReached: WithdrawalReview? = null

        constructor(startState: WithdrawalStart) {
            this.startState = startState
        }

        constructor(withdrawFundsContext: WithdrawFundsContext) {
            this.startState = withdrawFundsContext.startState
            this.sourceAccountSelected = withdrawFundsContext.withdrawalAccount
            this.targetAccountSelected = withdrawFundsContext.targetSelected
            this.amountChosen = withdrawFundsContext.amountChosen
            // Copies the answers so that answers added through this Builder do not change the map
            // of the context it was made from; the other fields are shared by reference.
            this.questionsAnswered = HashMap(withdrawFundsContext.questionsAnswered)
            this.reviewReached = withdrawFundsContext.withdrawalReview
        }

        /**
         * A second answer for the same screen key replaces the first.
         */
        fun addAnswer(screen: String, answer: String) = apply {
            this.questionsAnswered[screen] = answer
        }

        fun withdrawalAccount(sourceAccountSelected: WithdrawalAccount) = apply {
            this.sourceAccountSelected = sourceAccountSelected
        }

        fun targetAccount(targetSelected: WithdrawalTargetSelectedState) = apply {
            this.targetAccountSelected = targetSelected
        }

        fun amount(amountChosen: WithdrawalAmountSelectedState) = apply {
            this.amountChosen = amountChosen
        }

        fun withdrawalReview(reviewReached: WithdrawalReview) = apply {
            this.reviewReached = reviewReached
        }

        fun build(): WithdrawFundsContext {
            return WithdrawFundsContext(
                startState,
                sourceAccountSelected,
                targetAccountSelected,
                amountChosen,
                questionsAnswered,
                reviewReached
            )
        }
    }

    /**
     * Throws if no amount was chosen. FullAmount has no figure of its own, so this reads
     * availableForFullWithdrawal from the source account, which must then be set;
     * PartialAmount(250.00) simply yields 250.00.
     */
    val displayWithdrawalAmount: BigDecimal get() {
        return when (val amountChosen = amountChosen!!) {
            is WithdrawalAmountSelectedState.PartialAmount -> amountChosen.amount
            is WithdrawalAmountSelectedState.FullAmount -> withdrawalAccount!!.availableForFullWithdrawal
        }
    }

    /**
     * The cast throws when targetSelected is null, an educational institution or a cheque, so read
     * this only after a ToAccount target is chosen.
     */
    val targetAccount: WithdrawalTarget get() =
        (targetSelected as WithdrawalTargetSelectedState.ToAccount).targetAccount

    val transferType get() = startState.transferType

    fun getAnswer(screen: String) = questionsAnswered[screen]

    /**
     * Unlike displayWithdrawalAmount, FullAmount gives null here rather than the account's
     * full-withdrawal figure.
     */
    val crossAccountTransferRequestAmount get() = when (val amountChosen = amountChosen!!) {
        is WithdrawalAmountSelectedState.PartialAmount -> amountChosen.amount
        is WithdrawalAmountSelectedState.FullAmount -> null
    }

    /**
     * Needs withdrawalAccount, amountChosen and targetSelected set, or it throws; the recipient is
     * null when no COLLEGE_RECIPIENT answer exists.
     */
    fun toCreateWithdrawalRequest(): CreateWithdrawalRequest {
        val builder = CreateWithdrawalRequest.with()
                .accountId(withdrawalAccount!!.accountId)
                .recipient(getAnswer(WithdrawalScreenType.COLLEGE_RECIPIENT.name))
        // A partial withdrawal sends its amount with the flag false, while a full one sends only
        // the flag true and no amount.
        when (val amountChosen = amountChosen!!) {
            is WithdrawalAmountSelectedState.PartialAmount ->
                builder.amount(amountChosen.amount)
                        .isFullAccountWithdrawal(false)
            is WithdrawalAmountSelectedState.FullAmount ->
                builder.isFullAccountWithdrawal(true)
        }
        // The target decides which id field is filled: institution, ACH relationship id for a bank
        // account, or internal account id; a cheque fills none.
        when (val targetSelected = targetSelected!!) {
            is WithdrawalTargetSelectedState.ToEducationalInstitution ->
                builder.educationalInstitution(targetSelected.educationalInstitution)
            is WithdrawalTargetSelectedState.ToAccount ->
                when (val targetAccount = targetSelected.targetAccount) {
                    is WithdrawalTarget.BankAccount ->
                        builder.achRelationshipId(targetAccount.externalAccount.achRelationshipId)
                    is WithdrawalTarget.TortarixAccount ->
                        builder.targetAccountId(targetAccount.internalAccount.accountId)
                }
            is WithdrawalTargetSelectedState.ToCheque -> Unit
        }

        // The first answered question wins, in the order standard, IRA, college withdrawal type;
        // if IRA and college type were both answered, the IRA answer becomes the reason, and with
        // none answered no reason is set.
        if (getAnswer(WithdrawalScreenType.STANDARD_QUESTION.name) != null) {
            builder.reason(getAnswer(WithdrawalScreenType.STANDARD_QUESTION.name))
        } else if (getAnswer(WithdrawalScreenType.IRA_QUESTION.name) != null) {
            builder.reason(getAnswer(WithdrawalScreenType.IRA_QUESTION.name))
        } else if (getAnswer(WithdrawalScreenType.COLLEGE_WITHDRAWAL_TYPE.name) != null) {
            builder.reason(getAnswer(WithdrawalScreenType.COLLEGE_WITHDRAWAL_TYPE.name))
        }
        return builder.build()
    }

    companion object {
        /**
         * Wraps the funding context and optional default account id in a new WithdrawalStart.
         */
        @JvmStatic
        fun with(transferType: UserFundingInfoContext, defaultWithdrawalAccountId: String? = null): Builder {
            return Builder(
                    WithdrawalStart(transferType, defaultWithdrawalAccountId))
        }

        @JvmStatic
        fun with(startState: WithdrawalStart): Builder {
            return Builder(startState)
        }

        /**
         * Starts from every field of an existing context, for adding one more step.
         */
        @JvmStatic
        fun from(withdrawFundsContext: WithdrawFundsContext): Builder {
            return Builder(withdrawFundsContext)
        }
    }
}
