/*
 * Builds BooleanResponse fixtures and the DefaultErrorResponse values they carry. They cover
 * success, a failure with a user error message, and failures keyed INCORRECT_EMAIL and
 * INVITE_INACTIVE with empty messages. FAKE_ERROR_RESPONSE_FALSE is declared first because
 * FAKE_BOOLEAN_RESPONSE_FALSE reads it while the object initializes.
 */
package com.tortarix.fakedata

import com.tortarix.model.BooleanResponse
import com.tortarix.model.DefaultErrorResponse

object FakeBooleanResponse {

    @JvmField
    val FAKE_ERROR_RESPONSE_FALSE: DefaultErrorResponse = DefaultErrorResponse.with()
            .message("User error")
            .build()!!

    /**
     * Identical to FAKE_ERROR_RESPONSE_FALSE except the message is empty, for exercising
     * blank-message handling.
     */
    @JvmField
    val FAKE_ERROR_RESPONSE_FALSE_EMPTY_MESSAGE: DefaultErrorResponse = DefaultErrorResponse.with()
            .message("")
            .build()!!

    @JvmField
    val FAKE_BOOLEAN_RESPONSE_TRUE: BooleanResponse = BooleanResponse
            .with()
            .success(true)
            .build()!!

    @JvmField
    val FAKE_BOOLEAN_RESPONSE_FALSE: BooleanResponse = BooleanResponse
            .with()
            .success(false)
            .error(FAKE_ERROR_RESPONSE_FALSE)
            .build()!!

    /**
     * The error's message is empty, so its key is the only content that separates it from other
     * failures.
     */
    @JvmField
    val FAKE_BOOLEAN_RESPONSE_FALSE_INCORRECT_EMAIL: BooleanResponse = BooleanResponse
            .with()
            .success(false)
            .error(DefaultErrorResponse.with()
                    .key("INCORRECT_EMAIL")
                    .message("")
                    .build())
            .build()!!

    @JvmField
    val FAKE_BOOLEAN_RESPONSE_FALSE_INACTIVE_INVITE: BooleanResponse = BooleanResponse
            .with()
            .success(false)
            .error(DefaultErrorResponse.with()
                    .key("INVITE_INACTIVE")
                    .message("")
                    .build())
            .build()!!
}
