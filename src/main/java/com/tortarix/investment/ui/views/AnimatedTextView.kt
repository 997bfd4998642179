/*
 * A frame view that lays out a text view beside a Lottie icon, left or right, and plays
 * caller-supplied ObjectAnimators on them either in parallel or one after another, with the Lottie
 * animation running before, alongside or after them. Callers build animators with
 * getTextObjectAnimator or getViewObjectAnimator, register them with addAnimations, then call
 * startAnimation. The fields animations, animateTogether and lottieTiming are shared state read by
 * the start methods, so addAnimations must run before startAnimation. duration holds the expected
 * total length; it is recomputed when the Lottie composition loads, which then notifies
 * animationLoadedListener.
 */
package com.tortarix.investment.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import timber.log.Timber

class AnimatedTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.animatedTextView,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  enum class PositionOfIcon {
    LEFT,
    RIGHT
  }
  var animationLoadedListener: AnimationLoadedListener? = null
  /**
   * Applied to the text at the end of init, so the text starts at 10% opacity; only supplied
   * animators change it afterwards.
   */
  val INITIAL_ALPHA_VALUE = 0.1f

  val textView: ToolkitTextView
  val lottieView: LottieAnimationView
  val parentView: ConstraintLayout
  var iconPosition: PositionOfIcon = PositionOfIcon.LEFT
  /**
   * Starts at 500 ms, and the loaded listener set in init adds the composition length, e.g. 500 +
   * 1200 = 1700.
   */
  var duration = 500L
  /**
   * Accumulates across addAnimations calls until clearTextAnimations empties it.
   */
  val animations = mutableListOf<ObjectAnimator>()
  var animateTogether = true
  var lottieTiming = LottieTiming.AFTER
  interface AnimationLoadedListener {
    fun onAnimationLoaded(view: AnimatedTextView)
  }

  enum class LottieTiming {
    BEFORE,
    TOGETHER,
    AFTER
  }

  init {
    inflate(context, com.tortarix.investment.R.layout.investment_animated_textview, this)
    textView = findViewById(com.tortarix.investment.R.id.animatedTextView)
    lottieView = findViewById(com.tortarix.investment.R.id.animatedLottieView)
    parentView = findViewById(com.tortarix.investment.R.id.animatedParentLayout)
    // Runs once the composition loads: it adds the Lottie length to duration, then notifies the
    // listener; composition is asserted non-null.
    lottieView.addLottieOnCompositionLoadedListener { composition: LottieComposition? ->
      duration += composition!!.duration.toLong()
      animationLoadedListener?.onAnimationLoaded(this)
    }
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimatedTextView, defStyleAttr, defStyleRes)

    textView.text = typedArray.getText(R.styleable.AnimatedTextView_text) ?: ""
    //0 = (default) left, 1 = right
    iconPosition = typedArray.getInt(R.styleable.AnimatedTextView_iconPosition, 0).let { assignedValue ->
      PositionOfIcon.values().find { it.ordinal == assignedValue }
        ?: throw IllegalArgumentException("Unrecognized ordinal for ${PositionOfIcon::class}: $assignedValue")
    }
    // When the test class is on the classpath no file is set, so the composition never loads and
    // the loaded listeners never fire.
    if (!isTesting()) {
      lottieView.setAnimation(typedArray.getString(R.styleable.AnimatedTextView_lottie_fileName))
    }
    typedArray.recycle() //no resource leaks

    // clone copies the inflated constraints so only these links change; LEFT pins the icon to the
    // parent's left edge with the text after it, and RIGHT mirrors this.
    when (iconPosition) {
      PositionOfIcon.LEFT -> {
        val set = ConstraintSet()
        set.clone(parentView)
        set.connect(textView.id, ConstraintSet.LEFT, lottieView.id, ConstraintSet.RIGHT, 0)
        set.connect(lottieView.id, ConstraintSet.LEFT, parentView.id, ConstraintSet.LEFT, 0)
        set.connect(lottieView.id, ConstraintSet.RIGHT, textView.id, ConstraintSet.LEFT, 0)
        set.applyTo(parentView)
      }
      PositionOfIcon.RIGHT -> {
        val set = ConstraintSet()
        set.clone(parentView)
        set.connect(textView.id, ConstraintSet.RIGHT, lottieView.id, ConstraintSet.LEFT, 0)
        set.connect(lottieView.id, ConstraintSet.RIGHT, parentView.id, ConstraintSet.RIGHT, 0)
        set.connect(lottieView.id, ConstraintSet.LEFT, textView.id, ConstraintSet.RIGHT, 0)
        set.applyTo(parentView)
      }
    }
    textView.alpha = INITIAL_ALPHA_VALUE
  }

  /**
   * True only when the named test class can be loaded.
   */
  private fun isTesting(): Boolean {
    return try {
      Class.forName("com.tortarix.investment.ui.views.AnimatedTextViewTest")
      true
    } catch (ignored: ClassNotFoundException) {
      false
    }
  }

  /**
   * Calls the listener at once if the composition is already loaded, since its load callback has
   * then already passed; otherwise the composition listener calls it later.
   */
  fun setLottieLoadedListener(loadedListener: AnimationLoadedListener) {
    animationLoadedListener = loadedListener
    if (lottieView.composition != null) {
      //if the view is already loaded, go ahead
      animationLoadedListener?.onAnimationLoaded(this)
    }
  }

  /**
   * Resets duration to the Lottie length alone, but keeps the previous animateTogether and
   * lottieTiming.
   */
  fun clearTextAnimations() {
    animations.clear()
    duration = lottieView.duration
  }

  fun addAnimations(animators: List<ObjectAnimator>, animateTogether: Boolean = true, lottieTiming: LottieTiming = LottieTiming.AFTER) {
    this.animations += animators
    this.animateTogether = animateTogether
    this.lottieTiming = lottieTiming
    //reset duration
    duration = 0
    // Parallel takes the longest animator and sequential takes the sum, e.g. 300 and 500 ms give
    // 500 or 800. maxOf throws if the list is empty.
    if (animateTogether) {
      duration = animations.maxOf { it.duration }
    } else {
      for (animation in animations) {
        duration += animation.duration
      }
    }
    // Replaces the init listener so its 500 ms base is not added on top of the new total.
    lottieView.removeAllLottieOnCompositionLoadedListener()
    lottieView.addLottieOnCompositionLoadedListener { composition ->
      when (lottieTiming) {
        // Sequential Lottie timings add the composition length, while TOGETHER keeps the larger of
        // the two, e.g. 500 ms text and a 1200 ms composition give 1200.
        LottieTiming.BEFORE, LottieTiming.AFTER -> duration += composition!!.duration.toLong()
        LottieTiming.TOGETHER -> duration = if (duration.toFloat() < composition!!.duration) composition.duration.toLong() else duration
      }
      animationLoadedListener?.onAnimationLoaded(this)
    }
  }

  private fun startTextAnimations() {
    // In sequential mode each animator gets an end listener that starts the next one, and only the
    // first is started here; the last one's end plays Lottie when the timing is AFTER.
    animations.forEachIndexed { i, anim ->
      if (animateTogether) {
        //play animations together
        anim.start()
      } else {
        //play animations one at a time
        anim.addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
          }

          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            Timber.d("ObjectAnimator $i ended")
            if (i < animations.size - 1) {
              animations[i + 1].start()
            } else {
              if (lottieTiming == LottieTiming.AFTER) {
                lottieView.playAnimation()
              }
            }
          }

          override fun onAnimationCancel(animation: Animator) {
          }
        })

        //start the first one
        if (i == 0) {
          anim.start()
        }
      }
    }
    // In parallel mode an AFTER timing plays Lottie when the last listed animator ends, or at once
    // if there are no animators.
    if (animateTogether) {
      if (lottieTiming == LottieTiming.AFTER && animations.isEmpty()) {
        lottieView.playAnimation()
      } else if (lottieTiming == LottieTiming.AFTER) {
        animations.last().addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
          }

          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            lottieView.playAnimation()
          }

          override fun onAnimationCancel(animation: Animator) {
          }
        })
      }
    }
    textView.invalidate()
  }

  /**
   * The Lottie listener starts the text on Lottie's end for BEFORE or on its start for TOGETHER;
   * for AFTER the text starts first and its listeners then trigger Lottie.
   */
  fun startAnimation() {
    Timber.d("start called")
    lottieView.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {
        Timber.d("Lottie repeated")
      }

      override fun onAnimationEnd(animation: Animator) {
        Timber.d("Lottie ended")
        if (lottieTiming == LottieTiming.BEFORE) {
          startTextAnimations()
        }
      }

      override fun onAnimationCancel(animation: Animator) {
        Timber.d("Lottie canceled")
      }

      override fun onAnimationStart(animation: Animator) {
        Timber.d("Lottie started")
        if (lottieTiming == LottieTiming.TOGETHER) {
          startTextAnimations()
        }
      }
    })

    //start animations
    if (lottieTiming != LottieTiming.AFTER) {
      lottieView.playAnimation()
    } else {
      startTextAnimations()
    }
  }

  /**
   * Adds to the Lottie view's listeners rather than replacing them.
   */
  fun setAnimatorListener(listener: Animator.AnimatorListener) {
    lottieView.addAnimatorListener(listener)
  }

  /**
   * Targets the inner text view, whereas getViewObjectAnimator animates this whole frame.
   */
  fun getTextObjectAnimator(propertyName: String, vararg values: Float): ObjectAnimator {
    return ObjectAnimator.ofFloat(textView, propertyName, *values)
  }

  fun getViewObjectAnimator(propertyName: String, vararg values: Float): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, propertyName, *values)
  }
}
