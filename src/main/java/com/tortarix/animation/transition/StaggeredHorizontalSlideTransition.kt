/*
 * Plays a screen change for the Magellan navigator by sliding views horizontally. animate checks
 * that from is non-null, then picks a path by direction. Backward slides both whole views to the
 * right at once. Forward builds one JavaBlend sequence over the children of the rootRes container,
 * with the prepended views placed first. The outgoing views move out to the left one after
 * another, and the incoming views first jump off to the right and then move back in. Shared ids
 * found on both screens are left still.
 */
package com.tortarix.animation.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.children
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.blend.dsl.AnimatorBuilder
import com.tortarix.blend.dsl.fadeIn
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.blend.dsl.scale
import com.tortarix.blend.dsl.translationX
import com.tortarix.magellan.Direction
import com.tortarix.magellan.transitions.MagellanTransition
import com.tortarix.ui.toolkit.R
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * rootRes names the container on each screen whose direct children are animated.
 * sharedElementResList holds ids that stay still when both screens have them.
 */
@Mockable
open class StaggeredHorizontalSlideTransition(
  val animator: JavaBlend,
  @param:IdRes val rootRes: Int,
  @param:IdRes
  val prependedAnimationIds: List<Int> = listOf(
    R.id.flowStepHeadline,
    R.id.flowStepSubheadline
  ),
  @param:IdRes val sharedElementResList: List<Int> = emptyList()
) : MagellanTransition {

  override fun animate(from: View?, to: View, direction: Direction, onAnimationEndCallback: () -> Unit) {
    // transitionBack would accept a null from, but this check throws IllegalStateException before
    // either path runs.
    checkNotNull(from) { "Flow shared title transition doesn't work for this case yet: from is null" }

    // Any other direction starts no animation and never calls onAnimationEndCallback.
    if (direction === Direction.BACKWARD) {
      transitionBack(from, to, onAnimationEndCallback)
    } else if (direction === Direction.FORWARD) {
      val fromContainer: ViewGroup? = from.findViewById(rootRes)
      val toContainer: ViewGroup? = to.findViewById(rootRes)
      // Children that are translated or scaled into the padding area would be clipped if this
      // stayed true.
      fromContainer?.clipToPadding = false
      toContainer?.clipToPadding = false
      transition(
        from,
        to,
        fromContainer,
        toContainer,
        sharedElementResList,
        onAnimationEndCallback,
        prependedAnimationIds
      )
    }
  }

  override fun interrupt() {
    TODO("Not yet implemented")
  }

  fun transitionBack(
    from: View?,
    to: View,
    onAnimationEndCallback: () -> Unit
  ) {
    // Both views move right by a width. For a width of 1080, from goes 0→1080 while to goes
    // -1080→0.
    val property = View.TRANSLATION_X
    val toTranslationX = -1 * to.width

    val set = AnimatorSet()
    // Each play call adds an animator with no ordering, so both start together when the set
    // starts.
    if (from != null) {
      set.play(
        ObjectAnimator.ofFloat(
          from,
          property,
          0F,
          from.width.toFloat()
        )
      )
    }
    set.play(
      ObjectAnimator.ofFloat(
        to,
        property,
        toTranslationX.toFloat(),
        0F
      )
    )
    // AnimatorSet also calls onAnimationEnd after a cancel, so the callback fires in that case
    // too.
    set.addListener(
      object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          onAnimationEndCallback()
        }
      }
    )
    set.start()
  }

  fun transition(
    from: View,
    to: View,
    fromContainer: ViewGroup?,
    toContainer: ViewGroup?,
    sharedElementResList: List<Int>,
    callback: () -> Unit,
    prependedAnimationIds: List<Int>
  ) {
    // Ids missing from the screen are dropped by mapNotNull. The views that remain go ahead of the
    // container children, so they lead the stagger order.
    val prependedAnimations =
      prependedAnimationIds.mapNotNull { id -> from.findViewById<View>(id) }
    // With no rootRes container, from itself must be a ViewGroup, or the cast throws
    // ClassCastException.
    val fromViews = (prependedAnimations + (fromContainer ?: from as ViewGroup).children)
      .toList()
    val newPrependedAnimations =
      prependedAnimationIds.mapNotNull { id -> to.findViewById<View>(id) }
    val toViews = (newPrependedAnimations + (toContainer ?: to as ViewGroup).children)
      .toList()

    val fromSharedIds = fromViews.map { it.id }
      .filter { sharedElementResList.contains(it) }
      .toSet()
    val toSharedIds = toViews.map { it.id }
      .filter { sharedElementResList.contains(it) }
      .toSet()
    // For a shared list [a, b], if from has a and b but to has only a, then only a stays still and
    // b animates.
    val sharedIds = fromSharedIds.intersect(toSharedIds)

    // Views that are INVISIBLE or GONE are excluded from the stagger.
    val fromInAnimatedViews = fromViews
      .filter { !sharedIds.contains(it.id) }
      .filter { it.visibility == View.VISIBLE }

    val toInAnimatedViews = toViews
      .filter { !sharedIds.contains(it.id) }
      .filter { it.visibility == View.VISIBLE }

    // The immediate step parks incoming views off to the right, at 70% scale and faded out, and
    // hides to until its later fade-in.
    val animation = animator {
      immediate()
      moveViewsOffScreenToRight(toInAnimatedViews, to.width)
      target(to).animations { fadeOut() }
    }.with { staggerViewsOutToLeft(fromInAnimatedViews, to.width) }
      .with {
        duration(500, MILLISECONDS)
        target(from).animations { fadeOut() }
      }
      .with {
        // This 300 ms delay makes the incoming fade and stagger overlap the 500 ms fade-out of
        // from.
        startDelay(300, MILLISECONDS)
        target(to).animations { fadeIn() }
        with {
          staggerViewsInFromRight(toInAnimatedViews)
          doOnFinishedEvenIfInterrupted { callback() }
        }
      }

    animation.start()
  }

  private fun AnimatorBuilder.moveViewsOffScreenToRight(views: List<View>, parentWidth: Int) {
    targetSubjects(views)
      .animations {
        translationX(toValue = parentWidth)
        scale(value = 0.7F)
        fadeOut()
      }
  }

  private fun AnimatorBuilder.staggerViewsOutToLeft(views: List<View>, parentWidth: Int) {
    // Views start one after another in list order, 50 apart.
    stagger(views, 50) { view ->
      accelerate()

      target(view).animations {
        scale(value = 0.7F)
        translationX(toValue = -parentWidth.toFloat())
        fadeOut()
      }
    }
  }

  private fun AnimatorBuilder.staggerViewsInFromRight(views: List<View>) {
    stagger(views, 50) { view ->
      duration(500, MILLISECONDS)
      decelerate()

      target(view).animations {
        // These values undo the offsets set in moveViewsOffScreenToRight.
        scale(value = 1F)
        translationX(toValue = 0F)
        fadeIn()
      }
    }
  }
}
