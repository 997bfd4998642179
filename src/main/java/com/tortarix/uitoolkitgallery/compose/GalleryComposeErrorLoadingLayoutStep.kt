/*
 * Shows a Compose screen whose body switches between loading, error and loaded layouts based on
 * one observable Loadable<String> state. onShow passes the error and loaded layouts to
 * setLoadableContent, then, after a short delay, moves the state from its initial Loading to
 * Loaded. Each refresh resets the state to Loading and, after the same delay, lands on either
 * Error or Loaded. This lets both outcomes be reached from the Refresh button in either layout.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.Mockable
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.Loadable.Error
import com.tortarix.composeui.Loadable.Loaded
import com.tortarix.composeui.Loadable.Loading
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Reusable
@Mockable
class GalleryComposeErrorLoadingLayoutStep @Inject constructor(private val toaster: Toaster) : ComposeStep() {
  /**
   * Starts as Loading, so the screen shows its loading state until the delayed coroutine in onShow
   * writes the first Loaded value.
   */
  val uiState = mutableStateOf<Loadable<String>>(Loading())

  override fun onShow(context: Context, binding: ComposeViewBinding) {

    setLoadableContent(
      uiState = uiState,
      errorContent = {
        Column(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          ToolkitText(
            text = "Sorry some error occurred",
            style = TextStyles.displayMediumSerifItalic
          )

          Spacer(Modifier.padding(Dimensions.mediumPadding))

          ToolkitButton(
            text = "Refresh",
            onClick = ::refreshState
          )
        }
      },
      content = { text ->
        MainComposable(text, ::refreshState)
      }
    )

    // The 300 ms delay keeps the loading state visible briefly before "Initial Loaded" replaces
    // it.
    shownScope.launch {
      delay(300)
      uiState.value = Loaded("Initial Loaded")
    }
  }

  /**
   * Loading is set synchronously, so the UI leaves the error or loaded layout at once; one of the
   * two coroutines below then writes the final state 300 ms later.
   */
  fun refreshState() {
    uiState.value = Loading()

    // Randomly simulate either a failed or a successful refresh
    if (Random.nextInt(2) == 0) {
      shownScope.launch {
        delay(300)
        uiState.value = Error(Throwable())
      }
    } else {
      shownScope.launch {
        delay(300)
        uiState.value = Loaded("Refresh Loaded")
      }
    }
  }
}
