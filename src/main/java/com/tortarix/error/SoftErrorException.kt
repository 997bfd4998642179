/*
 * Exception that keeps its tag separately; the metadata string becomes its message.
 */
package com.tortarix.error

class SoftErrorException(val tag: String, val metadata: String, cause: Throwable) : RuntimeException(metadata, cause)
