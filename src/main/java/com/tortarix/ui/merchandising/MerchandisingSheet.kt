/*
 * Gives the height a sheet wants when peeking, which the inflater reads after layout.
 */
package com.tortarix.ui.merchandising

interface MerchandisingSheet {
  val peekHeight: Int
}
