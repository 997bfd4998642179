/*
 * Shows a timed "thinking" animation while account quiz details are fetched, then passes the
 * fetched details to the caller's onResult callback. onShow publishes an impression event and
 * draws four random delays. It renders the animation with those delays and starts load with the
 * same values, so the screen and the wait stay in step. load runs the request and a minimum wait
 * side by side and acts only when both finish. A failed request turns the UI state into an error
 * whose retry runs load again with the same delays.
 */
package com.tortarix.accountquiz

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.accountquiz.composable.ThinkingAnimation
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.LoadingLayoutParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountQuizDetails
import com.tortarix.random.Random
import com.tortarix.repository.RepositoryManager
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Mockable
class ThinkingAnimationStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val repositoryManager: RepositoryManager,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val random: Random,
  @Assisted private val metricsSource: String,
  @Assisted private val onResult: (Result) -> Unit,
) : ComposeStep() {

  /**
   * The single outcome reported through onResult, carrying the details returned by a successful
   * request.
   */
  sealed interface Result {
    data class Thought(val accountQuizDetails: AccountQuizDetails) : Result
  }

  /**
   * Coroutine scope that load launches into, built from this step and the app-scoped parentScope
   * and attached to the step's lifecycle.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Read by the composable in setContent. It starts as Loaded so the animation plays at once, and
   * load switches it to Error when the request fails.
   */
  private val uiState: MutableState<Loadable<Unit>> = mutableStateOf(Loadable.Loaded(Unit))

  /**
   * Lazy, so the publisher is created only on first use in onShow.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PAGE_CATEGORY,
      pageName = PageName("crunching-numbers"),
    )
  }

  companion object {
    private val MIN_DELAY: Duration = 750.milliseconds
    /**
     * Passed to the composable and also added to the total wait in load, so the final text
     * finishes animating before the result is delivered.
     */
    internal val TEXT_ANIMATION_DURATION: Duration = 500.milliseconds
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("c2i-quiz-product-suggestion-crunching-numbers-screen")
        .modalSource(metricsSource)
        .build(),
    )
    // Drawn once per show and shared by the composable and load; retries reuse them rather than
    // drawing new ones.
    val delay1 = generateRandomDelay()
    val delay2 = generateRandomDelay()
    val delay3 = generateRandomDelay()
    val delay4 = generateRandomDelay()
    setContent {
      ThinkingAnimation(
        loadable = uiState.value,
        textAnimationDuration = TEXT_ANIMATION_DURATION,
        delay1 = delay1,
        delay2 = delay2,
        delay3 = delay3,
        delay4 = delay4,
      )
    }
    load(delay1, delay2, delay3, delay4)
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  private fun load(delay1: Duration, delay2: Duration, delay3: Duration, delay4: Duration) {
    shown.launch {
      // Resets an earlier Error back to Loaded, so a retry brings the animation back.
      uiState.value = Loadable.Loaded(Unit)
      // Wait at least as long as the whole text animation takes
      val delayDeferred = async {
        // For example, four delays of 950 ms plus the 500 ms text animation give a minimum wait of
        // 4300 ms.
        delay(delay1 + delay2 + delay3 + delay4 + TEXT_ANIMATION_DURATION)
      }
      val thoughtDeferred = async {
        repositoryManager.getRepositoryForEndpoint(SuspendApi::getAccountQuizDetails).execute()
      }
      // A fast response is held until the animation time has passed, and a slow one extends the
      // wait. getCompleted needs the opt-in above and is only valid because both deferreds have
      // finished here.
      awaitAll(delayDeferred, thoughtDeferred)
      when (val result = thoughtDeferred.getCompleted()) {
        is ApiResult.Failure -> {
          // The Failure and NetworkError branches build the same error state, each with a retry
          // that reruns load.
          uiState.value =
            Loadable.Error(
              throwable = result.networkErrorThrowable,
              displayState =
                LoadingLayoutParams.ErrorDisplayState(
                  refreshAction = { load(delay1, delay2, delay3, delay4) },
                ),
            )
        }
        is ApiResult.NetworkError -> {
          uiState.value =
            Loadable.Error(
              throwable = result.networkErrorThrowable,
              displayState =
                LoadingLayoutParams.ErrorDisplayState(
                  refreshAction = { load(delay1, delay2, delay3, delay4) },
                ),
            )
        }
        is ApiResult.Success -> onResult(Result.Thought(result.data))
      }
    }
  }

  private fun generateRandomDelay(): Duration {
    // Each delay is MIN_DELAY plus a random part; a random value of 200 gives 950 ms.
    return MIN_DELAY + random.nextInt(500).milliseconds
  }
}
