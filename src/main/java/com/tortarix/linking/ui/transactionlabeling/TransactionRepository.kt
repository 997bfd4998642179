/*
 * Wraps the injected API for transaction labelling: one call classifies a transaction, and three
 * fetch labels, account overviews and an external account's transactions. Labels and overviews are
 * kept in fields after their first emission and replayed on later calls. The three fetches report
 * errors through RepositoryErrorAction under a per-call tag, then complete empty instead of
 * failing.
 */
package com.tortarix.linking.ui.transactionlabeling

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.RepositoryErrorAction
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.BooleanResponse
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountTransactionListView
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
@Reusable
class TransactionRepository @Inject constructor(
  private val api: DefaultApi,
  private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
  private val networkErrorToaster: NetworkErrorToaster,
  private val errorReporter: ErrorReporter
) {

  /**
   * Public and mutable: setting it back to null makes the next getTransferLabels call fetch from
   * the API again.
   */
  var labels: ExternalAccountSubTypeDisplayCategories? = null
  var overviews: AbstractAccountOverviews? = null

  /**
   * Failures reach the subscriber unhandled; only emissions move to the main thread. The API
   * receives label before externalAccountTransactionId.
   */
  fun classifyTransaction(
    transactionId: String,
    externalAccountTransactionId: String,
    label: String,
    isIrregular: Boolean = false,
    transferAccountExternalId: String? = null,
    transferAccountType: String? = null
  ): Observable<BooleanResponse> = api.classifyTransaction(
      transactionId,
      label,
      externalAccountTransactionId,
      isIrregular,
      null,
      transferAccountExternalId,
      transferAccountType
    )
    .observeOn(AndroidSchedulers.mainThread())

  fun getTransferLabels(): Observable<ExternalAccountSubTypeDisplayCategories> {
    // Example: the first call, with labels null, subscribes to the API and doOnNext stores its
    // value X, so the second call emits just(X) with no request.
    val response =
      labels?.let { Observable.just(it) }
        ?: api.transferLabelledAccountTypeSuggestions
    // cache() shares one upstream subscription among this Observable's subscribers, but each call
    // builds a new chain. Errors are reported once, then turned into an empty completion.
    return response
      .doOnNext { labels = it }
      .cache()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnError(
        RepositoryErrorAction(
          errorReporter,
          classifiedExceptionTransformer,
          networkErrorToaster,
          "TransferLabels"
        )
      )
      .onErrorResumeNext(Observable.empty())
  }

  fun getAbstractAccountOverviews(): Observable<AbstractAccountOverviews> {
    val response =
      overviews?.let { Observable.just(it) }
        ?: api.getAccountOverviews2()

    return response
      .doOnNext { overviews = it }
      .cache()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnError(
        RepositoryErrorAction(
          errorReporter,
          classifiedExceptionTransformer,
          networkErrorToaster,
          "GetAbstractAccounts"
        )
      )
      .onErrorResumeNext(Observable.empty())
  }

  /**
   * Keeps no field and does not switch to the main thread, so values arrive on whatever thread the
   * API emits on.
   */
  fun getExternalTransactionsList(
    externalAccountId: String
  ): Observable<ExternalAccountTransactionListView> =
    api.getExternalAccountTransactionList(externalAccountId, null)
      .cache()
      .doOnError(
        RepositoryErrorAction(
          errorReporter,
          classifiedExceptionTransformer,
          networkErrorToaster,
          "GetExternalTransactionsList"
        )
      )
      .onErrorResumeNext(Observable.empty())
}
