package com.tortarix.api

import com.tortarix.Mockable
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.e2etest.withWaiter
import dagger.Reusable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@Mockable
@Reusable
class CoroutinePollingConfiguration @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val testOrchestration: TestOrchestration
) {
    /**
     * Polling at a regular interval, the data of each successful result will be passed in to terminationCondition to check whether polling should end and to supply the cancellation cause
     *
     * @param pollingDelay The delay between successful polls, defaults to 3 seconds.
     * @param timeout The timeout of the polling, defaults to 15 seconds.
     * @param apiRequest The api request.
     * @param terminationCondition The function used to check whether polling should end. Pass a true and [CancellationException] as the cause for the job to be cancelled, pass null or a false flag if the polling should be ended by the timeout.
     */
    suspend fun <T> poll(
        pollingDelay: Long = 3000L,
        timeout: Long = 15000L,
        apiRequest: suspend () -> ApiResult<T>,
        terminationCondition: ((T) -> Pair<Boolean, CancellationException?>)?
    ) {
        testOrchestration.withWaiter("coroutine-polling") {
            withContext(ioDispatcher) {
                // With the defaults (3000 ms delay, 15000 ms timeout), at most about five
                // successful polls fit before withTimeout throws.
                withTimeout(timeout) {
                    while (isActive) {
                        when (val result = apiRequest()) {
                            is ApiResult.Success -> {
                                // The delay runs before the condition is checked, so a result that
                                // ends polling still waits one pollingDelay first. This waiting
                                // counts toward the timeout.
                                delay(pollingDelay)
                                terminationCondition?.let { condition ->
                                    result.data?.let { data ->
                                        val shouldStoppingPolling = condition.invoke(data)
                                        if (shouldStoppingPolling.first) {
                                            // This cancels the polling scope with the supplied
                                            // cause, which may be null. The loop then exits
                                            // because isActive becomes false.
                                            cancel(shouldStoppingPolling.second)
                                        }
                                    }
                                }
                            }
                            is ApiResult.Failure -> {
                                // A failure stops polling at once, with the request's throwable
                                // attached as the cause.
                                cancel(ApiErrorCancellationException("Api call failure", result.networkErrorThrowable))
                            }
                            // Network errors are retried on the next iteration
                            is ApiResult.NetworkError -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * This has no timeout. It runs until isComplete returns true, a Failure arrives, or the caller
     * is cancelled.
     */
    suspend fun <T> indeterminatePoll(
        pollingDelay: Long,
        apiRequest: suspend () -> ApiResult<T>,
        isComplete: (T) -> Boolean,
        onComplete: () -> Unit
    ) {
        testOrchestration.withWaiter("coroutine-polling") {
            withContext(ioDispatcher) {
                while (isActive) {
                    when (val result = apiRequest()) {
                        is ApiResult.Success -> {
                            if (isComplete(result.data)) {
                                // onComplete runs on ioDispatcher, before the scope is cancelled.
                                onComplete()
                                this@withContext.cancel()
                            } else delay(pollingDelay)
                        }
                        is ApiResult.Failure -> {
                            cancel(ApiErrorCancellationException("Api call failure", result.networkErrorThrowable))
                        }
                        // Network errors are retried on the next iteration
                        is ApiResult.NetworkError -> {}
                    }
                }
            }
        }
    }
}
