/*
 * Holds two fixed MFA device fixtures, a generator device and an SMS device ending in 4444, which
 * the fake verification responses share.
 */
package com.tortarix.fakedata.withdrawalverification

import com.tortarix.model.MfaDevice

object FakeMfaDevice {

  @JvmField
  val GENERATOR_MFA_DEVICE = MfaDevice.GeneratorMfaDevice.with()
    .id("1")
    .deviceName("generator-device")
    .build()
  @JvmField
  val SMS_MFA_DEVICE = MfaDevice.SmsMfaDevice.with()
    .id("2")
    .deviceName("sms-device")
    .lastFour("4444")
    .build()
}
