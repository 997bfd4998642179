/*
 * Gives a referral navigation source as either a fixed enum entry or any string, both exposing the
 * same metricValue.
 */
package com.tortarix.model.referral

sealed interface ReferralNavSource {

  val metricValue: String

  data class Static(
    private val enum: StaticReferralNavSource
  ) : ReferralNavSource {
    override val metricValue get() = enum.metricValue
  }

  data class Dynamic(
    private val source: String
  ) : ReferralNavSource {
    override val metricValue get() = source
  }
}
