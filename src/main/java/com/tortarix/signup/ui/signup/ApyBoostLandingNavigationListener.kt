/*
 * Navigation callbacks for the ApyBoost landing screen, including unsupported-version errors.
 */
package com.tortarix.signup.ui.signup

interface ApyBoostLandingNavigationListener {
  fun goToCashAccountSignUp()
  fun exit()
  fun errorAppVersionNotSupported()
}
