/*
 * Binds LinkCoordinator for the app. Dagger passes the API client and three error-handling
 * collaborators into provideLinkCoordinator, which hands them to LinkCoordinatorImpl.
 */
package com.tortarix.repository

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.v1.DefaultApi
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.link.LinkCoordinator
import dagger.Module
import dagger.Provides

@Module
object LinkingModule {
  /**
   * SingleIn(AppScope) keeps one coordinator for the app scope, so every injection site shares it.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideLinkCoordinator(
    api: DefaultApi,
    errorReporter: ErrorReporter,
    classifiedExceptionTransformer: ClassifiedExceptionTransformer,
    networkErrorToaster: NetworkErrorToaster
  ): LinkCoordinator {
    // Named arguments tie each dependency to its matching constructor parameter.
    return LinkCoordinatorImpl(
      api = api,
      errorReporter = errorReporter,
      classifiedExceptionTransformer = classifiedExceptionTransformer,
      networkErrorToaster = networkErrorToaster
    )
  }
}
