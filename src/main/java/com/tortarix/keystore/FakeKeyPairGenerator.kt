/*
 * Stands in as a KeyPairGeneratorSpi that hands every request to a software EC generator with its
 * default parameters; initialize does nothing, so requested key sizes and random sources are
 * ignored.
 */
package com.tortarix.keystore

import android.os.Build
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.SecureRandom

@RequiresApi(VERSION_CODES.JELLY_BEAN_MR2)
class FakeKeyPairGenerator : KeyPairGeneratorSpi() {

  private val wrapped: KeyPairGenerator = KeyPairGenerator.getInstance("EC")

  @RequiresApi(Build.VERSION_CODES.M)
  override fun generateKeyPair(): KeyPair {
    return wrapped.generateKeyPair()
  }

  override fun initialize(keysize: Int, random: SecureRandom?) {
  }

}
