/*
 * Builds amount validators for a transfer input by passing the injected Android context and money
 * formatter, plus each call's trigger, IRA contribution input and schedule type, into a new
 * OneTransferNumberValidator.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import com.tortarix.basis.ui.input.validators.InputValidator
import com.tortarix.model.IraContributionInput
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.TransferScheduleType
import com.tortarix.text.MoneyFormatter
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class OneTransferNumberValidatorFactory @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter
) {

    /**
     * Each call creates a new validator, and null contribution or schedule arguments are passed
     * through unchanged.
     */
    fun createOneTransferNumberValidator(
        trigger: TransferIntentTrigger,
        iraContributionType: IraContributionInput?,
        scheduleType: TransferScheduleType?
    ): InputValidator<BigDecimal, BigDecimal> =
        OneTransferNumberValidator(
            trigger,
            iraContributionType,
            scheduleType,
            context,
            moneyFormatter
        )
}
