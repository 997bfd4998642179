/*
 * Implements the section factory by forwarding each create call to a
 * HowDidYouHearAboutUsSurveySection_Factory, which combines the three runtime arguments with the
 * injected dependencies. The companion wraps a single instance in an InstanceFactory provider, so
 * every get on that provider returns the same factory object.
 */
package com.tortarix.prefunded

import com.tortarix.model.AccountSubtype
import dagger.internal.InstanceFactory
import javax.inject.Provider

class HowDidYouHearAboutUsSurveySectionFactory_Impl(
  private val delegateFactory: HowDidYouHearAboutUsSurveySection_Factory,
) : HowDidYouHearAboutUsSurveySectionFactory {
  public override fun create(
    accountId: String,
    screenNameAndCategoryForMetrics: Pair<String, String>,
    accountType: AccountSubtype,
  ): HowDidYouHearAboutUsSurveySection = delegateFactory.get(accountId, screenNameAndCategoryForMetrics, accountType)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: HowDidYouHearAboutUsSurveySection_Factory):
        Provider<HowDidYouHearAboutUsSurveySectionFactory> =
        InstanceFactory.create(HowDidYouHearAboutUsSurveySectionFactory_Impl(delegateFactory))
  }
}
