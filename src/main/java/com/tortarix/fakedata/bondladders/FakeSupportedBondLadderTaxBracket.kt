/*
 * Defines four tax bracket fixtures, each pairing federal and state rates with a pretax income, a
 * filing status and a state. There is a high single filer and a medium single filer. A
 * married-joint filer has the same income and state as the medium single filer but a lower federal
 * rate. A low single filer has a state rate of BigDecimal.ZERO. Rates built from Double literals
 * hold the double's binary value, while ZERO is exact.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.SupportedBondLadderTaxBracket
import java.math.BigDecimal

val FAKE_SUPPORTED_BOND_LADDER_TAX_BRACKET_HIGH_SINGLE =
  SupportedBondLadderTaxBracket.with()
    .federalTaxRate(BigDecimal(0.37))
    .stateTaxRate(BigDecimal(0.13))
    .pretaxAnnualIncome(BigDecimal(600000))
    .filingStatus(FilingStatus.SINGLE)
    .stateAbbreviation(StateAbbreviation.CA)
    .build()

val FAKE_SUPPORTED_BOND_LADDER_TAX_BRACKET_MEDIUM_SINGLE =
  SupportedBondLadderTaxBracket.with()
    .federalTaxRate(BigDecimal(0.32))
    .stateTaxRate(BigDecimal(0.056))
    .pretaxAnnualIncome(BigDecimal(200000))
    .filingStatus(FilingStatus.SINGLE)
    .stateAbbreviation(StateAbbreviation.VA)
    .build()

val FAKE_SUPPORTED_BOND_LADDER_TAX_BRACKET_MEDIUM_MARRIED =
  SupportedBondLadderTaxBracket.with()
    .federalTaxRate(BigDecimal(0.24))
    .stateTaxRate(BigDecimal(0.056))
    .pretaxAnnualIncome(BigDecimal(200000))
    .filingStatus(FilingStatus.MARRIED_JOINT)
    .stateAbbreviation(StateAbbreviation.VA)
    .build()

val FAKE_SUPPORTED_BOND_LADDER_TAX_BRACKET_LOW_SINGLE =
  SupportedBondLadderTaxBracket.with()
    .federalTaxRate(BigDecimal(0.12))
    .stateTaxRate(BigDecimal.ZERO)
    .pretaxAnnualIncome(BigDecimal(40000))
    .filingStatus(FilingStatus.SINGLE)
    .stateAbbreviation(StateAbbreviation.TX)
    .build()
