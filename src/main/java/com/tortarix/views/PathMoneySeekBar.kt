/*
 * Shows a money slider with a title, amount text, icons, footers and a triangle marker, and
 * converts between the SeekBar's integer progress and BigDecimal amounts. Callers first pass a
 * RetirementMoneys to setRetirementMoneys, which sets the bar to one-unit steps up to the maximum.
 * When a drag starts, the listener rescales the bar with setMaxValue to at most 100 coarser steps
 * and places the preview and projected marks again on that scale. progressToValue and
 * valueToProgress share maxValue and currentStepIncrement, so both must be set before the
 * conversions give nonzero results. The selected SeekBarVariant can swap the progress drawable
 * whenever progress moves past, or back below, the secondary (projected) progress.
 */
package com.tortarix.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

@Mockable
class PathMoneySeekBar @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), LegacyReusableView {
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer

  /**
   * Receives drag start, dragged value and drag stop events as BigDecimal amounts; while it is
   * null, no events are delivered.
   */
  private var pathMoneySeekBarChangeListener: PathMoneySeekBarChangeListener? = null
  /**
   * Holds the last savings passed to setRetirementMoneys; each drag start rebuilds the scale and
   * the marks from it.
   */
  private var realRetirementMoneys: RetirementMoneys? = null
  /**
   * True only when those savings had a preview; enableTouch reads it to decide whether the reset
   * icon comes back enabled.
   */
  private var resetable = false
  /**
   * Defaults to POLARIS_BRIGHT and picks the drawable swaps and the reset and edit icon tints.
   */
  private var variant = SeekBarVariant.POLARIS_BRIGHT

  /**
   * Amount of money per progress step; it is null until setRetirementMoneys or setMaxValue runs,
   * and while it is null progressToValue returns zero.
   */
  private var currentStepIncrement: BigDecimal? = null
  /**
   * Upper money bound; progressToValue caps its results here, and while it is null both
   * conversions return zero.
   */
  private var maxValue: BigDecimal? = null

  /**
   * Candidate step sizes, which setMaxValue tries in ascending order; past the last one it keeps
   * doubling 5000.
   */
  private val STEPS_INCREMENTS = listOf(1, 10, 25, 100, 250, 500, 1000, 2000, 5000)
  /**
   * Largest progress range that setMaxValue accepts when it picks a step size.
   */
  private val STEPS_PREFERRED_MAX = 100

  /**
   * Each child view below is looked up by its id in the layout inflated in init.
   */
  var title: ToolkitTextView by bindView(R.id.title)
  var seekBar: SeekBar by bindView(R.id.seekBar)
  var amount: ToolkitTextView by bindView(R.id.amount)
  var legacyAmount: TextView by bindView(R.id.legacyAmount)
  var affordabilityTriangle: ToolkitSingleColorImageView by bindView(R.id.affordabilityTriangle)
  var affordabilityContainer: ConstraintLayout by bindView(R.id.affordabilityContainer)
  var infoFooter: ToolkitTextView by bindView(R.id.infoFooter)
  var linkFooter: ToolkitTextView by bindView(R.id.linkFooter)
  var questionIcon: ToolkitSingleColorImageView by bindView(R.id.questionIcon)
  var resetIcon: ToolkitSingleColorImageView by bindView(R.id.resetIcon)
  var editIcon: ToolkitSingleColorImageView by bindView(R.id.editIcon)
  var infoTextFooter: ToolkitTextView by bindView(R.id.infoTextFooter)

