/*
 * Draws a circular progress ring around an inflated icon. A full track circle is drawn first, then
 * a progress arc over it, starting at the top. setMultiColorDrawableAndProgress stores the
 * progress fraction and the icon drawable. The ring colours are read from the injected Themer at
 * construction. Because of this, the injection init block must come before those property
 * initializers.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.BasisComponentProvider
import com.tortarix.basis.databinding.BasisCircleProgressIconBinding
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import java.math.BigDecimal
import javax.inject.Inject

private const val BORDER_SCALE = 0.25f
private const val IMAGE_SCALE = 0.75f
private const val START_ANGLE = -90f

public class CircleProgressIcon @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolkitMulticolorImageStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  public lateinit var themer: Themer

  private val binding = BasisCircleProgressIconBinding.inflate(LayoutInflater.from(context), this)

  private val rect = RectF()

  /**
   * Must run before progressColor and trackColor, since Kotlin runs initializers in declaration
   * order and those read themer.
   */
  init {
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  private val paint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
  }

  private val progressColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this)
  private val trackColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDivider, this)

  private var progress: Float = 0.0f

  init {
    // Without this, a FrameLayout skips onDraw and the ring would never be drawn.
    setWillNotDraw(false)
  }

  public fun setMultiColorDrawableAndProgress(drawable: MulticolorDrawable, progress: BigDecimal) {
    // Expected as a fraction. For example, 0.5 becomes a 180-degree sweep.
    this.progress = progress.toFloat()
    binding.icon.imageDrawable = drawable
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The stroke is width/16. A width of 160 gives 10. The rect is inset by half the stroke, so
    // the ring stays inside the view bounds.
    val border = width * (BORDER_SCALE / 2) / 2
    rect.set(border / 2, border / 2, width - border / 2, height - border / 2)
    paint.strokeWidth = border

    paint.color = trackColor
    // -90 degrees starts at twelve o'clock, and positive sweeps go clockwise.
    canvas.drawArc(rect, START_ANGLE, 360f, false, paint)

    paint.color = progressColor
    canvas.drawArc(rect, START_ANGLE, getProgress(), false, paint)
  }

  /**
   * Converts the stored fraction into sweep degrees.
   */
  private fun getProgress() = 360 * progress
}
