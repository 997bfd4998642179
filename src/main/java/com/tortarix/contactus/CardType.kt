/*
 * Two card kinds as an enum, with VIRTUAL at ordinal 0 and PHYSICAL at ordinal 1.
 */
package com.tortarix.contactus

enum class CardType {
  VIRTUAL,
  PHYSICAL;
}
