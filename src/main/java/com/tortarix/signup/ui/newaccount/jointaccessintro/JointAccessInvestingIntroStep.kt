/*
 * Shows the joint investing intro screen as a Compose step, logs a page view on each show, and
 * sends the user's choice to the onResult callback. Acknowledging passes along the shown-lifecycle
 * scope and the step itself, so the receiver can run work in that scope and switch the loading
 * state through showLoading and hideLoading. Those calls write to a state flow that
 * setLoadableContent watches, which swaps the intro content for the loading state and back.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.signup.ui.newaccount.jointaccessintro.composable.JointAccessIntroUiState
import com.tortarix.signup.ui.newaccount.jointaccessintro.composable.JointAccessInvestingIntro
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.LoadingStateDisplayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

@Mockable
class JointAccessInvestingIntroStep
@AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val accountType: SupportedJointInvestingIntroAccountType,
  @Assisted internal val onResult: (JointAccessInvestingIntroResult) -> Unit,
) : ComposeStep(), LoadingStateDisplayer {

  // A child of the app-wide scope, bound to this step's shown lifecycle and handed out with
  // Acknowledge for the receiver's work.
  internal val shown: ShownLifecycleChildScope by attachFieldToLifecycle(
    ShownLifecycleChildScope(this, parentScope),
  )

  // Starts as Loaded so the intro renders on first show, and only showLoading and hideLoading
  // change it.
  private val genericLoading = MutableStateFlow<Loadable<Unit>>(Loadable.Loaded(Unit))

  // Built on first use, which is the page view in onShow, with a fixed page category and page
  // name.
  internal val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("tofu-joint-intro"),
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView()
    // showLoading, from the receiver of Acknowledge, replaces the screen with the loading state.
    setLoadableContent(genericLoading) {
      // The acknowledge click is logged with the text the composable supplies before the result is
      // sent, so the event always comes before the callback.
      JointAccessInvestingIntro(
        uiState = JointAccessIntroUiState(accountType = accountType),
        exit = {
          onResult(JointAccessInvestingIntroResult.Exit)
        },
        acknowledge = { clickText ->
          productMetricsPublisher.publishEventModel(
            EventLinkClick
              .with()
              .targetElement("account-selection-intro-joint")
              .clickType(EventLinkClick.ClickTypeEnum.NEXT)
              .clickText(clickText)
              .build(),
          )
          onResult(JointAccessInvestingIntroResult.Acknowledge(shown, this@JointAccessInvestingIntroStep))
        },
      )
    }
  }

  override fun showLoading() {
    genericLoading.value = Loadable.Loading()
  }

  override fun hideLoading() {
    genericLoading.value = Loadable.Loaded(Unit)
  }
}
