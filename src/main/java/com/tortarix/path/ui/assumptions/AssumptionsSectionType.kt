/*
 * Lists the thirteen kinds of section an assumptions screen can hold. Each kind carries a fixed
 * English string as sectionNameForMetrics, rather than a string resource, so that string stays the
 * same in every locale.
 */
package com.tortarix.path.ui.assumptions

/**
 * An enumeration of possible Assumptions sections.
 */
enum class AssumptionsSectionType(val sectionNameForMetrics: String) {
  COLLEGE("College"),
  FINANCES_AND_HOUSEHOLD("My finances and household"),
  HOME("My home purchase"),
  HOME_CAROUSEL("Home carousel"),
  MANAGE_COLLEGE_GOAL("Manage college goal"),
  MANAGE_HOME_GOAL("Manage home goal"),
  MANAGE_TRAVEL_GOAL("Manage travel goal"),
  MANAGE_FUTURE_EXPENSE("Manage future expense"),
  MY_CHILDREN("My Children"),
  OTHER_CHILDREN("Other children"),
  /**
   * The type that AssumptionsRetirementSection reports to its base class.
   */
  RETIREMENT("Retirement"),
  TRAVEL_COSTS("Travel costs"),
  HOUSING_COSTS("Housing costs")
}
