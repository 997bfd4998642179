package com.tortarix.basis.composeui.list

/** The view model definition for a section header in the list. */
public data class SectionHeader(
  val primaryContent: Content? = null,
  val description: String? = null,
  val action: Content? = null,
) : ListContent
