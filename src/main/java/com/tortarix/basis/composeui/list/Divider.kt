/*
 * A ListContent separator entry, NORMAL unless another DividerType is given.
 */
package com.tortarix.basis.composeui.list

data class Divider(
  val dividerType: DividerType = DividerType.NORMAL,
) : ListContent
