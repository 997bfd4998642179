package com.tortarix.text

import com.tortarix.Mockable
import com.tortarix.preconditions.Preconditions
import javax.inject.Inject

@Mockable
public open class PhoneNumberFormatter @Inject constructor() {

  /**
   * Formats the given phone number to one that will display as +1 (XXX) XXX-XXXX.
   *
   * @param plainNumber the phone number to format
   * @return the formatted phone number, which will have formatting characters and drop any leading
   * 1s
   */
  public open fun phoneNumber(plainNumber: CharSequence): CharSequence {
    // Leading 1s are removed before the length check. For example, "1 (415) 555-0100" passes as
    // ten digits.
    val numbers = plainNumber.stripNonNumbersAndLeadingOnes()
    Preconditions.checkArgument(
      numbers.length == PHONE_NUMBER_LENGTH,
      "Phone numbers must be exactly $PHONE_NUMBER_LENGTH numbers long (not including country code)"
    )
    return partialPhoneNumber(numbers)
  }

  /**
   * Formats the given partial phone number as far as it goes towards +1 (XXX) XXX-XXXX. For
   * example, so long as the input is <= 3 characters long the returned result will be +1 (XXX.
   * If the input is > 3 characters but <= 6 the returned result will be +1 (XXX) X. If the input
   * is > 6 but <= 10 the returned result will be +1 (XXX) XXX-X.
   *
   * @param plainNumber the phone number to format
   * @return the formatted phone number, which will have formatting characters and drop any leading
   * 1s
   */
  public open fun partialPhoneNumber(plainNumber: CharSequence): CharSequence {
    val numbers = plainNumber.stripNonNumbersAndLeadingOnes()
    Preconditions.checkArgument(
      numbers.length <= PHONE_NUMBER_LENGTH,
      "Phone numbers must be $PHONE_NUMBER_LENGTH or fewer numbers (not including country code)"
    )

    // The prefix is always written, so empty input gives "+1 (".
    val formattedNumber = StringBuilder("+1 (")
    numbers.forEachIndexed { index, number ->
      when (index) {
        // Separators go before the digits at index 3 and 6. For example, "4155550" becomes "+1
        // (415) 555-0".
        3 -> formattedNumber.append(") ")
        6 -> formattedNumber.append("-")
      }

      formattedNumber.append(number)
    }

    return formattedNumber.toString()
  }

  public open fun obscuredPhoneNumber(plainNumber: CharSequence): CharSequence {
    val numbers = plainNumber.stripNonNumbersAndLeadingOnes()
    Preconditions.checkArgument(
      numbers.length == PHONE_NUMBER_LENGTH,
      "Phone numbers must be exactly $PHONE_NUMBER_LENGTH numbers long (not including country code)"
    )

    // The check above ensures exactly ten digits, so indices 6 to 10 are the last four. Only those
    // four are shown.
    return String.format("(***) ***-%s", numbers.subSequence(6, 10))
  }
}
