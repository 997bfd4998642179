/*
 * Runs three independent fetches, each in its own coroutine on the shown scope, and records each
 * one's progress as a field of a single state flow. onShow starts any fetch that is idle or
 * failed, then renders every state change onto the loading layout. Each fetch writes only its own
 * field, while render reads all three to choose between error, loading or content. The result
 * callback is invoked by whichever fetch finishes last, once all three fields are Initialized.
 */
package com.tortarix.entry

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.AppGlobalConfig
import com.tortarix.databinding.EntryInitializationBinding
import com.tortarix.di.AppScope
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.ui.PageForceUpgradeConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// This step shows a loading state while it runs the following initialization:
// - Laboratory (refresh labs from the server)
// - AppGlobalConfig (update the config from the API)
// - PageForceUpgradeConfig (fetch the latest force upgrade config)
// When all succeed, an EntryInitializationResult is passed to the onResult callback.
//
// Note: If you add another initialization step, add that step into the state machine if you want
// the app to wait for that step to start or complete before showing content.
class EntryInitializationStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val laboratory: Laboratory,
  private val appGlobalConfig: AppGlobalConfig,
  private val pageForceUpgradeConfig: PageForceUpgradeConfig,
  @Assisted private val onResult: (EntryInitializationResult) -> Unit,
) : Step<EntryInitializationBinding>(EntryInitializationBinding::inflate) {

  /**
   * Every fetch and the render collector are launched in this scope. A fetch cancelled through it
   * resets its field to Idle, so it can run again.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))

  private val state = MutableStateFlow(getInitialState())

  override fun onShow(context: Context, binding: EntryInitializationBinding) {
    refresh()
    shown.launch { state.collect { render(it, binding) } }
  }

  /**
   * Render also passes this as the retry action, and each helper starts its fetch only when
   * needsInit allows.
   */
  private fun refresh() {
    fetchLabsIfNeeded()
    fetchConfigIfNeeded()
    fetchForceUpgradeIfNeeded()
  }

  private fun render(state: State, binding: EntryInitializationBinding) {
    // An error wins over loading. If labs and forceUpgrade have both failed while config is still
    // loading, the labs error is shown, because the list is checked in the order config, labs,
    // forceUpgrade. The else branch also covers all fields being Idle, for example after every
    // fetch was cancelled.
    val states = listOf(state.config, state.labs, state.forceUpgrade)
    val error = states.filterIsInstance<InitState.Error>().map { it.throwable }.firstOrNull()
    val isInitializing = states.any { it is InitState.Initializing }
    when {
      error != null -> {
        // Show the first error and let the user retry.
        binding.loadingLayout.showNetworkErrorState(error) { refresh() }
      }
      isInitializing -> {
        // Not in an error state but still initializing, so show the loading layout.
        binding.loadingLayout.disableTouchEventsAndShowLoading()
      }
      else -> binding.loadingLayout.enableTouchEventsAndHideLoading()
    }
  }

  private fun fetchLabsIfNeeded() {
    if (state.value.labs.needsInit()) {
      fetchLabs()
    }
  }

  private fun fetchConfigIfNeeded() {
    if (state.value.config.needsInit()) {
      fetchConfig()
    }
  }

  private fun fetchForceUpgradeIfNeeded() {
    if (state.value.forceUpgrade.needsInit()) {
      fetchForceUpgrade()
    }
  }

  private fun fetchLabs() {
    shown.launch {
      state.value = state.value.copy(labs = InitState.Initializing)
      try {
        laboratory.suspendRefreshFromServer()
      } catch (e: CancellationException) {
        state.value = state.value.copy(labs = InitState.Idle)
        throw e
      } catch (e: Exception) {
        state.value = state.value.copy(labs = InitState.Error(e))
        // Returning here skips marking this fetch Initialized and skips the success check.
        return@launch
      }
      state.value = state.value.copy(labs = InitState.Initialized)
      // Each fetch runs this check after its own success, so only the one completing last sees all
      // three fields Initialized.
      invokeOnSuccessIfAllInitialized()
    }
  }

  private fun fetchConfig() {
    shown.launch {
      state.value = state.value.copy(config = InitState.Initializing)
      try {
        appGlobalConfig.updateConfigFromApi()
      } catch (e: CancellationException) {
        state.value = state.value.copy(config = InitState.Idle)
        throw e
      } catch (e: Exception) {
        state.value = state.value.copy(config = InitState.Error(e))
        return@launch
      }
      state.value = state.value.copy(config = InitState.Initialized)
      invokeOnSuccessIfAllInitialized()
    }
  }

  private fun fetchForceUpgrade() {
    shown.launch {
      state.value = state.value.copy(forceUpgrade = InitState.Initializing)
      try {
        pageForceUpgradeConfig.fetchLatest()
      } catch (e: CancellationException) {
        state.value = state.value.copy(forceUpgrade = InitState.Idle)
        throw e
      } catch (e: Exception) {
        state.value = state.value.copy(forceUpgrade = InitState.Error(e))
        return@launch
      }
      state.value = state.value.copy(forceUpgrade = InitState.Initialized)
      invokeOnSuccessIfAllInitialized()
    }
  }

  private fun invokeOnSuccessIfAllInitialized() {
    val states = listOf(state.value.labs, state.value.config, state.value.forceUpgrade)
    if (states.all { it is InitState.Initialized }) {
      // isVersionSupported is read only after the config fetch has finished, because config must
      // already be Initialized to reach this line.
      onResult(EntryInitializationResult(isAppVersionSupported = appGlobalConfig.isVersionSupported()))
    }
  }

  /**
   * Initializing is excluded so that a retry during a running fetch does not launch a second one.
   * Initialized is excluded so that finished work is not repeated.
   */
  private fun InitState.needsInit(): Boolean = this is InitState.Idle || this is InitState.Error

  private fun getInitialState() = State(
    labs = InitState.Idle,
    config = InitState.Idle,
    forceUpgrade = InitState.Idle,
  )

  private data class State(
    val labs: InitState,
    val config: InitState,
    val forceUpgrade: InitState,
  )

  /**
   * Each item moves from Idle or Error to Initializing. From there it becomes Initialized on
   * success, Error on failure, or Idle again on cancellation.
   */
  private sealed interface InitState {
    object Idle : InitState

    data class Error(val throwable: Throwable) : InitState

    object Initializing : InitState

    object Initialized : InitState
  }
}
