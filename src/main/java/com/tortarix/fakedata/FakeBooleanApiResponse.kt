/*
 * Supplies BooleanApiResponse fixtures for success and three failure shapes: errors left unset,
 * two errors, and an explicitly empty error list. All values are static fields through @JvmField.
 */
package com.tortarix.fakedata

import com.tortarix.model.AbstractApiResponse.BooleanApiResponse
import com.tortarix.model.ApiResponseError
import com.tortarix.model.ErrorCode

object FakeBooleanApiResponse {

    @JvmField
    val FAKE_BOOLEAN_API_RESPONSE_TRUE: BooleanApiResponse = BooleanApiResponse
            .with()
            .success(true)
            .build()!!

    /**
     * Leaves errors unset, while FAKE_BOOLEAN_API_RESPONSE_FALSE_NO_ERRORS passes an empty list.
     * Together they separate an absent error field from an empty one.
     */
    @JvmField
    val FAKE_BOOLEAN_API_RESPONSE_FALSE_NULL_ERROR: BooleanApiResponse = BooleanApiResponse
            .with()
            .success(false)
            .build()!!

    /**
     * Each addErrors call appends one entry, giving two errors in order: missing parameter, then
     * invalid parameter.
     */
    @JvmField
    val FAKE_BOOLEAN_API_RESPONSE_FALSE: BooleanApiResponse = BooleanApiResponse
            .with()
            .addErrors(ApiResponseError.with().code(ErrorCode.BAD_REQUEST_MISSING_PARAMETER).message("Messages").build())
            .addErrors(ApiResponseError.with().code(ErrorCode.BAD_REQUEST_INVALID_PARAMETER).message("Messages2").build())
            .success(false)
            .build()!!

    @JvmField
    val FAKE_BOOLEAN_API_RESPONSE_FALSE_NO_ERRORS: BooleanApiResponse = BooleanApiResponse
            .with()
            .success(false)
            .errors(listOf())
            .build()!!
}
