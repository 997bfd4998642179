/*
 * Click callbacks for the privacy policy and terms-of-use links.
 */
package com.tortarix.signup.ui.signup

data class PrivacyPolicyEventHandler(
  val privacyPolicyClicked: () -> Unit,
  val termsOfUseClicked: () -> Unit,
)