  init {
    // Inflation comes first, because the bound views and the listener set below need the children
    // to exist.
    LinearLayout.inflate(context, R.layout.ui_toolkit_tortarix_money_seekbar, this)
    // When the provider returns no injector, fakeInject() is called instead.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

    orientation = VERTICAL

    // The listener comes from the open getSeekBarChangeListener, so a subclass can replace the
    // drag handling.
    seekBar.setOnSeekBarChangeListener(getSeekBarChangeListener())

    val typedArray = context.obtainStyledAttributes(
        attributeSet,
        R.styleable.PathMoneySeekBar,
        defStyleAttr, 0
    )

    // useOldContentSize chooses which amount view is visible; setAmountText and
    // onAmountTextClickDo still update both views.
    val isLegacyAmount = typedArray.getBoolean(R.styleable.PathMoneySeekBar_useOldContentSize, false)

    // The TypedArray is recycled right after its only read, as the platform requires.
    typedArray.recycle()

    if (isLegacyAmount) {
      legacyAmount.visibility = View.VISIBLE
      amount.visibility = View.GONE
    } else {
      legacyAmount.visibility = View.GONE
      amount.visibility = View.VISIBLE
    }


    setUpGestureExclusions()
  }

  /**
   * Replaces any earlier listener; passing null stops further callbacks.
   */
  fun setSeekBarChangeListener(pathMoneySeekBarChangeListener: PathMoneySeekBarChangeListener?) {
    this.pathMoneySeekBarChangeListener = pathMoneySeekBarChangeListener
  }

  fun setTitle(@StringRes titleRes: Int) { title.textRes = titleRes }

  fun setTitle(titleText: CharSequence) { title.text = titleText }

  /**
   * Both amount views get the text, whichever one init made visible.
   */
  fun setAmountText(text: CharSequence) {
    amount.text = text
    legacyAmount.text = text
  }

  fun onAmountTextClickDo(clickAction: () -> Unit) {
    amount.setOnClickListener { clickAction() }
    legacyAmount.setOnClickListener { clickAction() }
  }


  /**
   * Loads the variant's progress drawable and tints the thumb with SRC_IN, which keeps the thumb's
   * shape but fills it with the variant's thumb color. It does not run the variant's progress
   * check, so the base drawable stays until progress next changes.
   */
  fun setVariant(seekBarVariant: SeekBarVariant) {
    variant = seekBarVariant
    seekBar.progressDrawable = AppCompatResources.getDrawable(
        context,
        variant.progressDrawableRes
    )
    seekBar.thumb.colorFilter = PorterDuffColorFilter(
        themer.getColor(variant.thumbColorAttr, this),
        PorterDuff.Mode.SRC_IN
    )
  }

  /**
   * Sets one unit per step: a maximum of 500 gives seekBar.max 500, and a preview-or-projected
   * value of 120 gives progress 120, with projected as the secondary progress. Maximum and
   * projected must be non-null, and all three values must fit in an Int.
   */
  fun setRetirementMoneys(
    savings: RetirementMoneys,
    currentSavingsRequiredForOnTrack: BigDecimal? = null,
    requireOnTrackDoOnClick: () -> Unit = { }
  ) {
    realRetirementMoneys = savings
    currentStepIncrement = BigDecimal.ONE
    maxValue = savings.maximum
    seekBar.max = savings.maximum!!.toInt()
    seekBar.progress = RetirementMoneysUtil.getPreviewOtherwiseProjected(savings)!!.toInt()
    seekBar.secondaryProgress = savings.projected!!.toInt()
    // Called explicitly because the secondary progress was set after the progress, and it decides
    // which drawable applies.
    variant.onProgressChanged(seekBar, seekBar.progress)

    if (savings.preview != null) {
      resetable = true
      setResetIconEnable(true)
    } else {
      resetable = false
      setResetIconEnable(false)
    }
    setAffordabilityTriangle(
        currentSavingsRequiredForOnTrack = currentSavingsRequiredForOnTrack,
        maxSavings = savings.maximum!!,
        requireOnTrackDoOnClick = requireOnTrackDoOnClick
    )
  }

