package com.tortarix.error.classify

import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import java.io.IOException

/**
 * This exception extension is used to wrap the original root exception with a more well defined
 * error type
 */
@Mockable
data class ClassifiedNetworkException(val rootThrowable: Throwable, val errorType: NetworkErrorType) :
    IOException(rootThrowable)
