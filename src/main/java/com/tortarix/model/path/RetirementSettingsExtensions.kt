/*
 * Extension functions read and write fields of a RetirementSettings: its primary client, its
 * optional secondary client and two money fields. Readers return a value or null, but several use
 * !! and throw NullPointerException when a field they need is absent. Each writer returns what
 * RetirementSettings.with(this) builds with one field replaced, so callers must keep the returned
 * settings. Secondary-client writers need a secondary to be present, so call addSecondaryClient
 * before them; after removeSecondaryClient they throw.
 */
package com.tortarix.model.path

import com.tortarix.model.FilingStatus
import com.tortarix.model.Gender
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementSettings
import com.tortarix.model.SocialSecurityScaling
import com.tortarix.model.utils.IncomeAndSavingsGrowthUtil
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years

/**
 * Throws NullPointerException when the primary client has no current age.
 */
fun RetirementSettings.getClientAge(): Int = primary.currentAge!!

fun RetirementSettings.getClientName(): String = primary.firstName!!

fun RetirementSettings.getSecondaryName(): String? = secondary?.firstName

/**
 * Throws if there is no secondary client at all, but returns null when one exists without a birth
 * date. Joda counts only whole years, so a birth date one day short of 34 years before now gives
 * 33.
 */
fun RetirementSettings.getSecondaryAge(now: DateTime): Int? {
    return if (secondary!!.birthDate != null) {
        Years.yearsBetween(secondary!!.birthDate, now.toLocalDate()).getYears()
    } else {
        null
    }
}

fun RetirementSettings.setSecondaryClientName(firstName: String): RetirementSettings {
    return RetirementSettings.with(this)
        .secondary(secondary!!.setFirstName(firstName))
        .build()
}

fun RetirementSettings.getSecondaryBirthday(): LocalDate? = secondary?.birthDate

fun RetirementSettings.setSecondaryBirthday(birthday: LocalDate): RetirementSettings {
    return RetirementSettings.with(this).secondary(secondary!!.setBirthday(birthday)).build()
}

fun RetirementSettings.getCreditScore(): Int? = primary.creditScore

/**
 * The primary client is rebuilt through its own builder so that only its credit score changes.
 */
fun RetirementSettings.setCreditScore(creditScore: Int): RetirementSettings {
    return RetirementSettings.with(this)
              .primary(
                  RetirementClient.with(primary)
                      .creditScore(creditScore)
                      .build()
              )
              .build()
}

/**
 * Both the income growth percentile and the savings growth type come from the one argument and are
 * written into the primary client together.
 */
fun RetirementSettings.setIncomeAndSavingsGrowthPercentile(incomeAndSavings: IncomeAndSavingsGrowthUtil.IncomeAndSavings):
              RetirementSettings {
    return RetirementSettings.with(this)
              .primary(
                  RetirementClient.with(primary)
                      .incomeGrowthPercentile(incomeAndSavings.incomeGrowthPercentile)
                      .savingsGrowthType(incomeAndSavings.savingsGrowthType)
                      .build()
              )
              .build()
}

fun RetirementSettings.setSocialSecurityScaling(socialSecurityScaling: SocialSecurityScaling):
              RetirementSettings {
    return RetirementSettings.with(this)
              .primary(
                  RetirementClient.with(primary)
                      .socialSecurityScaling(socialSecurityScaling)
                      .build()
              )
              .build()
}

fun RetirementSettings.setFilingStatus(filingStatus: FilingStatus): RetirementSettings {
    return RetirementSettings.with(this).primary(primary.setFilingStatus(filingStatus)).build()
}

fun RetirementSettings.setPrimaryClientGender(gender: Gender): RetirementSettings {
    return RetirementSettings.with(this).primary(primary.setGender(gender)).build()
}

fun RetirementSettings.setSecondaryClientGender(gender: Gender): RetirementSettings {
    return RetirementSettings.with(this).secondary(secondary!!.setGender(gender)).build()
}

fun RetirementSettings.hasCurrentMortgage(): Boolean = primary.currentMortgage != null

/**
 * Throws when there is no mortgage or when its value is null, so check hasCurrentMortgage first.
 */
fun RetirementSettings.getCurrentMortgage(): BigDecimal {
    return primary.currentMortgage!!
        .value!!
}

fun RetirementSettings.hasCurrentRent(): Boolean = primary.currentHomeRentalCost != null

/**
 * Returns the monthly preview-or-projected amount and throws when there is no rental cost.
 * getCurrentRentPreview gives only the preview and returns null when nothing is set.
 */
fun RetirementSettings.getCurrentRent(): BigDecimal {
    return primary.currentHomeRentalCost!!.monthlyPreviewOrProjected
}

fun RetirementSettings.getCurrentRentPreview(): BigDecimal? {
    return primary.currentHomeRentalCost?.preview
}

