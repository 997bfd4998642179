package com.tortarix.navigation

/** These are used as Amplitude metrics. */
enum class JointAccessInviteAcceptTypeForAmplitudeMetric {
  // User is an existing WF customer accepting a WF Joint Access spot.
  EXISTING_USER,

  // User is not yet a WF customer.
  NEW_USER,
}
