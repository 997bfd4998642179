/*
 * Builds fixed SimplePeriodDigest fixtures for the year-to-date, prior-year and all-time periods
 * in two sets. One set has harvested tax losses. In the other set, every harvested amount is zero.
 * Each set is then grouped into a SimplePeriodDigestMap keyed by those three periods.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.SimplePeriodDigest
import com.tortarix.model.SimplePeriodDigestMap
import java.math.BigDecimal

object FakeSimpleDigestData {
    @JvmField
    val FAKE_SIMPLE_PERIOD_DIGEST_YEAR_TO_DATE = SimplePeriodDigest.with()
            .totalDividendsReinvested(BigDecimal(500))
            .taxLossesHarvested(BigDecimal(250))
            .build()

    @JvmField
    val FAKE_SIMPLE_PERIOD_DIGEST_PRIOR_YEAR = SimplePeriodDigest.with()
            .totalDividendsReinvested(BigDecimal(700))
            .taxLossesHarvested(BigDecimal(125))
            .build()

    @JvmField
    val FAKE_SIMPLE_PERIOD_DIGEST_ALL_TIME = SimplePeriodDigest.with()
            .totalDividendsReinvested(BigDecimal(1300))
            .taxLossesHarvested(BigDecimal(375))
            .build()

    /**
     * The NO_TAX digests still carry dividend totals but set taxLossesHarvested to BigDecimal(0),
     * giving a digest in which nothing was harvested for any period.
     */
    @JvmField
    val FAKE_SIMPLE_PERIOD_DIGEST_YEAR_TO_DATE_NO_TAX = SimplePeriodDigest.with()
            .totalDividendsReinvested(BigDecimal(200))
            .taxLossesHarvested(BigDecimal(0))
            .build()

    @JvmField
    val FAKE_SIMPLE_PERIOD_DIGEST_PRIOR_YEAR_NO_TAX = SimplePeriodDigest.with()
            .totalDividendsReinvested(BigDecimal(300))
            .taxLossesHarvested(BigDecimal(0))
            .build()

    @JvmField
    val FAKE_SIMPLE_PERIOD_DIGEST_ALL_TIME_NO_TAX = SimplePeriodDigest.with()
            .totalDividendsReinvested(BigDecimal(600))
            .taxLossesHarvested(BigDecimal(0))
            .build()

    /**
     * The maps must stay below the digests they reference. Object properties initialize in
     * declaration order, so moving a map above its digests would pass null into the builder at
     * initialization.
     */
    @JvmField
    val FAKE_SIMPLE_DIGEST_MAP_TAXABLE = SimplePeriodDigestMap.with()
            .allTime(FAKE_SIMPLE_PERIOD_DIGEST_ALL_TIME)
            .priorYear(FAKE_SIMPLE_PERIOD_DIGEST_PRIOR_YEAR)
            .yearToDate(FAKE_SIMPLE_PERIOD_DIGEST_YEAR_TO_DATE)
            .build()

    @JvmField
    val FAKE_SIMPLE_DIGEST_MAP_NON_TAXABLE = SimplePeriodDigestMap.with()
            .allTime(FAKE_SIMPLE_PERIOD_DIGEST_ALL_TIME_NO_TAX)
            .priorYear(FAKE_SIMPLE_PERIOD_DIGEST_PRIOR_YEAR_NO_TAX)
            .yearToDate(FAKE_SIMPLE_PERIOD_DIGEST_YEAR_TO_DATE_NO_TAX)
            .build()
}
