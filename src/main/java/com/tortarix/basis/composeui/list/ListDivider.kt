package com.tortarix.basis.composeui.list

/** A full-width divider between list rows. */
val ListDivider: ListContent = Divider()
