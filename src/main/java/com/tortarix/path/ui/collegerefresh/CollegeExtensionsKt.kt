/*
 * Maps each CollegeType to a year-label string resource and to a length in years, with 2-year
 * types giving 2 and 4-year types giving 4.
 */
@file:JvmName("CollegeExtensionsKt")

package com.tortarix.path.ui.collegerefresh

import com.tortarix.model.CollegeType
import com.tortarix.path.R

/**
 * Both properties use exhaustive whens with no else branch, so a new CollegeType value must be
 * handled here before the code compiles.
 */
val CollegeType.yearStringRes: Int
  get() = when (this) {
    CollegeType.PUBLIC_4_YEAR,
    CollegeType.PRIVATE_4_YEAR_NOT_FOR_PROFIT,
    CollegeType.PRIVATE_4_YEAR_FOR_PROFIT,
    -> R.string.path_college_details_four_year
    CollegeType.PUBLIC_2_YEAR,
    CollegeType.PRIVATE_2_YEAR_NOT_FOR_PROFIT,
    CollegeType.PRIVATE_2_YEAR_FOR_PROFIT,
    -> R.string.path_college_details_two_year
    // The default value gets its own unknown-year label here.
    CollegeType.ENUM_DEFAULT_VALUE ->
      R.string.path_college_details_unknown_year
  }

val CollegeType.numYearsInCollege : Int
  get() = when (this) {
    // Unlike the label, ENUM_DEFAULT_VALUE counts as four years here, so an unknown type still
    // gives 4.
    CollegeType.PUBLIC_4_YEAR,
    CollegeType.PRIVATE_4_YEAR_NOT_FOR_PROFIT,
    CollegeType.PRIVATE_4_YEAR_FOR_PROFIT,
    CollegeType.ENUM_DEFAULT_VALUE ->
      4
    CollegeType.PUBLIC_2_YEAR,
    CollegeType.PRIVATE_2_YEAR_NOT_FOR_PROFIT,
    CollegeType.PRIVATE_2_YEAR_FOR_PROFIT,
    -> 2
  }
