/*
 * Gallery step that simulates loading. The screen starts in Loading, and two seconds after it is
 * shown it switches to Loaded(startState). Each UI action calls back through a State callback into
 * a step method. That method writes a new Loadable into the single mutable state that
 * LoadingLayout reads. Refresh and error actions first show Loading and wait two seconds, then set
 * Loaded or Error.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.Loadable.Loaded
import com.tortarix.composeui.Loadable.Loading
import com.tortarix.composeui.LoadingLayout
import com.tortarix.composeui.LoadingLayoutParams.ErrorDisplayState
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.AssistedInject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.TortarixTheme

internal val galleryComposeLoadingContent: @Composable (GalleryComposeLoadingStep.State) -> Unit = @Composable {
  GalleryComposeLoadingComposable(
      it
  )
}

@Mockable
class GalleryComposeLoadingStep @AssistedInject constructor(@ForScope(AppScope::class) private val parentScope: CoroutineScope) : ComposeStep() {

  /**
   * Child scope of the app-scoped parent, attached to the step's lifecycle; every launch in this
   * step runs on it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))

  /**
   * Starts as Loading with no previous content, so nothing but the loading view appears until the
   * launch in onShow completes.
   */
  internal val state = mutableStateOf<Loadable<State>>(Loading())
  /**
   * Initial content whose callbacks route back into this step; the error retry reloads from this
   * value, so a checkbox change made earlier is dropped.
   */
  internal val startState = State(
    title = "Hello World",
    checked = false,
    onClick = { refresh(it) },
    onCheckedChanged = { old, checked -> onCheckedChanged(old, checked) },
    onErrorClicked = { errorClicked() }
  )

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      TortarixTheme {
        LoadingLayout(state) { loaded ->
          Column {
            Text(loaded.title)
            // Passes the currently rendered state, so the copy made in onCheckedChanged keeps its
            // title and callbacks.
            Checkbox(checked = loaded.checked, onCheckedChange = { loaded.onCheckedChanged(loaded, it) })
            Button(onClick = { loaded.onClick(loaded) }) { Text("Refresh") }
            Button(onClick = loaded.onErrorClicked) { Text("Show error") }
          }
        }
      }
    }

    // Launched on every onShow, so showing the step again sets Loaded(startState) again after two
    // seconds.
    shown.launch {
      // Simulate blocking network loading or component initialization
      delay(2.seconds)
      state.value = Loaded(startState)
    }
  }

  private fun refresh(old: State) {
    shown.launch {
      // Simulate blocking network loading or component initialization
      // Keep the old content visible while reloading only when it is checked
      if(old.checked) state.value = Loading(old) else state.value = Loading()
      delay(2.seconds)
      // Restores the exact State passed in, so a checked box stays checked after the refresh.
      state.value = Loaded(old)
    }
  }

  private fun errorClicked() {
    shown.launch {
      state.value = Loading()
      delay(2.seconds)
      // Retry refreshes from startState, whose checked is false, so the retry shows Loading
      // without the old content.
      state.value = Loadable.Error(Throwable(), ErrorDisplayState(refreshAction = {refresh(startState) }))
    }
  }

  /**
   * Sets Loaded at once with no delay; the parameter shadows the startState property, so the copy
   * is made from the passed state.
   */
  private fun onCheckedChanged(startState: State, checked: Boolean) {
    this.state.value = Loaded(startState.copy(checked = checked))
  }

  /**
   * One snapshot per render; the step replaces it with copies, and the callbacks take part in
   * equality because they are constructor properties.
   */
  data class State(
    val title: String,
    val checked: Boolean,
    val onClick: (buttonState: State) -> Unit,
    val onCheckedChanged: (startState: State, isChecked: Boolean) -> Unit,
    val onErrorClicked: () -> Unit
  )
}
