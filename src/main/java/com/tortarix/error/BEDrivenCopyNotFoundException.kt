package com.tortarix.error

/**
 * Reported when copy that the backend should drive could not be found.
 */
class BEDrivenCopyNotFoundException(message: String, cause: Throwable) : RuntimeException(message, cause)
