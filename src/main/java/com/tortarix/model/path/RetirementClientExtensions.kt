/*
 * Provides one-field setters for a retirement client. Each setter copies the receiver into a
 * builder through RetirementClient.with(this), changes one field and builds a client. Callers must
 * keep the returned client, since the result is a separate built value. Several settings can be
 * changed by chaining the calls.
 */
package com.tortarix.model.path

import com.tortarix.model.Cadence
import com.tortarix.model.FilingStatus
import com.tortarix.model.Gender
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementMoney
import java.math.BigDecimal
import org.joda.time.LocalDate

fun RetirementClient.setFirstName(firstName: String): RetirementClient {
  return RetirementClient.with(this)
      .firstName(firstName)
      .build()
}

fun RetirementClient.setBirthday(birthday: LocalDate): RetirementClient {
  return RetirementClient.with(this)
      .birthDate(birthday)
      .build()
}

/**
 * The amount is wrapped with a MONTH cadence, so it must already be monthly. For example, 500 is
 * stored as 500 per month.
 */
fun RetirementClient.setAdditionalMonthlyRetirementIncome(otherIncome: BigDecimal): RetirementClient {
  return RetirementClient.with(this)
      .expectedAdditionalMonthlyRetirementIncome(
          RetirementMoney.with()
              .value(otherIncome)
              .cadence(Cadence.MONTH)
              .build())
      .build()
}

fun RetirementClient.setGender(gender: Gender): RetirementClient {
  return RetirementClient.with(this)
      .gender(gender)
      .build()
}

/**
 * The value is stored as an age, not as a number of remaining years.
 */
fun RetirementClient.setLifeExpectancy(lifeExpectancy: Int): RetirementClient {
  return RetirementClient.with(this)
      .lifeExpectancyAge(lifeExpectancy)
      .build()
}

fun RetirementClient.setFilingStatus(filingStatus: FilingStatus): RetirementClient {
  return RetirementClient.with(this)
      .filingStatus(filingStatus)
      .build()
}

/**
 * The amount is stored as given, as pre-tax annual income.
 */
fun RetirementClient.setPretaxAnnualIncome(annualIncome: BigDecimal): RetirementClient {
  return RetirementClient.with(this)
      .pretaxAnnualIncome(annualIncome)
      .build()
}
