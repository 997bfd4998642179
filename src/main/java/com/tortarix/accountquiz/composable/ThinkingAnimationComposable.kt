/*
 * Shows a header, a line-chart Lottie animation and four text rows, each row revealed in turn by a
 * fade from half to full opacity and a checkmark animation. Each row's start time is the running
 * sum of the delays, and the chart's playback speed is scaled so that it ends when the last row
 * finishes its text animation. AnimatingText owns each row's timing state and starts it from its
 * own coroutine.
 */
package com.tortarix.accountquiz.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tortarix.accountquiz.R
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunsetPebbleEggplantWhiteEggplantTheme
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.LoadingLayout
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import unnamed.TortarixTheme

@Composable
fun ThinkingAnimation(
  loadable: Loadable<Unit> = Loadable.Loaded(Unit),
  textAnimationDuration: Duration = 500.milliseconds,
  delay1: Duration = 0.seconds,
  delay2: Duration = 0.seconds,
  delay3: Duration = 0.seconds,
  delay4: Duration = 0.seconds,
) {
  LoadingLayout(loadable, Modifier.testTag("ThinkingAnimation")) {
    SunsetPebbleEggplantWhiteEggplantTheme {
      Box(Modifier.background(TortarixTheme.colors.surface).fillMaxHeight()) {
        Column(Modifier.padding(Dimensions.xxLargePadding)) {
          ToolkitText(
            stringResource(R.string.account_quiz_thinking_header),
            Modifier.align(Alignment.CenterHorizontally),
            TextStyles.bodyBold,
          )
          val lottieComposition =
            rememberLottieComposition(LottieCompositionSpec.Asset("building_your_portfolio_line_chart.json"))
          // With delays of 1s each and a 500ms text animation, this is 4.5s, which is the moment
          // the fourth row's fade completes.
          val totalDuration = delay1 + delay2 + delay3 + delay4 + textAnimationDuration
          // Stretch the chart animation so it spans every row's delay plus the last text animation
          LottieAnimation(
            lottieComposition.value,
            speed = lottieComposition.value?.let { it.duration / totalDuration.inWholeMilliseconds } ?: 1f,
          )
          // Each row waits for the sum of its own delay and all earlier delays, so with 1s delays
          // the rows start at 1s, 2s, 3s and 4s.
          AnimatingText(stringResource(R.string.account_quiz_thinking_row1), textAnimationDuration, delay1, "Row1")
          AnimatingText(stringResource(R.string.account_quiz_thinking_row2), textAnimationDuration, delay1 + delay2, "Row2")
          AnimatingText(stringResource(R.string.account_quiz_thinking_row3), textAnimationDuration, delay1 + delay2 + delay3, "Row3")
          AnimatingText(stringResource(R.string.account_quiz_thinking_row4), textAnimationDuration, delay1 + delay2 + delay3 + delay4, "Row4")
        }
      }
    }
  }
}

@Composable
private fun AnimatingText(
  text: String,
  animationDuration: Duration,
  animationDelay: Duration,
  animationLabel: String,
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding),
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
  ) {
    // Starts false so the checkmark stays on its first frame until this row's delay has elapsed.
    var isPlaying by remember { mutableStateOf(false) }
    val checkmark =
      rememberLottieComposition(LottieCompositionSpec.Asset("building_your_portfolio_step_checkmark.json"))
    LottieAnimation(
      checkmark.value,
      modifier = Modifier.size(28.dp),
      isPlaying = isPlaying,
      speed = checkmark.value?.let { it.duration / animationDuration.inWholeMilliseconds } ?: 1f,
    )
    // At 0.5 the text shows dimmed before its turn. Changing the target makes animateFloatAsState
    // tween toward 1 over animationDuration.
    var targetAlpha by remember { mutableFloatStateOf(0.5f) }
    val alpha by
      animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(animationDuration.toInt(DurationUnit.MILLISECONDS)),
        label = animationLabel,
      )
    // Keyed on the label, so the effect runs once while the row stays in composition, and a later
    // change to the delay does not restart it. If the row leaves composition during the delay, the
    // coroutine is cancelled and neither state is set.
    LaunchedEffect(animationLabel) {
      delay(animationDelay)
      targetAlpha = 1f
      isPlaying = true
    }
    ToolkitText(
      text = text,
      modifier = Modifier.alpha(alpha).weight(1f),
      style = TextStyles.subtextBold,
    )
  }
}
