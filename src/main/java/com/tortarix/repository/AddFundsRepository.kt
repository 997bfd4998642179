/*
 * Edits existing recurring transfers through one shared API call, with two entry points. One edits
 * a deposit funded by a bank relationship, and the other edits a transfer between two accounts.
 * Each entry point fills different positional arguments and passes the API's Observable back
 * unchanged.
 */
package com.tortarix.repository

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.di.AppScope
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.RecurringTransferFrequency
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * One instance is kept per AppScope component.
 */
@SingleIn(AppScope::class)
@Mockable
class AddFundsRepository @Inject constructor(
    val api: DefaultApi,
    val laboratory: Laboratory
) {

    fun editRecurringDeposit(
        recurringDepositId: String,
        accountId: String,
        startDate: String,
        updatedAchRelationshipId: String?,
        amount: BigDecimal,
        frequency: RecurringTransferFrequency
    ): Observable<AbstractApiResponse.BooleanApiResponse> {
        // Passes a null eighth argument, where the cross-account edit puts its source account. A
        // null updatedAchRelationshipId is passed through as-is.
        return api.editRecurringTransfer(
            recurringDepositId,
            accountId,
            startDate,
            null,
            updatedAchRelationshipId,
            amount,
            frequency,
            null,
            null,
        )
    }

    fun editRecurringCrossAccountTransfer(
        recurringDepositId: String,
        targetAccountId: String,
        sourceAccountId: String,
        startDate: String,
        amount: BigDecimal,
        frequency: RecurringTransferFrequency
    ): Observable<AbstractApiResponse.BooleanApiResponse> {
        // Uses the same argument order as editRecurringDeposit. Here the fifth argument is null
        // and the eighth carries sourceAccountId. targetAccountId fills the account slot.
        return api.editRecurringTransfer(
            recurringDepositId,
            targetAccountId,
            startDate,
            null,
            null,
            amount,
            frequency,
            sourceAccountId,
            null,
        )
    }
}
