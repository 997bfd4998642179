/*
 * Converts a model ExternalAccountSubtype into the ExternalAccountSubtypeEnum used by metrics
 * event properties. A single exhaustive when expression pairs each constant with the target
 * constant of the same name, with no grouping, widening or fallback, so every distinct input stays
 * distinct after conversion. There is no else branch, so compilation breaks here if a constant is
 * added to ExternalAccountSubtype without a branch. It also breaks if a referenced constant is
 * missing from ExternalAccountSubtypeEnum. Each branch names its match explicitly, so the
 * declaration order of neither enum affects the result.
 */
package com.tortarix.avro

import com.tortarix.metrics.EventCustomProperties.ExternalAccountSubtypeEnum
import com.tortarix.model.ExternalAccountSubtype

/**
 * Shares the name toAvroEnum with the StitchedOnboardingIntention extension in this package;
 * Kotlin picks between them by receiver type, so callers need no qualification. The return type is
 * inferred as ExternalAccountSubtypeEnum.
 */
fun ExternalAccountSubtype.toAvroEnum() = when (this) {
  ExternalAccountSubtype.DEPOSITORY -> ExternalAccountSubtypeEnum.DEPOSITORY
  ExternalAccountSubtype.CHECKING -> ExternalAccountSubtypeEnum.CHECKING
  ExternalAccountSubtype.SAVINGS -> ExternalAccountSubtypeEnum.SAVINGS
  ExternalAccountSubtype.CREDIT -> ExternalAccountSubtypeEnum.CREDIT
  ExternalAccountSubtype.REWARDS -> ExternalAccountSubtypeEnum.REWARDS
  // The generic BROKERAGE value stays separate from the specific BROKERAGE_* variants below and is
  // never narrowed to one of them.
  ExternalAccountSubtype.BROKERAGE -> ExternalAccountSubtypeEnum.BROKERAGE
  ExternalAccountSubtype.BROKERAGE_INDIVIDUAL -> ExternalAccountSubtypeEnum.BROKERAGE_INDIVIDUAL
  ExternalAccountSubtype.BROKERAGE_JOINT -> ExternalAccountSubtypeEnum.BROKERAGE_JOINT
  ExternalAccountSubtype.BROKERAGE_TRUST -> ExternalAccountSubtypeEnum.BROKERAGE_TRUST
  ExternalAccountSubtype.BROKERAGE_IRA_TRADITIONAL -> ExternalAccountSubtypeEnum.BROKERAGE_IRA_TRADITIONAL
  ExternalAccountSubtype.BROKERAGE_IRA_ROTH -> ExternalAccountSubtypeEnum.BROKERAGE_IRA_ROTH
  ExternalAccountSubtype.BROKERAGE_IRA_SEP -> ExternalAccountSubtypeEnum.BROKERAGE_IRA_SEP
  ExternalAccountSubtype.BROKERAGE_401A -> ExternalAccountSubtypeEnum.BROKERAGE_401A
  ExternalAccountSubtype.BROKERAGE_TRADITIONAL_401K -> ExternalAccountSubtypeEnum.BROKERAGE_TRADITIONAL_401K
  ExternalAccountSubtype.BROKERAGE_ROTH_401K -> ExternalAccountSubtypeEnum.BROKERAGE_ROTH_401K
  ExternalAccountSubtype.BROKERAGE_403B -> ExternalAccountSubtypeEnum.BROKERAGE_403B
  ExternalAccountSubtype.BROKERAGE_457B -> ExternalAccountSubtypeEnum.BROKERAGE_457B
  ExternalAccountSubtype.BROKERAGE_529 -> ExternalAccountSubtypeEnum.BROKERAGE_529
  ExternalAccountSubtype.BROKERAGE_HSA -> ExternalAccountSubtypeEnum.BROKERAGE_HSA
  ExternalAccountSubtype.BROKERAGE_SIMPLE_IRA -> ExternalAccountSubtypeEnum.BROKERAGE_SIMPLE_IRA
  ExternalAccountSubtype.BROKERAGE_THRIFT_SAVINGS_PLAN -> ExternalAccountSubtypeEnum.BROKERAGE_THRIFT_SAVINGS_PLAN
  ExternalAccountSubtype.BROKERAGE_NON_TAXABLE_OTHER -> ExternalAccountSubtypeEnum.BROKERAGE_NON_TAXABLE_OTHER
  ExternalAccountSubtype.BROKERAGE_TAXABLE_OTHER -> ExternalAccountSubtypeEnum.BROKERAGE_TAXABLE_OTHER
  ExternalAccountSubtype.BROKERAGE_COVERDELL_ESA -> ExternalAccountSubtypeEnum.BROKERAGE_COVERDELL_ESA
  ExternalAccountSubtype.BROKERAGE_STOCK_PLAN -> ExternalAccountSubtypeEnum.BROKERAGE_STOCK_PLAN
  ExternalAccountSubtype.BROKERAGE_PENSION -> ExternalAccountSubtypeEnum.BROKERAGE_PENSION
  ExternalAccountSubtype.BROKERAGE_VARIABLE_ANNUITY -> ExternalAccountSubtypeEnum.BROKERAGE_VARIABLE_ANNUITY
  ExternalAccountSubtype.HELOC -> ExternalAccountSubtypeEnum.HELOC
  ExternalAccountSubtype.LOAN -> ExternalAccountSubtypeEnum.LOAN
  ExternalAccountSubtype.STUDENT_LOAN -> ExternalAccountSubtypeEnum.STUDENT_LOAN
  ExternalAccountSubtype.AUTO_LOAN -> ExternalAccountSubtypeEnum.AUTO_LOAN
  ExternalAccountSubtype.MORTGAGE -> ExternalAccountSubtypeEnum.MORTGAGE
  ExternalAccountSubtype.REAL_ESTATE -> ExternalAccountSubtypeEnum.REAL_ESTATE
  ExternalAccountSubtype.INSURANCE -> ExternalAccountSubtypeEnum.INSURANCE
  ExternalAccountSubtype.FIXED_ANNUITY -> ExternalAccountSubtypeEnum.FIXED_ANNUITY
  ExternalAccountSubtype.ANNUITY -> ExternalAccountSubtypeEnum.ANNUITY
  // UNKNOWN is an ordinary constant mapped to its own counterpart. It is distinct from
  // ENUM_DEFAULT_VALUE at the end, and the two never collapse into one target value.
  ExternalAccountSubtype.UNKNOWN -> ExternalAccountSubtypeEnum.UNKNOWN
  ExternalAccountSubtype.CASH -> ExternalAccountSubtypeEnum.CASH
  ExternalAccountSubtype.ART -> ExternalAccountSubtypeEnum.ART
  ExternalAccountSubtype.WINE -> ExternalAccountSubtypeEnum.WINE
  ExternalAccountSubtype.JEWELRY -> ExternalAccountSubtypeEnum.JEWELRY
  ExternalAccountSubtype.OTHER_COLLECTIBLE -> ExternalAccountSubtypeEnum.OTHER_COLLECTIBLE
  ExternalAccountSubtype.CAR -> ExternalAccountSubtypeEnum.CAR
  ExternalAccountSubtype.CRYPTOCURRENCY -> ExternalAccountSubtypeEnum.CRYPTOCURRENCY
  // OTHER_ASSET and OTHER_LIABILITY map separately, so the asset or liability side of a catch-all
  // entry survives the conversion.
  ExternalAccountSubtype.OTHER_ASSET -> ExternalAccountSubtypeEnum.OTHER_ASSET
  ExternalAccountSubtype.OTHER_LIABILITY -> ExternalAccountSubtypeEnum.OTHER_LIABILITY
  // ENUM_DEFAULT_VALUE passes through to the target's default constant instead of being replaced
  // by UNKNOWN or rejected.
  ExternalAccountSubtype.ENUM_DEFAULT_VALUE -> ExternalAccountSubtypeEnum.ENUM_DEFAULT_VALUE
}
