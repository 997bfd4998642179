/*
 * Status bar view for a successful link. Construction injects the animator, falling back to
 * fakeInject when no injector is returned, and then inflates the success layout that holds the
 * icon and confetti views. Callers set a single institution icon and call
 * showSuccessAnimationThen, which runs the callback only when the confetti animation ends. A
 * composite disposable is held for the view's lifetime and disposed when the view leaves the
 * window.
 */
package com.tortarix.parallellinking

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.ParallelLinkingComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.ConfettiView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.IconStackView
import com.tortarix.views.bindView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@Mockable
class LinkingStatusBarSuccessView : FrameLayout {

  lateinit var linkId: String

  @Inject
  lateinit var animator: JavaBlend

  var institutionIcon by bindView<IconStackView>(R.id.linkingBarBankIconSuccess)
  var confettiView by bindView<ConfettiView>(R.id.linkingBarConfetti)

  private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?=null) : super(context, attrs) {
    ParallelLinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
    inflate(context, R.layout.parallel_linking_status_bar_success, this)
    if (compositeDisposable != null) {
      compositeDisposable = CompositeDisposable()
    }
  }

  /**
   * The single icon is wrapped in a list because the icon stack accepts a list.
   */
  fun setInstitutionIcon(icon: MulticolorDrawable) {
    institutionIcon.setInstitutionIcons(listOf(icon))
  }

  fun showSuccessAnimationThen(callback: () -> Unit) {
    val animEndListener = object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        callback.invoke()
      }
    }
    confettiView.startConfettis(animEndListener)
  }

  /**
   * Once disposed, the field is set to null, so the null-safe call does nothing if the view
   * detaches again.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    compositeDisposable?.dispose()
    compositeDisposable = null
  }
}
