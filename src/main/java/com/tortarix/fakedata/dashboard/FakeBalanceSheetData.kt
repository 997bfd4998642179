/*
 * Builds a fixed set of balance sheet recommendations and wraps them in four summary objects for
 * use as fake dashboard data. Single recommendations are built first, then grouped into three
 * lists, and each summary takes one of those lists plus fixed display and progress values. Object
 * properties initialize in declaration order, so every list and summary must stay below the
 * entries it references. The ignored IRA copy must also stay below the pending IRA record it is
 * seeded from.
 */
package com.tortarix.fakedata.dashboard

import com.tortarix.fakedata.FinancialInstitutionGroupsData
import com.tortarix.model.BalanceSheetRecommendation
import com.tortarix.model.BalanceSheetRecommendationState
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BalanceSheetRecommendationType
import com.tortarix.model.InstitutionType
import java.math.BigDecimal

object FakeBalanceSheetData {
    /**
     * Pending IRA recommendation with three featured institution groups; its filter type matches
     * its recommendation type.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_IRA_PENDING =
        BalanceSheetRecommendation.with()
            .balanceSheetRecommendationExternalId("1")
            .type(BalanceSheetRecommendationType.IRA)
            .institutionFilterType(InstitutionType.IRA)
            .featuredInstitutions(
                listOf(
                    FinancialInstitutionGroupsData.BANK_OF_AMERICA_GROUP,
                    FinancialInstitutionGroupsData.CHARLES_SCHWAB_TRACKABLE,
                    FinancialInstitutionGroupsData.PATRICK_EMPIRE_GROUP
                )
            )
            .transitionedState(false)
            .state(BalanceSheetRecommendationState.PENDING)
            .build()
    /**
     * Seeded from the pending IRA record and overriding only the state, so the two differ solely
     * in being ignored versus pending.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_IRA_IGNORED =
        BalanceSheetRecommendation.with(FAKE_BALANCE_SHEET_RECOMMENDATION_IRA_PENDING)
            .state(BalanceSheetRecommendationState.IGNORED)
            .build()
    val FAKE_BALANCE_SHEET_RECOMMENDATION_HEALTH_SAVINGS_PENDING =
        BalanceSheetRecommendation.with()
            .balanceSheetRecommendationExternalId("2")
            .type(BalanceSheetRecommendationType.HEALTH_SAVINGS)
            .institutionFilterType(InstitutionType.HEALTH_SAVINGS)
            .featuredInstitutions(
                listOf(
                    FinancialInstitutionGroupsData.BANK_OF_AMERICA_GROUP,
                    FinancialInstitutionGroupsData.PATRICK_EMPIRE_GROUP
                )
            )
            .transitionedState(false)
            .state(BalanceSheetRecommendationState.PENDING)
            .build()
    /**
     * Completed bank entry; its filter type is ACH_ELIGIBLE rather than a type named after the
     * recommendation, and no featured institutions are set.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_BANK_COMPLETED =
        BalanceSheetRecommendation.with()
            .balanceSheetRecommendationExternalId("3")
            .type(BalanceSheetRecommendationType.BANK)
            .institutionFilterType(InstitutionType.ACH_ELIGIBLE)
            .transitionedState(false)
            .state(BalanceSheetRecommendationState.COMPLETED)
            .build()
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_COLLEGE_IGNORED =
        BalanceSheetRecommendation.with()
            .balanceSheetRecommendationExternalId("4")
            .type(BalanceSheetRecommendationType.COLLEGE)
            .institutionFilterType(InstitutionType.REAL_ESTATE)
            .transitionedState(false)
            .state(BalanceSheetRecommendationState.IGNORED)
            .build()
    /**
     * Uses the ENUM_DEFAULT_VALUE constant for type, filter type and state at once, giving a
     * record where every enum field holds that default.
     */
    @JvmField
    val FAKE_ENUM_DEFAULT_VALUE =
        BalanceSheetRecommendation.with()
            .balanceSheetRecommendationExternalId("5")
            .type(BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE)
            .institutionFilterType(InstitutionType.ENUM_DEFAULT_VALUE)
            .transitionedState(false)
            .state(BalanceSheetRecommendationState.ENUM_DEFAULT_VALUE)
            .build()
    /**
     * Pending real estate entry with an explicitly empty featured institution list, unlike the
     * bank and college entries, which leave it unset.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_REAL_ESTATE_PENDING =
        BalanceSheetRecommendation.with()
            .balanceSheetRecommendationExternalId("6")
            .type(BalanceSheetRecommendationType.REAL_ESTATE)
            .institutionFilterType(InstitutionType.ENUM_DEFAULT_VALUE)
            .featuredInstitutions(emptyList())
            .transitionedState(false)
            .state(BalanceSheetRecommendationState.PENDING)
            .build()
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_MANUAL_ASSET_ATTEMPTED =
        BalanceSheetRecommendation.with()
            .balanceSheetRecommendationExternalId("6")
            .type(BalanceSheetRecommendationType.MANUAL_ASSET)
            .institutionFilterType(InstitutionType.ENUM_DEFAULT_VALUE)
            .featuredInstitutions(emptyList())
            .transitionedState(false)
            .state(BalanceSheetRecommendationState.ATTEMPTED)
            .build()
    /**
     * Seven entries in state order: the three pending ones, then attempted, completed and ignored,
     * and finally the all-default record.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATIONS =
        listOf(
            FAKE_BALANCE_SHEET_RECOMMENDATION_IRA_PENDING,
            FAKE_BALANCE_SHEET_RECOMMENDATION_HEALTH_SAVINGS_PENDING,
            FAKE_BALANCE_SHEET_RECOMMENDATION_REAL_ESTATE_PENDING,
            FAKE_BALANCE_SHEET_RECOMMENDATION_MANUAL_ASSET_ATTEMPTED,
            FAKE_BALANCE_SHEET_RECOMMENDATION_BANK_COMPLETED,
            FAKE_BALANCE_SHEET_RECOMMENDATION_COLLEGE_IGNORED,
            FAKE_ENUM_DEFAULT_VALUE
        )
    /**
     * Same seven positions as the full list except the first, where the pending IRA record is
     * replaced by its ignored copy, leaving two pending entries.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATIONS_MINUS_ONE =
        listOf(
            FAKE_BALANCE_SHEET_RECOMMENDATION_IRA_IGNORED,
            FAKE_BALANCE_SHEET_RECOMMENDATION_HEALTH_SAVINGS_PENDING,
            FAKE_BALANCE_SHEET_RECOMMENDATION_REAL_ESTATE_PENDING,
            FAKE_BALANCE_SHEET_RECOMMENDATION_MANUAL_ASSET_ATTEMPTED,
            FAKE_BALANCE_SHEET_RECOMMENDATION_BANK_COMPLETED,
            FAKE_BALANCE_SHEET_RECOMMENDATION_COLLEGE_IGNORED,
            FAKE_ENUM_DEFAULT_VALUE
        )
    /**
     * Keeps only the completed, ignored and default entries, so no element is in the PENDING or
     * ATTEMPTED state.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATIONS_NO_PENDING =
        listOf(
            FAKE_BALANCE_SHEET_RECOMMENDATION_BANK_COMPLETED,
            FAKE_BALANCE_SHEET_RECOMMENDATION_COLLEGE_IGNORED,
            FAKE_ENUM_DEFAULT_VALUE
        )
    /**
     * Main summary: the full list, the display flag on, no completed recommendation flagged, and a
     * completed percentage built from the string "0.8" so the value is exactly 0.8 rather than a
     * binary double approximation.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY =
        BalanceSheetRecommendationSummary.with()
            .sortedBalanceSheetRecommendations(FAKE_BALANCE_SHEET_RECOMMENDATIONS)
            .shouldDisplayFinancialPictureRecommendations(true)
            .hasCompletedRecommendation(false)
            .completedPercentage(BigDecimal("0.8"))
            .build()
    /**
     * Differs from the main summary only in its list, which has the IRA entry ignored; the flags
     * and percentage are repeated as literals, not recomputed from the list.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY_MINUS_ONE =
        BalanceSheetRecommendationSummary.with()
            .sortedBalanceSheetRecommendations(FAKE_BALANCE_SHEET_RECOMMENDATIONS_MINUS_ONE)
            .shouldDisplayFinancialPictureRecommendations(true)
            .hasCompletedRecommendation(false)
            .completedPercentage(BigDecimal("0.8"))
            .build()
    /**
     * Same flags and percentage again, with the three-entry list that holds nothing pending or
     * attempted.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY_NO_PENDING =
        BalanceSheetRecommendationSummary.with()
            .sortedBalanceSheetRecommendations(FAKE_BALANCE_SHEET_RECOMMENDATIONS_NO_PENDING)
            .shouldDisplayFinancialPictureRecommendations(true)
            .hasCompletedRecommendation(false)
            .completedPercentage(BigDecimal("0.8"))
            .build()
    /**
     * Identical to the main summary except that shouldDisplayFinancialPictureRecommendations is
     * false.
     */
    @JvmField
    val FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY_SHOULD_NOT_SHOW =
        BalanceSheetRecommendationSummary.with()
            .sortedBalanceSheetRecommendations(FAKE_BALANCE_SHEET_RECOMMENDATIONS)
            .shouldDisplayFinancialPictureRecommendations(false)
            .hasCompletedRecommendation(false)
            .completedPercentage(BigDecimal("0.8"))
            .build()
}
