/*
 * Shows the signup screen that introduces joint access with the current interest rate, and reports
 * the user's choice to exit or acknowledge through onResult. A page view is published on each
 * showing, and a link-click event is published before acknowledging. On showing, the latest
 * interest rate is fetched in a coroutine scope bound to the step's shown lifecycle and pushed
 * into a state flow. That flow is combined with a loading flag, driven by showLoading and
 * hideLoading, into the single loadable state that the screen content is rendered from.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.combine
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toLoadable
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.InterestRate
import com.tortarix.repository.RepositoryManager
import com.tortarix.signup.ui.newaccount.jointaccessintro.composable.JointAccessCashIntro
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.LoadingStateDisplayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Mockable
public open class JointAccessCashIntroStep @AssistedInject constructor(
  @ForScope(AppScope::class)
  parentScope: CoroutineScope,
  internal val repositoryManager: RepositoryManager,
  private val moneyFormatter: MoneyFormatter,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted internal val onResult: (JointAccessCashIntroResult) -> Unit,
) : ComposeStep(), LoadingStateDisplayer {

  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("tofu-joint-intro"))
  }
  /**
   * Coroutine scope derived from parentScope and attached to this step's lifecycle; it is passed
   * on with the Acknowledge result.
   */
  private val shown by attachFieldToLifecycle(
    ShownLifecycleChildScope(this, parentScope)
  )

  /**
   * Starts loaded; showLoading and hideLoading flip this value so callers can mark the screen as
   * loading.
   */
  private val genericLoading = MutableStateFlow<Loadable<Unit>>(Loadable.Loaded(Unit))

  /**
   * Stays Loading until the fetch started in onShow emits its result.
   */
  internal val interestRate: MutableStateFlow<Loadable<InterestRate>> = MutableStateFlow(Loadable.Loading())

  private val state by lazy {
    // Re-emits when either flow changes; the inner Loadable combine merges both states and keeps
    // only the interest rate for the content.
    combine(genericLoading, interestRate) { genericLoadable, interestRateLoadable ->
      combine(genericLoadable, interestRateLoadable) { _, interestRate -> interestRate }
    }
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView()

    setLoadableContent(state) {
      JointAccessCashIntro(
        interestRate = moneyFormatter.percentWithForcedTwoDecimal(it.currentRate),
        exit = {
          onResult(JointAccessCashIntroResult.Exit)
        },
        acknowledge = { clickText ->
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("account-selection-intro-joint")
              .clickType(EventLinkClick.ClickTypeEnum.NEXT)
              .clickText(clickText)
              .build()
          )
          onResult(JointAccessCashIntroResult.Acknowledge(shown, this))
        },
      )
    }

    shown.launch {
      flow {
        // Emitting Loading first resets the rate on every showing, so a repeat onShow does not
        // render a stale rate while the new fetch runs.
        emit(Loadable.Loading())
        val repository = repositoryManager.getRepositoryForEndpoint(SuspendApi::getLatestInterestRate, null)
        emit(repository.execute().toLoadable())
      }.collectLatest {
        interestRate.emit(it)
      }
    }
  }

  override fun showLoading() {
    genericLoading.value = Loadable.Loading()
  }

  override fun hideLoading() {
    genericLoading.value = Loadable.Loaded(Unit)
  }
}
