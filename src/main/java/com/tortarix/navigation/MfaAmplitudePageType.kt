/*
 * Two-constant enum; MfaSetupContext uses SIGN_UP_FUNNEL when no value is given.
 */
package com.tortarix.navigation

enum class MfaAmplitudePageType {
  SIGN_UP_FUNNEL,
  JOINT_ACCESS_SIGN_UP
}
