/*
 * Lists each failure kind the robot check reports, each paired with a string resource to show.
 * RobotDetectorImpl picks the entry from the Play services status code, with ERROR for any code it
 * does not list.
 */
package com.tortarix.authentication

import androidx.annotation.StringRes

/**
 * Why the robot check could not confirm a human, with the text that names the failure
 * ([message], a string resource).
 */
enum class SafetyNetError(@StringRes val message: Int) {
  ERROR(R.string.authentication_recaptcha_error),
  INVALID_KEYTYPE(R.string.authentication_recaptcha_invalid_keytype),
  INVALID_PACKAGE_NAME(R.string.authentication_recaptcha_invalid_package_name),
  INVALID_SITEKEY(R.string.authentication_recaptcha_invalid_sitekey),
  NETWORK_ERROR(R.string.authentication_recaptcha_network_error),
  TIMEOUT(R.string.authentication_recaptcha_timeout),
  UNSUPPORTED_SDK_VERSION(R.string.authentication_recaptcha_unsupported_sdk_version),
}
