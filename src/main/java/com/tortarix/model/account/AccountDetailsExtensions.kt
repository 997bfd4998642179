/*
 * Reads escrow amounts from an account value summary by finding the breakdown entry whose name
 * matches one of these constants. It also checks whether investment account details lack a signed
 * margin agreement.
 */
package com.tortarix.model.account

import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.Agreement
import java.math.BigDecimal

const val PORTFOLIO_VALUE_NAME = "portfolioValue"
const val ESCROWED_IN_NAME = "escrowInValue"
const val ESCROWED_OUT_NAME = "escrowOutValue"
const val PENDING_LOAN_REPAYMENT_NAME = "pendingLoanRepaymentAmount"
const val MIGRATION_VALUE = "migrationValue"

/**
 * Null when no breakdown entry has this name; if names repeat, the first match wins. escrowedOut
 * works the same way.
 */
val AccountValueSummary.escrowedIn: BigDecimal?
  get() = breakdown.find { it.name == ESCROWED_IN_NAME }?.value

val AccountValueSummary.escrowedOut: BigDecimal?
  get() = breakdown.find { it.name == ESCROWED_OUT_NAME }?.value

// True when there is no signed margin agreement.
val AbstractAccountDetails.InvestmentAccountDetails.needsToSignMarginAgreement: Boolean
  get() = agreementStatuses.find { it.type == Agreement.MARGIN }?.signedAt == null
