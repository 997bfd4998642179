/*
 * Checks length only, so "12345" and "123456789" pass but "12345-6789" fails because it has 10
 * characters.
 */
package com.tortarix.basis.composeui.textfield.validators

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

class ZipCodeValidator :
  ToolkitTextFieldParams.Validator.ErrorValidator<String>(
    message = ZIP_CODE_ERROR_MESSAGE,
    isValidLambda = { zipCode ->
      zipCode.length == ZIP_CODE_BASE_LENGTH ||
        zipCode.length == ZIP_CODE_BASE_LENGTH + ZIP_CODE_PLUS_FOUR_LENGTH
    }
  )
