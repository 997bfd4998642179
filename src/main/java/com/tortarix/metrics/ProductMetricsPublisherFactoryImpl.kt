/*
 * Implements ProductMetricsPublisherFactory by handing both page arguments to the Dagger assisted
 * factory, so each publisher it creates is a RudderstackMetricsPublisher.
 */
package com.tortarix.metrics

import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class ProductMetricsPublisherFactoryImpl
  @Inject
  constructor(private val rudderstackMetricsPublisherFactory: RudderstackMetricsPublisherFactory) :
  ProductMetricsPublisherFactory {
  override fun create(
    pageCategory: String,
    pageName: String,
  ): ProductMetricsPublisher = rudderstackMetricsPublisherFactory.create(pageCategory, pageName)
}
