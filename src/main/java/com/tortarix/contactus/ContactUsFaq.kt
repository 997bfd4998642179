/*
 * One FAQ entry: a question string resource, its tap action, and an optional payload.
 */
package com.tortarix.contactus

import androidx.annotation.StringRes

data class ContactUsFaq(
  @StringRes val questionRes: Int,
  val clickAction: ContactUsFaqAction,
  val payloadValue: String?
)
