/*
 * Reflection proxy handler that forwards calls to a delegate, except that chosen
 * Observable-returning methods first emit an IOException a set number of times.
 */
package com.tortarix

import io.reactivex.Observable

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * For developer use
 *
 * Forces the flows of the provided API URLs to fail the specified amount of times
 */
class ErrorForcingInvocationHandler(
  private val delegate: Any,
  private val errorUrls: List<String>,
  private val errorCount: Int
) : InvocationHandler {
  val failedData = mutableMapOf<String, Int>()

  @Throws(IllegalAccessException::class, InvocationTargetException::class)
  override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
    // Matching is by method name, and the return type must be Observable or one of its supertypes.
    if (method?.returnType?.isAssignableFrom(Observable::class.java) == true &&
      errorUrls.contains(method.name)
    ) {
      val retryCount = failedData.getOrDefault(method.name, 0)
      // The count is kept per method name and never resets. With errorCount 2, the first two calls
      // fail and later calls reach the delegate.
      if (retryCount < errorCount) {
        failedData[method.name] = (retryCount + 1)

        return Observable.error<Any>(IOException("Forced error for testing purposes"))
      }
    }
    // Null args become an empty array, and exceptions thrown by the delegate surface wrapped in an
    // InvocationTargetException.
    return method?.invoke(delegate, *(args ?: emptyArray()))
  }
}
