/*
 * Shows a horizontal list of carousel buttons, driven by a private ButtonCarouselAdapter that
 * callers fill through replaceAll. The row fades to a lower opacity when disabled, animated if the
 * animator was injected and set directly otherwise.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import javax.inject.Inject

private const val DISABLED_APPEARANCE = 0.7f
private const val ENABLED_APPEARANCE = 1.toFloat()

/**
 * A horizontal row of carousel buttons. Disabling it fades the row to DISABLED_APPEARANCE.
 */
class HorizontalButtonCarouselSelector @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  @Inject lateinit var animator: JavaBlend

  private val carouselAdapter = ButtonCarouselAdapter()

  init {
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // Stable ids must be turned on before the adapter is attached, because RecyclerView refuses to
    // change this once the adapter has observers.
    carouselAdapter.setHasStableIds(true)
    adapter = carouselAdapter
  }

  fun replaceAll(newItems: List<HorizontalCarouselData>) {
    carouselAdapter.replaceAll(newItems)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    val appearance = if (enabled) ENABLED_APPEARANCE else DISABLED_APPEARANCE
    // If injection left the lateinit animator unset, the alpha is set at once instead of animated.
    // This check prevents an uninitialized-property exception.
    if (::animator.isInitialized) {
      animator.animate(this).alpha(appearance).start()
    } else {
      alpha = appearance
    }
  }

  // Taps reach the buttons only while the row is enabled.
  override fun onInterceptTouchEvent(e: android.view.MotionEvent): Boolean = !isEnabled || super.onInterceptTouchEvent(e)
}
