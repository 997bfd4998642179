/*
 * Sealed set of FAQ tap behaviours: run a callback or follow a URL.
 */
package com.tortarix.contactus

sealed class ContactUsFaqAction {
  data class OnClickListener(val onClick: () -> Unit) : ContactUsFaqAction()
  data class FollowUrl(val url: String) : ContactUsFaqAction()
}
