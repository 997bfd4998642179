/*
 * One fixed ZipCode value, built once and exposed as a static field.
 */
package com.tortarix.fakedata

import com.tortarix.model.ZipCode

object FakeZipCode {

  @JvmField
  val FAKE_ZIP_CODE: ZipCode =
    ZipCode.with()
      .city("Palo Alto")
      .state("CA")
      .zip("94301")
      .build()
}
