package com.tortarix.links

/**
 * A metrics payload for token launches. url is passed through stripNonTortarixPath before being
 * placed here.
 */
data class AuthenticatedLinkLauncherPayload(
  val url: String,
  val hasPrivilegedAccess: Boolean,
  val fuzzyScreenOriginated: String?
)
