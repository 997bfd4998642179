/*
 * One-method contract over a phone number; PhoneCallerImpl implements it via the dialer.
 */
package com.tortarix.phonecall

interface PhoneCaller {
  fun goToMakePhoneCall(phoneNumber: String)
}