  /**
   * Places the triangle at a horizontal bias equal to the required amount divided by maxSavings,
   * rounded HALF_UP to 6 decimals and clamped to 0..1: 250 of 1000 gives 0.25, and 1500 of 1000
   * gives 1.0. maxSavings must be nonzero, because BigDecimal division by zero throws
   * ArithmeticException.
   */
  fun setAffordabilityTriangle(
    currentSavingsRequiredForOnTrack: BigDecimal?,
    maxSavings: BigDecimal,
    requireOnTrackDoOnClick: () -> Unit
  ) {
    if (currentSavingsRequiredForOnTrack != null &&
        currentSavingsRequiredForOnTrack.isStrictlyPositive()
    ) {
      val biasFactor = currentSavingsRequiredForOnTrack.divide(
          maxSavings, 6, RoundingMode.HALF_UP
      )
      // A tap moves the bar to the required amount first, then runs the caller's action.
      affordabilityTriangle.setOnClickListener { 
        setValue(currentSavingsRequiredForOnTrack)
        requireOnTrackDoOnClick()
      }
      // Cloning copies the container's current constraints, so applying the set changes only the
      // triangle's sides and bias.
      val constraintSet = ConstraintSet().apply {
        clone(affordabilityContainer)
        // Pinning both sides to the container is what makes the horizontal bias take effect.
        connect(
            affordabilityTriangle.id, ConstraintSet.LEFT, affordabilityContainer.id, ConstraintSet.LEFT, 0
        )
        connect(
            affordabilityTriangle.id, ConstraintSet.RIGHT, affordabilityContainer.id, ConstraintSet.RIGHT, 0
        )
        setHorizontalBias(
            affordabilityTriangle.id,
            biasFactor.min(BigDecimal.ONE).max(BigDecimal.ZERO).toFloat()
        )
      }
      constraintSet.applyTo(affordabilityContainer)

      affordabilityTriangle.visibility = VISIBLE
    } else {
      // use invisible to maintain vertical spacing
      affordabilityTriangle.visibility = INVISIBLE
    }
  }

  /**
   * Picks the smallest step whose rounded-up step count is at most STEPS_PREFERRED_MAX. For a
   * maximum of 3000 it tries 1 (3000 steps), 10 (300) and 25 (120), then takes 100 (30 steps), so
   * seekBar.max becomes 30. A zero or negative maximum stops at step 1.
   */
  fun setMaxValue(maxValue: BigDecimal) {
    currentStepIncrement = null
    for (stepsIncrement in STEPS_INCREMENTS) {
      if (
          maxValue.divide(
              stepsIncrement.toBigDecimal(),
              0,
              RoundingMode.UP
          ).toInt() <= STEPS_PREFERRED_MAX
      ) {
        this.currentStepIncrement = stepsIncrement.toBigDecimal()
        break
      }
    }
    // Does real work only when even 5000 gives more than 100 steps: a maximum of 1,000,000 gets
    // 200 steps at 5000, so it takes 10,000 (100 steps).
    var multiplier = STEPS_INCREMENTS[STEPS_INCREMENTS.size - 1]
    while (currentStepIncrement == null) {
      multiplier *= 2
      if (
          maxValue.divide(
              multiplier.toBigDecimal(),
              0,
              RoundingMode.UP
          ).toInt() <= STEPS_PREFERRED_MAX
      ) {
        this.currentStepIncrement = multiplier.toBigDecimal()
        break
      }
    }

    // Rounding up lets the last step reach the maximum; progressToValue caps that step's value
    // back to maxValue.
    seekBar.max = maxValue.divide(currentStepIncrement, 0, RoundingMode.UP).toInt()
    this.maxValue = maxValue
  }

