package com.tortarix.invite

/**
 * Abstraction over sharing, so callers need no Context or Intent handling.
 */
interface InviteSender {

  /** Starts a new activity from which the user can select a medium to share the invite */
  fun send(affiliateUrl: String)
}
