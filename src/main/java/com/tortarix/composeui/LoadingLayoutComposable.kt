/*
 * Renders a Loadable UI state as one of three views: a spinner, optionally over dimmed and
 * untouchable previous data; an error page with an optional refresh button; or the loaded content.
 * LoadingLayout picks the branch and delegates to LoadingComposable or ErrorComposable unless the
 * caller supplies its own slots, and the State overload only unwraps the value. combine merges two
 * Loadables and toLoadable converts an ApiResult, so a screen can feed either into LoadingLayout.
 * Semantics keys and test tags expose the error title, description and refresh button to UI tests.
 */
package com.tortarix.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.ui.toolkit.R
import unnamed.TortarixTheme

/**
 * Caller-supplied slots always take precedence over the built-in loading and error views.
 */
@Composable
fun <T> LoadingLayout(
  uiState: Loadable<T>,
  modifier: Modifier = Modifier,
  loadingComposable: (@Composable (T?) -> Unit)? = null,
  errorComposable: (@Composable () -> Unit)? = null,
  loadedComposable: @Composable (T) -> Unit,
) {
  Box(modifier = modifier) {
    // Loadable subtypes other than Loading, Error and Loaded fall to else and render nothing
    // inside the Box. On the Error branch, invoke returns Unit, so the elvis falls back to
    // ErrorComposable only when errorComposable is null.
    when (uiState) {
      is Loadable.Loading -> if (loadingComposable != null) {
        // A custom loader receives the stale data, which may be null on a first load.
        loadingComposable(uiState.data)
      } else if (uiState.data != null) {
        // Show the previously loaded data dimmed behind the loader
        LoadingComposable { loadedComposable(uiState.data) }
      } else {
        LoadingComposable()
      }
      is Loadable.Error -> errorComposable?.invoke() ?: ErrorComposable(uiState.displayState)
      is Loadable.Loaded -> loadedComposable(uiState.data)
      else -> Unit
    }
  }
}

/**
 * Reading uiState.value here subscribes this composable to the State, so each change recomposes
 * into the matching branch.
 */
@Composable
fun <T> LoadingLayout(
  uiState: State<Loadable<T>>,
  modifier: Modifier = Modifier,
  loadingComposable: (@Composable (T?) -> Unit)? = null,
  errorComposable: (@Composable () -> Unit)? = null,
  loadedComposable: @Composable (T) -> Unit,
) {
  LoadingLayout(uiState.value, modifier, loadingComposable, errorComposable, loadedComposable)
}

@Composable
fun LoadingComposable(content: (@Composable () -> Unit)? = null) {
  Box(
    modifier = Modifier
      .testTag("genericLoading")
      .fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    if (content != null) {
      Box(
        modifier = Modifier
          .fillMaxSize()
          .alpha(0.6f)
          .gesturesDisabled(),
      ) {
        content()
      }
    }
    // The indicator is drawn after the content, so the spinner sits on top of the dimmed layer.
    CircularProgressIndicator(
      modifier = Modifier
        .size(Sizes.iconSizeLarge),
      color = TortarixTheme.colors.contentInteractiveDefault,
    )
  }
}

/**
 * These semantics keys let tests match the displayed title and description text, including the
 * resource fallbacks.
 */
val LoadingErrorTitleTag: SemanticsPropertyKey<String> = SemanticsPropertyKey("LoadingErrorTitleTag")
val LoadingErrorDescriptionTag: SemanticsPropertyKey<String> = SemanticsPropertyKey("LoadingErrorDescriptionTag")
val LoadingErrorRefreshTestTag = "LoadingErrorRefreshTestTag"

@Composable
fun ErrorComposable(errorDisplayState: LoadingLayoutParams.ErrorDisplayState? = null) {
  // Each field falls back to its own string resource, so a state with only a title still shows the
  // default description.
  val title = errorDisplayState?.title ?: stringResource(
    R.string.ui_toolkit_composable_error_title,
  )
  val description = errorDisplayState?.description ?: stringResource(
    R.string.ui_toolkit_composable_error_description,
  )
  Column(
    modifier = Modifier
      .testTag("LoadingLayoutError")
      .fillMaxSize()
      .padding(
        start = Dimensions.contentPadding,
        top = Dimensions.xxxLargePadding,
        end = Dimensions.contentPadding,
      ),
    verticalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    // The composition loads asynchronously, and its value stays null until the asset has been
    // parsed.
    val rulesAsset = rememberLottieComposition(
      LottieCompositionSpec.Asset("network_error_animation.json"),
    )
    LottieAnimation(
      composition = rulesAsset.value,
      modifier = Modifier
        .height(250.dp)
        .padding(top = Dimensions.xxxLargePadding, bottom = Dimensions.contentPadding)
        .align(Alignment.CenterHorizontally),
    )
    ToolkitText(
      text = title,
      modifier = Modifier.semantics {
        set(LoadingErrorTitleTag, title)
      },
      style = TextStyles.displayMediumSans,
    )
    ToolkitText(
      text = description,
      color = TortarixTheme.colors.contentSecondary,
      modifier = Modifier.semantics {
        set(LoadingErrorDescriptionTag, description)
      },
    )
    // The button appears only when the state carries a refresh action, and a null display state
    // gives the default texts with no button.
    if (errorDisplayState?.refreshAction != null) {
      ToolkitButton(
        modifier = Modifier
          .padding(top = Dimensions.smallPadding)
          .testTag(LoadingErrorRefreshTestTag)
          .align(Alignment.CenterHorizontally),
        text = stringResource(
          R.string.ui_toolkit_refresh,
        ),
        variant = ToolkitButtonParams.Variant.SUBTLE,
        onClick = {
          errorDisplayState.refreshAction.invoke()
        },
      )
    }
  }
}

fun <T1, T2, D> combine(
  t1: Loadable<T1>,
  t2: Loadable<T2>,
  transform: (T1, T2) -> D,
): Loadable<D> {
  // Loading outranks Error, and t1 is checked before t2. For example, t1 Error with t2 Loading
  // gives Loading, and two Errors keep t1's throwable. The merged Loading carries no data, and any
  // pairing not matched here throws.
  return if (t1 is Loadable.Loaded && t2 is Loadable.Loaded) {
    Loadable.Loaded(transform(t1.data, t2.data))
  } else if (t1 is Loadable.Loading) {
    Loadable.Loading()
  } else if (t2 is Loadable.Loading) {
    Loadable.Loading()
  } else if (t1 is Loadable.Error) {
    Loadable.Error(t1.throwable)
  } else if (t2 is Loadable.Error) {
    Loadable.Error(t2.throwable)
  } else {
    throw RuntimeException("Impossible branch")
  }
}

fun <T> ApiResult<T>.toLoadable(): Loadable<T> {
  // Failure and NetworkError both map to the same networkErrorThrowable, so the failure's own
  // details are not passed on.
  return when (this) {
    is ApiResult.Success -> Loadable.Loaded(data)
    is ApiResult.Failure -> Loadable.Error(networkErrorThrowable)
    is ApiResult.NetworkError -> Loadable.Error(networkErrorThrowable)
  }
}

// Consumes every pointer event before children see it, so the content cannot be interacted with
private fun Modifier.gesturesDisabled(): Modifier =
  Modifier.pointerInput(Unit) {
    // Because this handler is chained before the receiver via then(this), it precedes the
    // receiver's own modifiers in the chain.
    awaitPointerEventScope {
      // The loop never ends on its own; it stops only when the pointerInput coroutine is
      // cancelled, as when the modifier leaves composition.
      while (true) {
        awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
      }
    }
  }.then(this)
