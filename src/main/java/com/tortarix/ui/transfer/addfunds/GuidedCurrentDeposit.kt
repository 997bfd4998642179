/*
 * Holds the choices made in a guided deposit flow: target, source, amount, IRA contribution
 * details, frequency and start date. It also carries two mutable flags, and the frequency maps to
 * a tracking label.
 */
package com.tortarix.ui.transfer.addfunds

import com.tortarix.model.AccountSubtype
import com.tortarix.model.BankAccountType
import com.tortarix.model.IraContributionType
import com.tortarix.ui.transfer.DepositFrequency

import java.math.BigDecimal

import org.joda.time.DateTime

/**
 * Because this is a data class, the mutable hasUpdatedAmount and isLoanPayment count in equals and
 * hashCode. Changing them changes equality for an instance that is already in use.
 */
data class GuidedCurrentDeposit(
    val fundingTarget: DepositCashTarget? = null,
    val fundingTargetSubtype: AccountSubtype? = null,
    val fundingSource: FundingSourceCompositeId? = null,
    val fundingSourceSubtype: BankAccountType? = null,
    val depositAmount: BigDecimal,
    val isIra: Boolean,
    val contributionType: IraContributionType? = null,
    val contributionYear: BigDecimal? = null,
    val depositFrequency: DepositFrequency,
    val startDate: DateTime,
    val accountSubtype: AccountSubtype,
    var hasUpdatedAmount: Boolean = false,
    var isLoanPayment: Boolean? = null
) {
    /**
     * ONE_TIME maps to "ONE_TIME", and the five repeating frequencies map to "RECURRING". The when
     * has no else, so a new DepositFrequency value needs its own branch here.
     */
    fun getScheduleTypeForTracking(): String = when (depositFrequency) {
        DepositFrequency.ONE_TIME -> {
            "ONE_TIME"
        }

        DepositFrequency.WEEKLY, DepositFrequency.BIWEEKLY, DepositFrequency.PAYCHECK,
        DepositFrequency.MONTHLY, DepositFrequency.QUARTERLY -> {
            "RECURRING"
        }
    }
}
