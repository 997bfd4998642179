/*
 * Holds fixed sample cross-account transfer data: a chain of three transfer timings, a success
 * result built on the middle timing, and a failure result carrying a one-entry error map. Each
 * later value is built from an earlier one, so the properties must stay declared after the values
 * they build on.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.CrossAccountTransferRequestSuccessResult
import com.tortarix.model.DefaultMultipleErrorResponse
import com.tortarix.model.TransferTiming
import java.math.BigDecimal
import org.joda.time.LocalDate

object FakeCrossAccountTransferRequestResultData {
    /**
     * Start and end of the range are the same day, so this is a one-day window with none of the
     * copy texts that the next value adds.
     */
    @JvmField
    val FAKE_TRANSFER_TIMING_DATA_NO_MESSAGES: TransferTiming = TransferTiming
        .with()
        .rangeEndInclusive(LocalDate(2020, 10, 20))
        .rangeStartInclusive(LocalDate(2020, 10, 20))
        .build()

    /**
     * Built from FAKE_TRANSFER_TIMING_DATA_NO_MESSAGES through with(...), then given the three
     * estimated-arrival texts.
     */
    @JvmField
    val FAKE_TRANSFER_TIMING: TransferTiming = TransferTiming
        .with(FAKE_TRANSFER_TIMING_DATA_NO_MESSAGES)
        .estimatedArrivalSuccessCopy("These funds are estimated to invest after 10am ET.")
        .estimatedArrivalReviewCopy("Investment estimated after 10am ET")
        .estimatedArrivalSuccessHeader("Transfer in progress")
        .build()

    /**
     * Adds the review tooltip text on top of FAKE_TRANSFER_TIMING in the same way; the success
     * result below uses FAKE_TRANSFER_TIMING, not this value.
     */
    @JvmField
    val FAKE_TRANSFER_TIMING_TOOLTIP: TransferTiming = TransferTiming
        .with(FAKE_TRANSFER_TIMING)
        .estimatedArrivalReviewToolTipCopy(
            "These funds will be invested after 10am ET to mitigate market volatility."
        )
        .build()

    /**
     * The amount is parsed from a string, so the BigDecimal is exactly 100.01 with scale 2, which
     * BigDecimal(100.01) built from a double would not give.
     */
    @JvmField
    val FAKE_CROSS_ACCOUNT_TRANSFER_RESULT: CrossAccountTransferRequestSuccessResult =
        CrossAccountTransferRequestSuccessResult
            .with()
            .crossAccountTransferId("cross-account-transfer-1")
            .recurringTransferId("recurring-transfer-id-1")
            .sourceAccountName("My Source Account")
            .targetAccountName("My Target Account")
            .transferTiming(FAKE_TRANSFER_TIMING)
            .amount(BigDecimal("100.01"))
            .build()

    /**
     * Success envelope: result is set and errors is explicitly null.
     */
    @JvmField
    val FAKE_CROSS_ACCOUNT_TRANSFER_REQUEST_RESULT: CrossAccountTransferRequestResult =
        CrossAccountTransferRequestResult
            .with()
            .result(FAKE_CROSS_ACCOUNT_TRANSFER_RESULT)
            .errors(null)
            .build()

    /**
     * The response is built empty and then given one key/message pair by put inside apply, which
     * returns that same response object.
     */
    @JvmField
    val FAKE_CROSS_ACCOUNT_TRANSFER_REQUEST_ERROR: DefaultMultipleErrorResponse =
        DefaultMultipleErrorResponse
            .with()
            .build()
            .apply { put("some-key", "some-message") }

    /**
     * Mirror of the success envelope: result is null and errors holds the one-entry map above.
     */
    @JvmField
    val FAKE_CROSS_ACCOUNT_TRANSFER_REQUEST_RESULT_ERROR: CrossAccountTransferRequestResult =
        CrossAccountTransferRequestResult
            .with()
            .result(null)
            .errors(FAKE_CROSS_ACCOUNT_TRANSFER_REQUEST_ERROR)
            .build()
}
