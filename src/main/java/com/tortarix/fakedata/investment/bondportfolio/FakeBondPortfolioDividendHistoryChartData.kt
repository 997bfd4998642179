/*
 * Supplies constant sample dividend-history data for a bond portfolio: six lists of monthly data
 * points and three response objects that wrap three of those lists. Each data point pairs a
 * YearMonth with an optional BondPortfolioDividendInfo, a hasFutureDividendData flag and an
 * optional note taken from three private strings. In each dividendInfo the qualified and
 * non-qualified amounts add up to the earned amount. The lists differ in where the calendar-year
 * boundary falls, which months hold null info and which hold explicit zeros, and which months
 * carry notes. Nothing is computed here, and Kotlin initializes these top-level properties once,
 * in the order they appear in the file.
 */
package com.tortarix.fakedata.investment.bondportfolio

import com.tortarix.model.BondPortfolioDividendHistoryDataPoint
import com.tortarix.model.BondPortfolioDividendHistoryResponse
import com.tortarix.model.BondPortfolioDividendInfo
import com.tortarix.model.YearMonth
import java.math.BigDecimal

/**
 * Appears only on the January 2024 entry of each of the six lists, and on no other month. The
 * two-year list's January 2025 and January 2026 entries carry a null note. Because it is a private
 * const, it is visible only in this file, and changing the text changes all six entries at once.
 */
private const val SPECIAL_CASE_NOTE = "January is a special case"
/**
 * Appears on exactly one December entry per list. That entry is December 2024 in the single-year
 * list and December 2023 in the other five lists. The two-year list also has December 2024 and
 * December 2025 entries, and both carry a null note, so a note is not tied to the calendar month
 * alone. The text is only a label and does not affect any dividendInfo value in this file.
 */
private const val SPECIAL_CASE_NOTE_2 = "December pays double dividends"
/**
 * Appears on exactly one August entry per list. In five of the lists that entry also has null
 * dividendInfo. In the two-year list it sits on August 2024, which has GENERIC_DIVIDEND_INFO.
 * Every entry carrying this note has hasFutureDividendData set to false. The note and the flag are
 * therefore independent fields: the flag is true only on the December 2023 and January 2024
 * entries of the middle-split list.
 */
private const val FUTURE_DIVIDENDS_NOTE = "Dividends will post soon"

/**
 * 150 earned splits as 100 qualified plus 50 non-qualified, which is the same sum rule that every
 * non-null dividendInfo in this file keeps. Only the two-year list uses this value, for its first
 * 25 points. It must stay above that list because top-level properties initialize in textual
 * order. Each of those points is given this same constant, so editing it changes all 25 points
 * together.
 */
private val GENERIC_DIVIDEND_INFO =
    BondPortfolioDividendInfo(
        dividendsEarned = BigDecimal(150),
        qualifiedDividends = BigDecimal(100),
        nonQualifiedDividends = BigDecimal(50),
    )

