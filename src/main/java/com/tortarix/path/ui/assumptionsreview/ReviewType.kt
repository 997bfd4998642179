/*
 * Picks the header layout and the continue button text for the review.
 */
package com.tortarix.path.ui.assumptionsreview

enum class ReviewType {
  COLLEGE_PLANNING,
  HOME_PLANNING,
  TRAVEL_PLANNING,
  RETIREMENT_PLANNING
}
