/*
 * Base for adapting a Retrofit Call of one type into a Call of another. enqueue and clone are
 * final and forward to enqueueImpl and cloneImpl, so subclasses supply only those two.
 * Cancellation, the request, the timeout and the executed and canceled state all come straight
 * from the proxy, so the delegate always reports the proxy's state.
 */
package com.tortarix.api.suspend

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Call of TOut that runs through [proxy], a Call of TIn. Subclasses turn the proxy's outcome
 * into a TOut in [enqueueImpl]; the rest is handed to the proxy.
 */
abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {

  final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

  final override fun clone(): Call<TOut> = cloneImpl()

  /**
   * Only asynchronous calls are delegated; suspend functions use enqueue.
   */
  override fun execute(): Response<TOut> =
    throw UnsupportedOperationException("${javaClass.simpleName} supports only enqueue")

  /**
   * Cancelling the delegate cancels the proxy, which stops the proxy's request.
   */
  override fun cancel() = proxy.cancel()

  override fun request(): Request = proxy.request()

  /**
   * A delegate counts as executed as soon as its proxy has been enqueued or executed.
   */
  override fun isExecuted(): Boolean = proxy.isExecuted

  override fun isCanceled(): Boolean = proxy.isCanceled

  override fun timeout(): Timeout = proxy.timeout()

  abstract fun enqueueImpl(callback: Callback<TOut>)

  abstract fun cloneImpl(): Call<TOut>
}
