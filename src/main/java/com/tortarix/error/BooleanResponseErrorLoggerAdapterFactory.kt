/*
 * Plugs the failure-logging adapter into Retrofit for Observable endpoints whose body type is in a
 * fixed set. For any other return type it returns null, so Retrofit keeps searching its other
 * factories. A matching call gets the next factory's adapter wrapped in
 * BooleanResponseErrorLoggerAdapter.
 */
package com.tortarix.error

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.LinkResponse
import io.reactivex.Observable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Factory for creating BooleanResponseErrorLoggerAdapter instances. */
class BooleanResponseErrorLoggerAdapterFactory(
  private val opsMetricsPublisher: OpsMetricsPublisher,
) : CallAdapter.Factory() {
  @Suppress("UNCHECKED_CAST")
  override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    // Returning null makes Retrofit ask the next registered factory.
    if (getRawType(returnType) != Observable::class.java) {
      // Ignore non-Observable types
      return null
    }
    // Observable<BooleanResponse> yields BooleanResponse here. The match uses class equality, so a
    // subclass or Observable<Response<BooleanResponse>> does not match.
    val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
    if (setOf(
        BooleanResponse::class.java,
        ExternalAccountResponse::class.java,
        CreateOneTimeTransferResponse::class.java,
        CreateRecurringTransferResponse::class.java,
        AccountTransferResponse::class.java,
        LinkResponse::class.java,
        AbstractPersonResult.BooleanPersonResult::class.java,
      ).contains(responseType)
    ) {
      // nextCallAdapter skips this factory and returns the one registered after it, which does the
      // real adaptation.
      return BooleanResponseErrorLoggerAdapter(
        opsMetricsPublisher,
        retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Observable<*>>,
      )
    }
    return null
  }

  companion object {
    /**
     * Constructs an adapter factory based on the supplied metrics publisher.
     * @param opsMetricsPublisher Metrics publisher
     * @return Factory
     */
    @JvmStatic
    fun create(opsMetricsPublisher: OpsMetricsPublisher): CallAdapter.Factory = BooleanResponseErrorLoggerAdapterFactory(
      opsMetricsPublisher,
    )
  }
}
