/*
 * Value holder for a header's child name, which may be null.
 */
package com.tortarix.path.ui.collegerefresh

data class CollegeHeaderViewModel(
  val childName: String?
)
