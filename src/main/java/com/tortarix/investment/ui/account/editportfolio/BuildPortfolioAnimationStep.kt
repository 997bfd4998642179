/*
 * Runs a timed sequence on one screen: a chart animation plays while four text items fade in one
 * after another, and then the journey moves on. onCreate injects dependencies, builds the product
 * publisher and records an impression. onShow gives each item a random pause, chains each item's
 * end to the next item's start, sends the last item to continueFlow, and scales the chart speed so
 * the chart spans the whole sequence. onResume starts the chart, the chart's start starts the
 * first item, and onHide cancels every pending step on the shared handler. In test environments
 * every pause and the start delay are zero.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.tortarix.ApplicationEnvironment
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.investment.databinding.InvestmentBuildPortfolioAnimationBinding
import com.tortarix.investment.ui.views.AnimatedTextView
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import javax.inject.Inject
import kotlin.random.Random

@Mockable
class BuildPortfolioAnimationStep(val journey: EditManagedPortfolioJourney) :
  Step<InvestmentBuildPortfolioAnimationBinding>(InvestmentBuildPortfolioAnimationBinding::inflate) {

  @Inject
  internal lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  internal lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  internal lateinit var applicationEnvironment: ApplicationEnvironment

  val SCREEN_NAME = "build-portfolio-animation"
  val SCREEN_CATEGORY = "questionnaire"
  /**
   * Stays null until onCreate builds it from the injected factory.
   */
  private var productMetricsPublisher: ProductMetricsPublisher? = null
  /**
   * Each pair holds a text item and the pause, in milliseconds, to wait after that item's
   * animation ends.
   */
  val animationViewList: MutableList<Pair<AnimatedTextView, Long>> = mutableListOf()
  /**
   * Every delayed step is posted to this one main-looper handler, so onHide can cancel them all at
   * once.
   */
  private val handler = Handler(Looper.getMainLooper())

  override fun onCreate(context: Context) {
    // The lateinit fields read below are set here, so this must run before the publisher is built.
    InvestmentComponentProvider.injector()?.inject(this)

    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory(SCREEN_CATEGORY),
      PageName(SCREEN_NAME)
    )
    opsMetricsPublisher.publishEventWithPayload(
      "questionnaire", "waiting",
      WebStandardPayload("", "impression")
    )
  }

  override fun onShow(context: Context, binding: InvestmentBuildPortfolioAnimationBinding) {
    // Each item's pause is drawn once here and kept for its whole chain step.
    val item1 = listOf(
      Pair(viewBinding?.buildPortfolioAnimationItem1!!, getRandomLong()),
      Pair(viewBinding?.buildPortfolioAnimationItem2!!, getRandomLong()),
      Pair(viewBinding?.buildPortfolioAnimationItem3!!, getRandomLong()),
      Pair(viewBinding?.buildPortfolioAnimationItem4!!, getRandomLong())
    )
    animationViewList.addAll(item1)

    // Set up fade in/fade out animation for each View
    animationViewList.forEach {
      // Fades each item to full opacity over 500 ms.
      it.first.addAnimations(
        listOf(
          it.first.getTextObjectAnimator("alpha", 1f)
            .also { animator -> animator.duration = 500L }
        ),
        true, AnimatedTextView.LottieTiming.AFTER
      )
    }

    // Set up callbacks to chain the animations; the last one continues the flow
    animationViewList.forEachIndexed { index, fadeInTextViewPair ->
      if (index < animationViewList.size - 1) {
        // For item i, other than the last, its end waits i's own pause and then starts item i+1.
        fadeInTextViewPair.first.setAnimatorListener(
          object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              handler.postDelayed({
                animationViewList[index + 1].first.startAnimation()
              }, fadeInTextViewPair.second)
            }
          }
        )
      } else {
        // The last item waits its pause and then leaves the screen.
        fadeInTextViewPair.first.setAnimatorListener(
          object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              handler.postDelayed({
                continueFlow()
              }, fadeInTextViewPair.second)
            }
          }
        )
      }
    }

    // The total starts at the start delay and adds each pause, e.g. 500 + 800 + 900 + 1000 + 1100
    // = 4300 ms, before any item's own duration is known.
    val startDelay = getStartDelay()
    var totalChartAnimationDuration = startDelay
    animationViewList.forEach { pair ->
      totalChartAnimationDuration += pair.second
      pair.first.setLottieLoadedListener(
        object : AnimatedTextView.AnimationLoadedListener {
          override fun onAnimationLoaded(view: AnimatedTextView) {
            // When an item finishes loading, its duration is added and the speed is recomputed, so
            // the total grows as items load.
            totalChartAnimationDuration += view.duration
            viewBinding?.let { updateChartAnimationSpeed(it, totalChartAnimationDuration) }
          }
        }
      )
    }

    // Set up animation start/end listeners
    binding.buildPortfolioChartAnimation.addAnimatorListener(
      object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          // Cuts the last 15 frames from where the chart stops.
          binding.buildPortfolioChartAnimation.setMaxFrame(
            binding.buildPortfolioChartAnimation.maxFrame.toInt() - 15
          )
          updateChartAnimationSpeed(binding, totalChartAnimationDuration)
          // The delay is measured from the chart's start, so the first item appears startDelay ms
          // into the chart.
          handler.postDelayed(
            {
              animationViewList.first().first.startAnimation()
            },
            startDelay
          )
        }

        override fun onAnimationEnd(animation: Animator) {
          // When the chart ends it is hidden, and the loading state covers the wait until the
          // journey moves on.
          viewBinding?.buildPortfolioChartAnimation?.visibility = View.INVISIBLE
          viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
        }
      }
    )
  }

  override fun onResume(context: Context, binding: InvestmentBuildPortfolioAnimationBinding) {
    // Posting runs playAnimation on a later pass of the main loop, not inside onResume.
    handler.post { binding.buildPortfolioChartAnimation.playAnimation() }
  }

  override fun onHide(context: Context, binding: InvestmentBuildPortfolioAnimationBinding) {
    // A null token removes every pending callback, including chain steps and continueFlow, so no
    // navigation fires after the screen is hidden.
    handler.removeCallbacksAndMessages(null)
  }

  private fun updateChartAnimationSpeed(
    binding: InvestmentBuildPortfolioAnimationBinding,
    totalChartAnimationDuration: Long
  ) {
    // Speed is the chart's duration over the target total, e.g. 3000 / 6000 gives 0.5, which
    // stretches the chart to about 6000 ms.
    binding.buildPortfolioChartAnimation.speed =
      binding.buildPortfolioChartAnimation.duration.toFloat() / totalChartAnimationDuration
  }

  private fun continueFlow() {
    journey.navigateFromBuildPortfolioAnimationScreen()
  }

  fun getRandomLong(): Long {
    return when (applicationEnvironment) {
      ApplicationEnvironment.UI_TEST, ApplicationEnvironment.UNIT_TEST -> 0
      // Gives a value from 750 to 1249 ms.
      ApplicationEnvironment.NORMAL -> Random.nextLong(until = 500L) + 750
    }
  }

  fun getStartDelay(): Long {
    return when (applicationEnvironment) {
      ApplicationEnvironment.UI_TEST, ApplicationEnvironment.UNIT_TEST -> 0
      // Gives a value from 375 to 624 ms.
      ApplicationEnvironment.NORMAL -> Random.nextLong(until = 250L) + 375
    }
  }
}
