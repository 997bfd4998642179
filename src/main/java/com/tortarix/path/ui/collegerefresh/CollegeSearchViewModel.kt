/*
 * Holds featured college results plus whether the in-state public group is shown.
 */
package com.tortarix.path.ui.collegerefresh

import com.tortarix.model.CollegeFeaturedResults

data class CollegeSearchViewModel(
  val collegeFeaturedResults: CollegeFeaturedResults,
  val shouldShowInstatePublicColleges: Boolean
)