/**
 * Holds twelve consecutive months, January to December 2024, in ascending order, so no year
 * boundary falls inside it. April and August have null dividendInfo: April has no note and August
 * has the future-dividends note. May instead holds explicit zeros, so "no data" and "zero earned"
 * both appear. Earned values range from 0 to 5237. The ten non-null months add up to 15154, for
 * example January's 1234 = 34 + 1200. No response in this file wraps this list.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_SINGLE_YEAR =
    listOf(
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 1),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1234),
                    qualifiedDividends = BigDecimal(34),
                    nonQualifiedDividends = BigDecimal(1200),
                ),
            note = SPECIAL_CASE_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 2),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(500),
                    qualifiedDividends = BigDecimal(500),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 3),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5000),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(5000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 4),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 5),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(0),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 6),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1600),
                    qualifiedDividends = BigDecimal(800),
                    nonQualifiedDividends = BigDecimal(800),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 7),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(10),
                    qualifiedDividends = BigDecimal(6),
                    nonQualifiedDividends = BigDecimal(4),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 8),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = FUTURE_DIVIDENDS_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 9),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(450),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(450),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 10),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1000),
                    qualifiedDividends = BigDecimal(900),
                    nonQualifiedDividends = BigDecimal(100),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 11),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5237),
                    qualifiedDividends = BigDecimal(1237),
                    nonQualifiedDividends = BigDecimal(4000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 12),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(123),
                    qualifiedDividends = BigDecimal(100),
                    nonQualifiedDividends = BigDecimal(23),
                ),
            note = SPECIAL_CASE_NOTE_2,
        ),
    )

/**
 * Despite the count in its name, this list holds twelve consecutive entries, December 2023 to
 * November 2024. The first six carry dividendInfo, with May 2024 set to all zeros. The last six,
 * June to November, carry null. August is the only one of those null entries with a note. The
 * earned values of the six non-null entries add up to 123 + 1234 + 500 + 5000 + 50 + 0 = 6907.
 * April's 50 is all non-qualified, which keeps the sum rule at 0 + 50.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_SIX_MONTHS =
    listOf(
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 12),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(123),
                    qualifiedDividends = BigDecimal(100),
                    nonQualifiedDividends = BigDecimal(23),
                ),
            note = SPECIAL_CASE_NOTE_2,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 1),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1234),
                    qualifiedDividends = BigDecimal(34),
                    nonQualifiedDividends = BigDecimal(1200),
                ),
            note = SPECIAL_CASE_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 2),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(500),
                    qualifiedDividends = BigDecimal(500),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 3),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5000),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(5000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 4),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(50),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(50),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 5),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(0),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 6),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 7),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 8),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = FUTURE_DIVIDENDS_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 9),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 10),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 11),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
    )

/**
 * Holds 27 consecutive months, December 2023 to February 2026, so it crosses the year boundary
 * three times. The first 25 entries share GENERIC_DIVIDEND_INFO, so their earned values are all
 * 150 and add up to 25 × 150 = 3750. The last two entries carry null. Notes appear only on
 * December 2023, January 2024 and August 2024. This is the only list where the future-dividends
 * note sits on a non-null dividendInfo. It is also the only list longer than twelve entries.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_TWO_YEARS =
    listOf(
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 12),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = SPECIAL_CASE_NOTE_2,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 1),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = SPECIAL_CASE_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 2),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 3),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 4),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 5),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 6),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 7),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 8),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = FUTURE_DIVIDENDS_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 9),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 10),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 11),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 12),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 1),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 2),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 3),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 4),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 5),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 6),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 7),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 8),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 9),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 10),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 11),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2025, 12),
            hasFutureDividendData = false,
            dividendInfo = GENERIC_DIVIDEND_INFO,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2026, 1),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2026, 2),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
    )

/**
 * Holds twelve months, June 2023 to May 2024, so the year changes between the sixth and seventh
 * entries. This is the only list with hasFutureDividendData set to true, on exactly December 2023
 * and January 2024, the two months on either side of that boundary. August 2023 is null with the
 * future-dividends note, October 2023 is null with no note, and November 2023 is all zeros.
 * January 2024's split is 1456 + 2000 = 3456, which keeps the sum rule.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_SPLIT_YEAR_MIDDLE_SPLIT =
    listOf(
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 6),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1230),
                    qualifiedDividends = BigDecimal(1230),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 7),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1234),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(1234),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 8),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = FUTURE_DIVIDENDS_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 9),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5000),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(5000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 10),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 11),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(0),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 12),
            hasFutureDividendData = true,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1600),
                    qualifiedDividends = BigDecimal(800),
                    nonQualifiedDividends = BigDecimal(800),
                ),
            note = SPECIAL_CASE_NOTE_2,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 1),
            hasFutureDividendData = true,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(3456),
                    qualifiedDividends = BigDecimal(1456),
                    nonQualifiedDividends = BigDecimal(2000),
                ),
            note = SPECIAL_CASE_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 2),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(3333),
                    qualifiedDividends = BigDecimal(2333),
                    nonQualifiedDividends = BigDecimal(1000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 3),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(4500),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(4500),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 4),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(2500),
                    qualifiedDividends = BigDecimal(1000),
                    nonQualifiedDividends = BigDecimal(1500),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 5),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5237),
                    qualifiedDividends = BigDecimal(1237),
                    nonQualifiedDividends = BigDecimal(4000),
                ),
            note = null,
        ),
    )

/**
 * Holds December 2023 followed by January to November 2024, so the year changes right after the
 * first entry. The December 2023 entry has the same values and note as the single-year list's
 * December 2024 entry. The January to November entries match that list entry for entry, including
 * the null April, the null August with its note, and the zero May. The two lists therefore differ
 * only in where that December falls.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_SPLIT_YEAR_LEFT_SPLIT =
    listOf(
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 12),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(123),
                    qualifiedDividends = BigDecimal(100),
                    nonQualifiedDividends = BigDecimal(23),
                ),
            note = SPECIAL_CASE_NOTE_2,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 1),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1234),
                    qualifiedDividends = BigDecimal(34),
                    nonQualifiedDividends = BigDecimal(1200),
                ),
            note = SPECIAL_CASE_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 2),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(500),
                    qualifiedDividends = BigDecimal(500),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 3),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5000),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(5000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 4),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 5),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(0),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 6),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1600),
                    qualifiedDividends = BigDecimal(800),
                    nonQualifiedDividends = BigDecimal(800),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 7),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(10),
                    qualifiedDividends = BigDecimal(6),
                    nonQualifiedDividends = BigDecimal(4),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 8),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = FUTURE_DIVIDENDS_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 9),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(450),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(450),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 10),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1000),
                    qualifiedDividends = BigDecimal(900),
                    nonQualifiedDividends = BigDecimal(100),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 11),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5237),
                    qualifiedDividends = BigDecimal(1237),
                    nonQualifiedDividends = BigDecimal(4000),
                ),
            note = null,
        ),
    )

/**
 * Holds February 2023 to January 2024, so the year changes right before the last entry. December
 * 2023 and January 2024 both carry 1230 earned, split as 1000 + 230, and each has its month's
 * note. July is 100 (60 + 40), not the 10 found in the single-year and left-split lists. April is
 * null with no note, August is null with the future-dividends note, and May holds explicit zeros.
 * All twelve entries have hasFutureDividendData set to false.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_SPLIT_YEAR_RIGHT_SPLIT =
    listOf(
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 2),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(500),
                    qualifiedDividends = BigDecimal(500),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 3),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5000),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(5000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 4),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 5),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(0),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(0),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 6),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1600),
                    qualifiedDividends = BigDecimal(800),
                    nonQualifiedDividends = BigDecimal(800),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 7),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(100),
                    qualifiedDividends = BigDecimal(60),
                    nonQualifiedDividends = BigDecimal(40),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 8),
            hasFutureDividendData = false,
            dividendInfo = null,
            note = FUTURE_DIVIDENDS_NOTE,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 9),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(4500),
                    qualifiedDividends = BigDecimal(0),
                    nonQualifiedDividends = BigDecimal(4500),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 10),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(2500),
                    qualifiedDividends = BigDecimal(1000),
                    nonQualifiedDividends = BigDecimal(1500),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 11),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(5237),
                    qualifiedDividends = BigDecimal(1237),
                    nonQualifiedDividends = BigDecimal(4000),
                ),
            note = null,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2023, 12),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1230),
                    qualifiedDividends = BigDecimal(1000),
                    nonQualifiedDividends = BigDecimal(230),
                ),
            note = SPECIAL_CASE_NOTE_2,
        ),
        BondPortfolioDividendHistoryDataPoint(
            month = YearMonth(2024, 1),
            hasFutureDividendData = false,
            dividendInfo =
                BondPortfolioDividendInfo(
                    dividendsEarned = BigDecimal(1230),
                    qualifiedDividends = BigDecimal(1000),
                    nonQualifiedDividends = BigDecimal(230),
                ),
            note = SPECIAL_CASE_NOTE,
        ),
    )

/**
 * Wraps the middle-split list in a response through the builder chain, with() followed by
 * dataPoints, totalDividendsEarned and build(). The total is a fixed literal and is not summed
 * from the points. The points' earned values add up to 28090, so editing the points leaves 1234.56
 * unchanged. Building the total from a String gives an exact BigDecimal of 1234.56 with scale 2,
 * while the point amounts are built from Ints and have scale 0. This property must stay below the
 * list it reads, because top-level properties initialize in file order.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_RESPONSE =
    BondPortfolioDividendHistoryResponse.with()
        .dataPoints(FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_SPLIT_YEAR_MIDDLE_SPLIT)
        .totalDividendsEarned(BigDecimal("1234.56"))
        .build()

/**
 * Wraps the six-month list with the same builder chain and the same fixed total of 1234.56 as the
 * response above. The earned values of its non-null points add up to 6907, and its six null months
 * contribute nothing. As with the other responses, the total is set separately and does not follow
 * changes to the points. This property must remain below the list it references, because Kotlin
 * initializes a file's top-level properties in textual order.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_RESPONSE_SIX_MONTHS =
    BondPortfolioDividendHistoryResponse.with()
        .dataPoints(FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_SIX_MONTHS)
        .totalDividendsEarned(BigDecimal("1234.56"))
        .build()

/**
 * Wraps the 27-entry two-year list, again with the fixed total of 1234.56, so all three responses
 * in this file share one total value even though their points differ. Here the 25 non-null points
 * add up to 3750 and the two trailing null months add nothing. This response depends on
 * GENERIC_DIVIDEND_INFO through that list, and both must keep their place above it in the file so
 * they are initialized before this builder runs.
 */
val FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_RESPONSE_TWO_YEARS =
    BondPortfolioDividendHistoryResponse.with()
        .dataPoints(FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_DATA_TWO_YEARS)
        .totalDividendsEarned(BigDecimal("1234.56"))
        .build()