/**
 * Installs a client built with no fields set, replacing any secondary already present.
 */
fun RetirementSettings.addSecondaryClient(): RetirementSettings {
    return RetirementSettings.with(this).secondary(RetirementClient.with().build()).build()
}

fun RetirementSettings.removeSecondaryClient(): RetirementSettings {
    return RetirementSettings.with(this).secondary(null).build()
}

fun RetirementSettings.getPrimaryPretaxAnnualIncome(): BigDecimal? = primary.pretaxAnnualIncome

fun RetirementSettings.setPrimaryPretaxAnnualIncome(pretaxAnnualIncome: BigDecimal):
              RetirementSettings {
    return RetirementSettings.with(this)
              .primary(
                  primary.setPretaxAnnualIncome(pretaxAnnualIncome)
              )
              .build()
}

fun RetirementSettings.getSecondaryPretaxAnnualIncome(): BigDecimal? = secondary?.pretaxAnnualIncome

fun RetirementSettings.setSecondaryPretaxAnnualIncome(pretaxAnnualIncome: BigDecimal):
              RetirementSettings {
    return RetirementSettings.with(this)
              .secondary(
                  secondary!!.setPretaxAnnualIncome(pretaxAnnualIncome)
              )
              .build()
}

/**
 * Prefers an explicitly set life expectancy age and falls back to the assumed one. Throws only
 * when both are null.
 */
fun RetirementSettings.getPrimaryLifeExpectancyOrAssumedValue(): Int {
    return if (primary.lifeExpectancyAge != null) {
        primary.lifeExpectancyAge!!
    } else {
        primary.assumedLifeExpectancyAge!!
    }
}

fun RetirementSettings.setPrimaryLifeExpectancy(lifeExpectancy: Int): RetirementSettings {
    return RetirementSettings.with(this)
              .primary(
                  primary.setLifeExpectancy(lifeExpectancy)
              )
              .build()
}

fun RetirementSettings.setSecondaryLifeExpectancy(lifeExpectancy: Int): RetirementSettings {
    return RetirementSettings.with(this)
              .secondary(
                  secondary!!.setLifeExpectancy(lifeExpectancy)
              )
              .build()
}

fun RetirementSettings.getPrimaryAdditionalMonthlyRetirementIncome(): BigDecimal? {
    return primary.expectedAdditionalMonthlyRetirementIncome?.value
}

fun RetirementSettings.setPrimaryAdditionalMonthlyRetirementIncome(otherIncome: BigDecimal):
              RetirementSettings {
    return RetirementSettings.with(this).primary(
        primary.setAdditionalMonthlyRetirementIncome(otherIncome)
    ).build()
}

/**
 * Returns null when there is no secondary client or when it has no additional income. The inner it
 * shadows the outer one and refers to the income object, not the client.
 */
fun RetirementSettings.getSecondaryAdditionalMonthlyRetirementIncome(): BigDecimal? {
    secondary?.let {
        it.expectedAdditionalMonthlyRetirementIncome?.let {
            return it.value
        }
    }

    return null
}

fun RetirementSettings.setSecondaryAdditionalMonthlyRetirementIncome(otherIncome: BigDecimal):
              RetirementSettings {
    return RetirementSettings.with(this).secondary(
        secondary!!.setAdditionalMonthlyRetirementIncome(otherIncome)
    ).build()
}

/**
 * Clears by passing null as the preview, so only the preview of totalCurrentSavings is replaced.
 */
fun RetirementSettings.resetTotalCurrentMonthlySavings(): RetirementSettings {
    return this.setTotalCurrentMonthlySavings(null)
}

/**
 * The builder is seeded from the existing totalCurrentSavings and only its preview is set to the
 * amount. Passing null clears the preview.
 */
fun RetirementSettings.setTotalCurrentMonthlySavings(monthlySaving: BigDecimal?): RetirementSettings {
    return RetirementSettings.with(this)
              .totalCurrentSavings(
                  RetirementMoneys.with(totalCurrentSavings)
                      .preview(monthlySaving)
                      .build()
              )
              .build()
}

/**
 * Same effect as setDiscretionaryRetirementSpending(null): only the preview of
 * discretionaryRetirementSpending is replaced.
 */
fun RetirementSettings.resetDiscretionaryRetirementSpending(): RetirementSettings {
    return RetirementSettings.with(this)
              .discretionaryRetirementSpending(
                  RetirementMoneys.with(discretionaryRetirementSpending)
                      .preview(null)
                      .build()
              )
              .build()
}

fun RetirementSettings.setDiscretionaryRetirementSpending(retirementSpending: BigDecimal?): RetirementSettings {
    return RetirementSettings.with(this)
              .discretionaryRetirementSpending(
                  RetirementMoneys.with(discretionaryRetirementSpending)
                      .preview(retirementSpending)
                      .build()
              )
              .build()
}
