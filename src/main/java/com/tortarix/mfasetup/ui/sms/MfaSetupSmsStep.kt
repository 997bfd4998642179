package com.tortarix.mfasetup.ui.sms

/**
 * Private to this file, so only code in this file can read it.
 */
private const val NO_US_NUMBER_LINK =
  "https://support.example/hc/en-us/articles/115005252523"
