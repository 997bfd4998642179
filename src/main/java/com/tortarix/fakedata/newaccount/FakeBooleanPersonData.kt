/*
 * Supplies one boolean person result with its result set to true.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.AbstractPersonResult

object FakeBooleanPersonData {
  val FAKE_PERSON_SUCCESS_DATA =
    AbstractPersonResult.BooleanPersonResult.with()
      .result(true)
      .build()
}
