/*
 * Declares fixed GuidedValidationResult constants for the guided add-funds flow. Some are built
 * directly from a DepositMessageCode, a DepositMessageTriggerSeverity and message text. The others
 * come from GuidedValidationResult.fromMessageTrigger applied to a trigger in
 * FakeGuidedAddFundsData, so their content follows whatever those triggers hold. @JvmField lets
 * Java code read each one as a plain static field of the generated file class.
 */
package com.tortarix.fakedata.addfunds

import com.tortarix.model.DepositMessageTriggerSeverity
import com.tortarix.ui.transfer.DepositMessageCode
import com.tortarix.ui.transfer.addfunds.GuidedValidationResult

@JvmField
val LOAN_OUTSTANDING_BALANCE_INFO_VALIDATION =
    GuidedValidationResult(
        DepositMessageCode.LOAN_OUTSTANDING_BALANCE_INFO,
        DepositMessageTriggerSeverity.INFO,
        "You currently have a balance in your line of credit.",
    )

@JvmField
val MINIMUM_DEPOSIT_AMOUNT_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(FakeGuidedAddFundsData.MINIMUM_DEPOSIT_AMOUNT_TRIGGER)

@JvmField
val MINIMUM_INITIAL_DEPOSIT_AMOUNT_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(FakeGuidedAddFundsData.MINIMUM_INITIAL_DEPOSIT_AMOUNT_TRIGGER)

@JvmField
val ACH_AMOUNT_MULTIPLE_DAY_SPLIT_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(FakeGuidedAddFundsData.ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER)

/**
 * The text is borrowed from CONTRIBUTION_YEAR_INFO_ERROR, so editing that object's warning message
 * changes this result too.
 */
@JvmField
val CONTRIBUTION_YEAR_WARNING_VALIDATION =
    GuidedValidationResult(
        DepositMessageCode.CONTRIBUTION_YEAR_WARNING,
        DepositMessageTriggerSeverity.WARNING,
        FakeGuidedAddFundsData.CONTRIBUTION_YEAR_INFO_ERROR.contributionYearWarningMessage,
    )

/**
 * Unlike the results around it, this one pairs literal placeholder text with INFO severity.
 */
@JvmField
val CONTRIBUTION_YEAR_SUPPLEMENTAL_VALIDATION =
    GuidedValidationResult(
        DepositMessageCode.CONTRIBUTION_YEAR_SUPPLEMENTAL,
        DepositMessageTriggerSeverity.INFO,
        "Supplemental Text",
    )

/**
 * The message comes from ONE_TIME_CONTRIB_YEAR_INFO_ERROR, which is a different object from the
 * one feeding the contribution-year warning above.
 */
@JvmField
val MICRO_DEPOSIT_DEADLINE_WARNING_VALIDATION =
    GuidedValidationResult(
        DepositMessageCode.MICRO_DEPOSIT_DEADLINE_WARNING,
        DepositMessageTriggerSeverity.WARNING,
        FakeGuidedAddFundsData.ONE_TIME_CONTRIB_YEAR_INFO_ERROR.microdepositDeadlineWarningMessage,
    )

@JvmField
val TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(
            FakeGuidedAddFundsData.TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_TRIGGER,
        )

@JvmField
val ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(
            FakeGuidedAddFundsData.ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_TRIGGER,
        )

@JvmField
val IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(
            FakeGuidedAddFundsData.IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE_TRIGGER,
        )

@JvmField
val COLLEGE_GIFT_TAX_KNOWLEDGE_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(FakeGuidedAddFundsData.COLLEGE_GIFT_TAX_KNOWLEDGE_TRIGGER)

@JvmField
val CASH_NO_JOURNALING_VALIDATION =
    GuidedValidationResult
        .fromMessageTrigger(FakeGuidedAddFundsData.CASH_NO_JOURNALING_TRIGGER)

/**
 * Passing null as the message gives a result with a code and a severity but no text.
 */
@JvmField
val CROSS_ACCOUNT_TRANSFER_SUPPORT_VALIDATION =
    GuidedValidationResult(
        DepositMessageCode.CROSS_ACCOUNT_TRANSFER_SUPPORT,
        DepositMessageTriggerSeverity.INFO,
        null,
    )

val CROSS_ACCOUNT_TRANSFER_AVAILABLE_BALANCE_VALIDATION =
    GuidedValidationResult(
        DepositMessageCode.CROSS_ACCOUNT_TRANSFER_AVAILABLE_BALANCE,
        DepositMessageTriggerSeverity.ERROR,
        "Account balance - $1233.00",
    )

/**
 * This has the same shape as the cross-account support result, a code and a severity with null
 * text, but at ERROR severity.
 */
@JvmField
val FROM_ACCOUNT_NOT_SELECTED_VALIDATION =
    GuidedValidationResult(
        DepositMessageCode.FROM_ACCOUNT_NOT_SELECTED,
        DepositMessageTriggerSeverity.ERROR,
        null,
    )
