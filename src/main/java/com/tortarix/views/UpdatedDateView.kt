/*
 * Shows an error message or the time since a last update, recomputed by render whenever either
 * setter runs. startUpdating adds a self-reposting runnable that re-renders every minute on the
 * view's message queue until stopUpdating or detachment removes it. An error wins over the date
 * when both are set, and the text is empty when neither is.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.dashboard.DashboardEntity
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Says how long ago something was updated ("3 minutes ago"), kept current while
 * [startUpdating] runs, or the error of [setErrorDisplay] instead.
 */
open class UpdatedDateView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  @Inject lateinit var themer: Themer
  @Inject lateinit var clock: Clock

  private var lastUpdated: DateTime? = null
  private var errorDisplay: DashboardEntity.ErrorDisplay? = null
  /**
   * Reposts itself after every render, so a single run keeps the loop alive; only removeCallbacks
   * ends it.
   */
  private val refresh = object : Runnable {
    override fun run() {
      render()
      postDelayed(this, REFRESH_MS)
    }
  }

  init {
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setLastUpdated(lastUpdated: DateTime?) {
    this.lastUpdated = lastUpdated
    render()
  }

  /** Shows [errorDisplay]'s message in its colour in place of the date. */
  fun setErrorDisplay(errorDisplay: DashboardEntity.ErrorDisplay?) {
    this.errorDisplay = errorDisplay
    render()
  }

  fun startUpdating() {
    // Removing first keeps repeated calls from stacking several minute loops.
    removeCallbacks(refresh)
    refresh.run()
  }

  fun stopUpdating() {
    removeCallbacks(refresh)
  }

  override fun onDetachedFromWindow() {
    // A detached view stops refreshing; startUpdating must be called again after reattaching.
    stopUpdating()
    super.onDetachedFromWindow()
  }

  private fun render() {
    // Local copies let the null checks smart-cast the mutable properties.
    val error = errorDisplay
    val updated = lastUpdated
    when {
      error != null -> {
        text = context.getString(error.errorStringRes)
        setTextColor(themer.getColor(error.colorAttrRes, this))
      }
      updated != null -> {
        // Measured against clock.now() when render runs, so the text advances only on the next
        // refresh or setter call.
        text = DateFormat.elapsedTime(context, updated, clock.now(), DateFormat.FormatLength.LONG)
        setTextColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this))
      }
      else -> text = null
    }
  }

  private companion object {
    const val REFRESH_MS = 60_000L
  }
}
