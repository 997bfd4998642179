package com.tortarix.text

import com.tortarix.Mockable
import com.tortarix.preconditions.Preconditions
import javax.inject.Inject

const val ZIP_CODE_BASE_LENGTH = 5
const val ZIP_CODE_PLUS_FOUR_LENGTH = 4

@Mockable
open class ZipCodeFormatter @Inject constructor() {

  /**
   * Will strip out any non-numbers and return a valid zip code format (i.e. 94303-4179).
   *
   * @throws IllegalArgumentException [plainNumber] can only be 5 or 9 digits long.
   */
  open fun zipCode(plainNumber: String): String {
    val numbers = plainNumber.stripNonNumbers()
    // Only 5 or 9 digits pass; 7 digits are rejected here though partialZipCode accepts them.
    Preconditions.checkArgument(numbers.length in setOf(ZIP_CODE_BASE_LENGTH,
        ZIP_CODE_BASE_LENGTH + ZIP_CODE_PLUS_FOUR_LENGTH),
        "An valid zip code is either 5 or 9 digits long.")
    // Reuses the hyphen insertion, e.g. "943034179" -> "94303-4179".
    return partialZipCode(numbers)
  }

  /**
   * Will strip out any non-numbers and return a zipcode with non complete digits. i.e.
   * <br>input: 943031<br>
   * output: 94303-1<br>
   * input: 943<br>
   * output: 943<br>
   *
   * @throws IllegalArgumentException [plainNumber] can only be <= 9 digits long.
   */
  open fun partialZipCode(plainNumber: String): String {
    val numbers = plainNumber.stripNonNumbers()
    // Ten or more digits throw IllegalArgumentException; zero digits are accepted and return "".
    Preconditions.checkArgument(numbers.length <= ZIP_CODE_BASE_LENGTH + ZIP_CODE_PLUS_FOUR_LENGTH,
        "Zip code must be less than 9 digits.")
    return buildString {
      numbers.forEachIndexed { index, character ->
        if (index == ZIP_CODE_BASE_LENGTH) {
          append("-")
        }
        append(character)
      }
    }
  }
}
