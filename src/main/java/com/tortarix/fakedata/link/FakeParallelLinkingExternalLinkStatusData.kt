/*
 * Builds constant ExternalAccountLinkStatus values, each with a different parallel-linking action
 * type: syncing, success, action, error, confirm account subtypes, or none. It then wraps the
 * syncing and success ones in ExternalAccountLinkStatuses containers. All are top-level vals, so
 * they are set once, in declaration order, when the file's facade class loads. Every status has
 * the same updatedAt and an empty subtitle, so code telling them apart must read the action type,
 * linkId, info type or account.
 */
package com.tortarix.fakedata.link

import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.fakedata.FinancialInstitutionGroupsData
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusInfo
import com.tortarix.model.ExternalAccountLinkStatusType
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.ExternalAccountParallelLinkingAction
import com.tortarix.model.ParallelLinkingActionType
import com.tortarix.model.utils.FinancialInstitutionUtil
import java.util.Arrays
import org.joda.time.DateTime

@JvmField
val EXTERNAL_ACCOUNT_SYNCING: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .accounts(Arrays.asList(FakeExternalAccountData.COINBASE_ACCOUNT))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS)
        .linkId("id1")
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.GOOD).build())
        .parallelLinkingAction(
            ExternalAccountParallelLinkingAction.with()
                .action(ParallelLinkingActionType.SYNCING)
                .title("Syncing")
                .subTitle("")
                .build()
        )
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .build()

/**
 * SUCCESS action titled "hello". NO_PARALLEL_LINKING_ACTION reuses linkId "id2", so the two differ
 * only in whether parallelLinkingAction is set. Every updatedAt in this file is built without a
 * zone, so Joda-Time uses the JVM default zone and the exact instant depends on the machine.
 */
@JvmField
val EXTERNAL_ACCOUNT_SUCCESS: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .accounts(Arrays.asList(FakeExternalAccountData.SCHWAB_BROKERAGE))
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS)
        .linkId("id2")
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.GOOD).build())
        .parallelLinkingAction(
            ExternalAccountParallelLinkingAction.with()
                .action(ParallelLinkingActionType.SUCCESS)
                .title("hello")
                .subTitle("")
                .build()
        )
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .build()

/**
 * Identical to EXTERNAL_ACCOUNT_SUCCESS except for linkId "id2.1", giving a second success entry
 * with its own id.
 */
val EXTERNAL_ACCOUNT_SUCCESS_2: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .accounts(Arrays.asList(FakeExternalAccountData.SCHWAB_BROKERAGE))
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS)
        .linkId("id2.1")
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.GOOD).build())
        .parallelLinkingAction(
            ExternalAccountParallelLinkingAction.with()
                .action(ParallelLinkingActionType.SUCCESS)
                .title("hello")
                .subTitle("")
                .build()
        )
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .build()

/**
 * Only this status and the _YODLEE one carry an authScreen, taken from
 * FinancialInstitutionGroupsData.AUTH_FIELDS, and an ERROR info type.
 */
val EXTERNAL_ACCOUNT_ACTION: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .accounts(Arrays.asList(FakeExternalAccountData.SCHWAB_BROKERAGE))
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS)
        .linkId("id3")
        .authScreen(FinancialInstitutionGroupsData.AUTH_FIELDS)
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.ERROR).build())
        .parallelLinkingAction(
            ExternalAccountParallelLinkingAction.with()
                .action(ParallelLinkingActionType.ACTION)
                .title("hello")
                .subTitle("")
                .build()
        )
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .build()

/**
 * Same as EXTERNAL_ACCOUNT_ACTION, down to linkId "id3", but with the _YODLEE account and
 * institution, so only those two fields tell them apart.
 */
val EXTERNAL_ACCOUNT_ACTION_YODLEE: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .accounts(Arrays.asList(FakeExternalAccountData.SCHWAB_BROKERAGE_YODLEE))
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS_YODLEE)
        .linkId("id3")
        .authScreen(FinancialInstitutionGroupsData.AUTH_FIELDS)
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.ERROR).build())
        .parallelLinkingAction(
            ExternalAccountParallelLinkingAction.with()
                .action(ParallelLinkingActionType.ACTION)
                .title("hello")
                .subTitle("")
                .build()
        )
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .build()

/**
 * Info type stays GOOD while the parallel-linking action is ERROR, so code reading the status info
 * and code reading the action see different outcomes for this link.
 */
val EXTERNAL_ACCOUNT_ERROR: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .accounts(Arrays.asList(FakeExternalAccountData.SCHWAB_BROKERAGE))
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS)
        .linkId("id4")
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.GOOD).build())
        .parallelLinkingAction(
            ExternalAccountParallelLinkingAction.with()
                .action(ParallelLinkingActionType.ERROR)
                .title("hello")
                .subTitle("")
                .build()
        )
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .build()

/**
 * Shares linkId "id4" with EXTERNAL_ACCOUNT_ERROR and differs from it only in the
 * CONFIRM_ACCOUNT_SUBTYPES action.
 */
val EXTERNAL_ACCOUNT_CONFIRM: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .accounts(Arrays.asList(FakeExternalAccountData.SCHWAB_BROKERAGE))
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS)
        .linkId("id4")
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.GOOD).build())
        .parallelLinkingAction(
            ExternalAccountParallelLinkingAction.with()
                .action(ParallelLinkingActionType.CONFIRM_ACCOUNT_SUBTYPES)
                .title("hello")
                .subTitle("")
                .build()
        )
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .build()

/**
 * Never calls parallelLinkingAction, so that field keeps whatever the builder holds when it is not
 * set.
 */
val EXTERNAL_ACCOUNT_NO_PARALLEL_LINKING_ACTION: ExternalAccountLinkStatus =
    ExternalAccountLinkStatus.with()
        .accounts(Arrays.asList(FakeExternalAccountData.SCHWAB_BROKERAGE))
        .financialInstitution(FinancialInstitutionUtil.GOLDMAN_SNACKS)
        .linkId("id2")
        .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.GOOD).build())
        .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
        .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
        .build()

/**
 * Must stay below the statuses it lists, because top-level vals initialize top to bottom and an
 * earlier reference would read a later one before it is assigned. Its single entry is the SYNCING
 * status, with notifyBrokenLinks false.
 */
val GOOD_EXTERNAL_ACCOUNT_LINK_STATUSES: ExternalAccountLinkStatuses =
    ExternalAccountLinkStatuses.with()
        .externalAccountLinkStatuses(listOf(EXTERNAL_ACCOUNT_SYNCING))
        .notifyBrokenLinks(false)
        .build()

/**
 * Holds only EXTERNAL_ACCOUNT_SUCCESS, also with notifyBrokenLinks false. listOf gives a read-only
 * list, unlike the fixed-size Arrays.asList lists used for accounts.
 */
val SUCCESSFUL_EXTERNAL_ACCOUNT_LINK_STATUSES: ExternalAccountLinkStatuses =
    ExternalAccountLinkStatuses.with()
        .externalAccountLinkStatuses(listOf(EXTERNAL_ACCOUNT_SUCCESS))
        .notifyBrokenLinks(false)
        .build()
