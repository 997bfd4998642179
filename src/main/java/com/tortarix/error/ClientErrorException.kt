/*
 * Exception carrying a failed request's path, method, response code and trace token.
 */
package com.tortarix.error

class ClientErrorException(
  tag: String,
  val normalizedPath: String,
  val requestMethod: String,
  val responseCode: Int,
  val traceToken: String,
  cause: Throwable
) : RuntimeException(tag, cause)