  /**
   * The reset icon returns only if the savings had a preview, and the triangle gets the
   * comfortable color again.
   */
  fun enableTouch() {
    seekBar.isEnabled = true
    setEditIconEnable(true)
    if (resetable) {
      setResetIconEnable(true)
    } else {
      setResetIconEnable(false)
    }
    amount.isEnabled = true
    legacyAmount.isEnabled = true
    questionIcon.isEnabled = true
    infoFooter.isEnabled = true
    linkFooter.isEnabled = true
    affordabilityTriangle.isEnabled = true
    affordabilityTriangle.tint = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable, affordabilityTriangle)
  }

  /**
   * Disables every interactive child and gives the triangle the disabled color.
   */
  fun disableTouch() {
    seekBar.isEnabled = false
    setResetIconEnable(false)
    setEditIconEnable(false)
    amount.isEnabled = false
    legacyAmount.isEnabled = false
    questionIcon.isEnabled = false
    infoFooter.isEnabled = false
    linkFooter.isEnabled = false
    affordabilityTriangle.isEnabled = false
    affordabilityTriangle.tint = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, affordabilityTriangle)
  }

  /**
   * An enabled icon uses the variant's reset color, and a disabled one uses the shared disabled
   * color.
   */
  fun setResetIconEnable(isEnable: Boolean) {
    resetIcon.apply {
      isEnabled = isEnable
      tint = if (isEnable) {
        this@PathMoneySeekBar.themer.getColor(variant.resetColorAttr, this)
      } else {
        this@PathMoneySeekBar.themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, this)
      }
    }
  }

  /**
   * Shows the reset icon in the variant's color; it leaves isEnabled unchanged.
   */
  fun setResetIconAndOnClickDo(clickAction: () -> Unit) {
    resetIcon.apply {
      tint = this@PathMoneySeekBar.themer.getColor(variant.resetColorAttr, this)
      visibility = VISIBLE
      setOnClickListener { clickAction() }
    }
  }

  /**
   * Follows the same color rule as the reset icon, also using the variant's resetColorAttr.
   */
  fun setEditIconEnable(isEnable: Boolean) {
    editIcon.apply {
      isEnabled = isEnable
      tint = if (isEnable) {
        this@PathMoneySeekBar.themer.getColor(variant.resetColorAttr, this)
      } else {
        this@PathMoneySeekBar.themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, this)
      }
    }
  }

  fun setEditIconAndOnClickDo(clickAction: () -> Unit) {
    editIcon.apply {
      tint = this@PathMoneySeekBar.themer.getColor(variant.resetColorAttr, this)
      visibility = VISIBLE
      setOnClickListener { clickAction() }
    }
  }

  fun setTitleQuestionIconAndOnClickDo(clickAction: () -> Unit) {
    questionIcon.visibility = VISIBLE
    questionIcon.setOnClickListener { clickAction() }
  }

  fun setInfoTextFooter(footerText: CharSequence) {
    infoTextFooter.visibility = VISIBLE
    infoTextFooter.text = footerText
  }

  fun setInfoFooterAndOnClickDo(footerText: CharSequence, clickAction: () -> Unit) {
    infoFooter.visibility = VISIBLE
    infoFooter.text = footerText
    infoFooter.setOnClickListener { clickAction() }
  }

  fun setLinkFooterAndOnClickDo(footerText: CharSequence, clickAction: () -> Unit) {
    linkFooter.visibility = VISIBLE
    linkFooter.text = footerText
    linkFooter.setOnClickListener { clickAction() }
  }

  /**
   * valueToProgress floors the value to whole steps. The explicit variant call updates the
   * drawable even when progress is unchanged and the listener does not fire.
   */
  fun setValue(value: BigDecimal) {
    seekBar.progress = valueToProgress(value)
    variant.onProgressChanged(seekBar, seekBar.progress)
  }

  private fun setSecondaryValue(projectedValue: BigDecimal) {
    seekBar.secondaryProgress = valueToProgress(projectedValue)
  }

  /**
   * Multiplies progress by the step and caps the result at maxValue: a step of 100, progress 30
   * and a maximum of 2950 give 3000, capped to 2950.
   */
  fun progressToValue(progress: Int): BigDecimal {
    return maxValue
        ?.let { currentStepIncrement }
        ?.multiply(progress.toBigDecimal())
        ?.min(maxValue)
        ?: BigDecimal.ZERO
  }

  /**
   * Floors the value divided by the step: 1299 with a step of 100 gives 12.
   */
  private fun valueToProgress(value: BigDecimal): Int {
    return maxValue
        ?.let { value.divide(currentStepIncrement, 0, RoundingMode.FLOOR).toInt() }
        ?: 0
  }

  /**
   * Called once, from init.
   */
  open fun getSeekBarChangeListener(): OnSeekBarChangeListener {
    return object : OnSeekBarChangeListener {
      override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
      ) {
        // fromUser is not checked, so programmatic progress changes also report a dragged value.
        variant.onProgressChanged(seekBar, progress)
        pathMoneySeekBarChangeListener?.onDraggedValueChanged(progressToValue(progress))
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Rescales before anything else, because valueToProgress reads the step that setMaxValue
        // picks. Then it places the preview-or-projected value and the projected mark on the new
        // scale. It does nothing before setRetirementMoneys has run.
        realRetirementMoneys?.let {
          setMaxValue(it.maximum!!)
          setValue(RetirementMoneysUtil.getPreviewOtherwiseProjected(realRetirementMoneys)!!)

          setSecondaryValue(realRetirementMoneys!!.projected!!)
        }
        pathMoneySeekBarChangeListener?.onStartDragging()
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Reports the amount for the bar's final progress.
        pathMoneySeekBarChangeListener?.onStopDragging(progressToValue(seekBar.progress))
      }
    }
  }

  /**
   * Each variant pairs a base progress drawable with reset and thumb color attributes, and decides
   * on every progress change which drawable to show.
   */
  enum class SeekBarVariant(
    @DrawableRes val progressDrawableRes: Int,
    @AttrRes val resetColorAttr: Int,
    @AttrRes val thumbColorAttr: Int
  ) {
    /**
     * Passes the same drawable for both cases, so its look never changes around the projected
     * mark.
     */
    SIMPLE_POLARIS(
        progressDrawableRes = R.drawable.ui_toolkit_seekbar_less_progress_interactive,
        resetColorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        thumbColorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
    ) {
      override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int
      ) {
        setProgressDrawable(
            seekBar,
            progress,
            R.drawable.ui_toolkit_seekbar_less_progress_interactive,
            R.drawable.ui_toolkit_seekbar_less_progress_interactive
        )
      }
    },
    /**
     * Uses the bright drawable only while progress is strictly above the secondary progress.
     */
    POLARIS_BRIGHT(
        progressDrawableRes = R.drawable.ui_toolkit_seekbar_less_progress_interactive,
        resetColorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        thumbColorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
    ) {
      override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int
      ) {
        setProgressDrawable(
            seekBar,
            progress,
            R.drawable.ui_toolkit_seekbar_more_progress_polaris_bright,
            R.drawable.ui_toolkit_seekbar_less_progress_interactive
        )
      }
    };

    /**
     * Types that extend this function should implement logic to alter their [SeekBarVariant]'s
     * [SeekBarVariant.progressDrawableRes] based on provided parameters. See, for example,
     * [SIMPLE_POLARIS] and [POLARIS_BRIGHT].
     */
    abstract fun onProgressChanged(seekBar: SeekBar, progress: Int)

    /**
     * Loads a fresh drawable on every call and copies the old drawable's bounds onto it, so the
     * bar is drawn in the same rectangle as before.
     */
    fun setProgressDrawable(
      seekBar: SeekBar,
      progress: Int,
      @DrawableRes drawableMore: Int,
      @DrawableRes drawableLess: Int
    ) {
      val bounds = seekBar.progressDrawable.bounds

      val newDrawable: Drawable? = if (progress > seekBar.secondaryProgress) {
        AppCompatResources.getDrawable(seekBar.context, drawableMore)
      } else {
        AppCompatResources.getDrawable(seekBar.context, drawableLess)
      }
      seekBar.progressDrawable = newDrawable
      seekBar.progressDrawable.bounds = bounds
    }
  }
}
