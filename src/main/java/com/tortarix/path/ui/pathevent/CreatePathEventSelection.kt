/*
 * Lists the kinds of path event a user can choose to create.
 */
package com.tortarix.path.ui.pathevent

enum class CreatePathEventSelection {
  WINDFALL,
  HOME_PLANNING,
  TRAVEL_PLANNING,
  COLLEGE_PLANNING,
  FUTURE_EXPENSE
}
