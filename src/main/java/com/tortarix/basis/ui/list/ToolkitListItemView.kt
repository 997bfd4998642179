/*
 * Builds one configurable list row inside a FrameLayout. The constructor inflates the row layout,
 * injects its helpers, resets every part to hidden and then applies XML attributes. Each public
 * property setter stores its value and at once rebuilds, or shows or hides, the matching child
 * view, so a recycled row is reconfigured just by assigning properties. The sealed Value,
 * MainAccessory and ActionAccessory hierarchies describe content as plain data and make their own
 * views when handed the row, reading its injected themer, money formatter and clock. The action
 * accessory also decides whether the whole row is tappable and where its container sits
 * vertically.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import android.widget.ArrayAdapter
import android.widget.AdapterView
import com.bumptech.glide.Glide
import com.tortarix.BasisComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.image.ImageScaleType
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.basis.ui.unofficial.CircleProgressIcon
import com.tortarix.basis.ui.unofficial.OverlappingIconView
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.basis.databinding.BasisListItemBinding
import com.tortarix.model.IconIdentifier
import com.tortarix.model.IconType
import com.tortarix.model.cash.getLogoDrawable
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import java.math.BigDecimal
import kotlin.jvm.functions.Function4
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The toolkit's list row: an optional main accessory (image, asset, date) at the start, primary
 * and secondary content, primary and secondary values at the end, an optional action accessory
 * (next, switch, check, ...) and optional bottom (tertiary) content.
 */
open class ToolkitListItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitListItemStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  /**
   * Filled by field injection in init; reading one before then throws
   * UninitializedPropertyAccessException. themer is read by applyHighlight and the accessories,
   * and moneyFormatter and clock by showValue.
   */
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var blend: JavaBlend
  @Inject lateinit var themer: Themer
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var clock: Clock

  /**
   * Delegated to bindView with ids from the basis_list_item layout that init inflates into this
   * view.
   */
  internal var titleView: ToolkitTextView by bindView(com.tortarix.basis.R.id.listItemTitle)
  internal var descriptionView: ToolkitTextView by bindView(com.tortarix.basis.R.id.listItemDescription)
  internal var longformCallToActionView: ToolkitTextView by bindView(com.tortarix.basis.R.id.longformCallToAction)
  internal var primaryValueView: ToolkitTextView by bindView(com.tortarix.basis.R.id.listItemPrimaryValue)
  internal var secondaryValueView: ToolkitTextView by bindView(com.tortarix.basis.R.id.listItemSecondaryValue)
  internal var accessoryContainer: FrameLayout by bindView(com.tortarix.basis.R.id.listItemAccessoryContainer)
  internal var actionContainer: FrameLayout by bindView(com.tortarix.basis.R.id.listItemActionContainer)
  internal var bottomAccessoryContainer: FrameLayout by bindView(com.tortarix.basis.R.id.listItemBottomAccessoryContainer)
  internal var leadingLineView: ToolkitSingleColorImageView by bindView(com.tortarix.basis.R.id.listItemLeadingLine)
  internal var trailingLineView: ToolkitSingleColorImageView by bindView(com.tortarix.basis.R.id.listItemTrailingLine)

  override val name: String
    get() = "List item"

  /**
   * Has no backing field: the text lives only in titleView, so the getter returns whatever that
   * view currently holds.
   */
  var primaryContent: CharSequence?
    get() = titleView.text
    /**
     * The generated setter is renamed so its JVM signature does not clash with
     * setPrimaryContent(CharSequence?) below. The same pattern recurs for every property that has
     * an explicit set function.
     */
    @JvmName("updatePrimaryContent")
    set(value) = titleView.showText(value)

  fun setPrimaryContent(value: CharSequence?) {
    primaryContent = value
  }

  /**
   * Resolves the string resource through the context and goes through the same setter, so a
   * resource that resolves to empty text also hides the view.
   */
  fun setPrimaryContent(@StringRes value: Int) {
    primaryContent = context.getText(value)
  }

  var secondaryContent: CharSequence?
    get() = descriptionView.text
    @JvmName("updateSecondaryContent")
    set(value) = descriptionView.showText(value)

  fun setSecondaryContent(value: CharSequence?) {
    secondaryContent = value
  }

  fun setSecondaryContent(@StringRes value: Int) {
    secondaryContent = context.getText(value)
  }

  /**
   * Has no separate set function, so its generated setter keeps its plain JVM name.
   */
  var longformCallToAction: String?
    get() = longformCallToActionView.text?.toString()
    set(value) = longformCallToActionView.showText(value)

  /**
   * Kept in a field so the getter returns the Value object itself, not the formatted text that the
   * view shows.
   */
  var primaryValue: Value<*>? = null
    @JvmName("updatePrimaryValue")
    set(value) {
      field = value
      primaryValueView.showValue(value)
    }

  fun setPrimaryValue(value: Value<*>?) {
    primaryValue = value
  }

  var secondaryValue: Value<*>? = null
    @JvmName("updateSecondaryValue")
    set(value) {
      field = value
      secondaryValueView.showValue(value)
    }

  fun setSecondaryValue(value: Value<*>?) {
    secondaryValue = value
  }

  /**
   * The trailing-icon properties only forward to the text views and keep no state of their own.
   */
  var primaryContentTrailingIcon: SingleColorDrawable?
    get() = titleView.trailingIcon
    set(value) {
      titleView.trailingIcon = value
    }

  var primaryContentTrailingIconTint: Int
    get() = titleView.trailingIconTint
    set(value) {
      titleView.trailingIconTint = value
    }

  var secondaryContentTrailingIcon: SingleColorDrawable?
    get() = descriptionView.trailingIcon
    set(value) {
      descriptionView.trailingIcon = value
    }

  var secondaryContentTrailingIconTint: Int
    get() = descriptionView.trailingIconTint
    set(value) {
      descriptionView.trailingIconTint = value
    }

  var secondaryValueTrailingIcon: SingleColorDrawable?
    get() = secondaryValueView.trailingIcon
    set(value) {
      secondaryValueView.trailingIcon = value
    }

  var secondaryValueTrailingIconTint: Int
    get() = secondaryValueView.trailingIconTint
    set(value) {
      secondaryValueView.trailingIconTint = value
    }

  /**
   * Each assignment throws away the old accessory view and builds a new one through createView,
   * even when the new accessory is equal to the old one. Null empties the container and hides it,
   * so no space is left at the row's start.
   */
  var mainAccessory: MainAccessory? = null
    @JvmName("updateMainAccessory")
    set(value) {
      field = value
      accessoryContainer.removeAllViews()
      accessoryContainer.visibility = if (value == null) GONE else VISIBLE
      value?.let { accessoryContainer.addView(it.createView(this)) }
    }

  fun setMainAccessory(value: MainAccessory?) {
    mainAccessory = value
  }

  var actionAccessory: ActionAccessory<*>? = null
    @JvmName("updateActionAccessory")
    set(value) {
      field = value
      actionContainer.removeAllViews()
      actionContainer.visibility = if (value == null) GONE else VISIBLE
      // Centred on the row unless the accessory asks for the top
      actionContainer.layoutParams = (actionContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
        bottomToBottom = if (value?.isTopAligned == true) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
      }
      // The previous accessory's row click is cleared first so it cannot outlive that accessory.
      // setOnClickListener below makes the row clickable again only when rowClick is non-null.
      // Example: Info has no rowClick, so the row stays unclickable and only its icon responds.
      setOnClickListener(null)
      isClickable = false
      if (value != null) {
        actionContainer.addView(value.createView(this))
        value.rowClick?.let { rowClick ->
          setOnClickListener { rowClick() }
        }
      }
    }

  fun setActionAccessory(value: ActionAccessory<*>?) {
    actionAccessory = value
  }

  /**
   * Unlike the other parts, this one is built from the context only, through createAndUpdateView,
   * which creates the view and then updates it once.
   */
  var listItemBottomAccessory: ListItemTertiaryContent<*>? = null
    set(value) {
      field = value
      bottomAccessoryContainer.removeAllViews()
      bottomAccessoryContainer.visibility = if (value == null) GONE else VISIBLE
      value?.let { bottomAccessoryContainer.addView(it.createAndUpdateView(context)) }
    }

  /**
   * Only the styling that applyHighlight derives from this changes. NONE and COACHING_DOT take the
   * same branches there, so in this class they look alike.
   */
  var highlight: Highlight = Highlight.NONE
    @JvmName("updateHighlight")
    set(value) {
      field = value
      applyHighlight()
    }

  fun setHighlight(value: Highlight) {
    highlight = value
  }

  /**
   * Only null versus non-null matters here: null hides the line image and any LineType shows it.
   * The image itself is set once in init.
   */
  var leadingLineType: LineType? = null
    @JvmName("updateLeadingLineType")
    set(value) {
      field = value
      leadingLineView.visibility = if (value == null) GONE else VISIBLE
    }

  fun setLeadingLineType(value: LineType?) {
    leadingLineType = value
  }

  var trailingLineType: LineType? = null
    @JvmName("updateTrailingLineType")
    set(value) {
      field = value
      trailingLineView.visibility = if (value == null) GONE else VISIBLE
    }

  fun setTrailingLineType(value: LineType?) {
    trailingLineType = value
  }

  /**
   * Limits the title to one line that ends in an ellipsis. Nothing in this class undoes it, so a
   * recycled row keeps it.
   */
  fun setPrimaryContentSingleLine() {
    titleView.maxLines = 1
    titleView.setEllipsizeEnd()
  }

  /** The views of the row's layout. */
  val binding: BasisListItemBinding by lazy { BasisListItemBinding.bind(getChildAt(0)) }

  /** Makes the primary value a tap target of its own ([listener] null removes it). */
  fun setPrimaryValueOnClickListener(listener: (() -> Unit)?) {
    // Wraps the lambda in a View.OnClickListener; passing null removes any earlier listener.
    // Android marks the view clickable when a listener is set, so taps on the value do not reach
    // the row's listener.
    primaryValueView.setOnClickListener(listener?.let { View.OnClickListener { _ -> it() } })
  }

  /** Makes the secondary value a tap target of its own ([listener] null removes it). */
  fun setSecondaryValueOnClickListener(listener: (() -> Unit)?) {
    secondaryValueView.setOnClickListener(listener?.let { View.OnClickListener { _ -> it() } })
  }

  /** Lets the secondary value take its own column under the primary value. */
  fun setColumnAlignmentForSecondaryContent() {
    // Aligns the secondary value's wrapped text to the end edge; nothing in this class resets it.
    secondaryValueView.wrappedTextView.gravity = android.view.Gravity.END
  }

  init {
    // Attaches the layout as this FrameLayout's first child, which the bound views and binding's
    // getChildAt(0) rely on.
    inflate(context, com.tortarix.basis.R.layout.basis_list_item, this)
    // Injection runs before the properties are reset below. When no injector is available,
    // fakeInject is called instead.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()

    leadingLineView.imageDrawable = SingleColorDrawable(com.tortarix.basis.R.drawable.basis_list_item_leading_line_singlecolor)
    trailingLineView.imageDrawable = SingleColorDrawable(com.tortarix.basis.R.drawable.basis_list_item_trailing_line_singlecolor)
    descriptionView.textStyle = TextStyle.SUBTEXT
    longformCallToActionView.textStyle = TextStyle.BODY_BOLD
    // Running every setter with null starts the row empty, all before XML attributes may fill
    // parts in. Texts and values are hidden, containers are cleared and hidden, the row is not
    // clickable and the lines are hidden.
    primaryContent = null
    secondaryContent = null
    longformCallToAction = null
    primaryValue = null
    secondaryValue = null
    mainAccessory = null
    actionAccessory = null
    listItemBottomAccessory = null
    leadingLineType = null
    trailingLineType = null
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  /**
   * Declared after init, so it is read once construction has run and holds the title colour that
   * the layout gave it. applyHighlight restores it for every highlight except DESTRUCTIVE_TEXT.
   */
  private val defaultTitleTextColor = titleView.textColorStateList

  private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Without an AttributeSet, as when the row is built from code, the attributes in defStyleAttr
    // and defStyleRes are not read at all.
    if (attrs == null) return
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolkitListItemView, defStyleAttr, defStyleRes)
    // A missing attribute gives null and leaves the reset from init in place.
    typedArray.getText(R.styleable.ToolkitListItemView_title)?.let { primaryContent = it }
    typedArray.getText(R.styleable.ToolkitListItemView_description)?.let { secondaryContent = it }
    if (typedArray.getBoolean(R.styleable.ToolkitListItemView_titleIsSingleLine, false)) {
      setPrimaryContentSingleLine()
    }
    typedArray.getText(R.styleable.ToolkitListItemView_primaryValue)?.let {
      // The type attribute reads as 0 when it is missing, and toXmlValueType turns that integer
      // into the kind of Value that wraps the text.
      primaryValue = typedArray.getInt(R.styleable.ToolkitListItemView_primaryValueType, 0).toXmlValueType().toValue(it)
    }
    typedArray.getText(R.styleable.ToolkitListItemView_secondaryValue)?.let {
      secondaryValue = typedArray.getInt(R.styleable.ToolkitListItemView_secondaryValueType, 0).toXmlValueType().toValue(it)
    }
    val accessoryImage = typedArray.getResourceId(R.styleable.ToolkitListItemView_accessoryImage, 0)
    if (accessoryImage != 0) {
      // The int indexes AccessorySize in declaration order: 0 gives LARGE, 1 gives SMALL and any
      // other value throws. An accessoryImage of 0 means the attribute is missing, so no accessory
      // is made.
      val size = AccessorySize.values()[typedArray.getInt(R.styleable.ToolkitListItemView_accessoryImageSize, 0)]
      mainAccessory = MainAccessory.MulticolorImage(MulticolorDrawable(accessoryImage), size)
    }
    // Hands the TypedArray back to the framework; it must not be read after this.
    typedArray.recycle()
  }

  private fun ToolkitTextView.showText(value: CharSequence?) {
    text = value
    // Null and empty text both hide the view, but the text is still assigned so the getter reads
    // it back.
    visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
  }

  private fun ToolkitTextView.showValue(value: Value<*>?) {
    // Visibility is set first. The value is formatted, with the injected moneyFormatter and clock,
    // only when it is non-null.
    visibility = if (value == null) GONE else VISIBLE
    if (value != null) setValue(value, moneyFormatter, clock)
  }

  /**
   * The disabled look dims only the title, the description and the main accessory (alpha 0.4); the
   * values and the action accessory stay as they are. DESTRUCTIVE_TEXT colours the title, and
   * BACKGROUND or CASH_CAT tint the row. Every other case resets both, so changing the highlight
   * never leaves an older style behind.
   */
  private fun applyHighlight() {
    val disabled = highlight == Highlight.DISABLED_APPEARANCE
    titleView.isEnabled = !disabled
    descriptionView.isEnabled = !disabled
    accessoryContainer.alpha = if (disabled) DISABLED_ALPHA else 1f
    if (highlight == Highlight.DESTRUCTIVE_TEXT) {
      titleView.textColor = themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDestructive, this)
    } else {
      titleView.textColorStateList = defaultTitleTextColor
    }
    if (highlight == Highlight.BACKGROUND || highlight == Highlight.CASH_CAT) {
      setBackgroundColor(themer.getColor(ColorSystemR.attr.colorToolkitSurfaceInteractiveConcealed, this))
    } else {
      background = null
    }
  }

  /**
   * Creating and updating in one step gives a new bottom view its content before the setter adds
   * it.
   */
  private fun <V : View> ListItemTertiaryContent<V>.createAndUpdateView(context: Context): V =
    createView(context).also { updateView(it) }

  /** How a row stands out from its neighbours. */
  enum class Highlight {
    NONE,
    DISABLED_APPEARANCE,
    DESTRUCTIVE_TEXT,
    COACHING_DOT,
    BACKGROUND,
    CASH_CAT,
  }

  /**
   * Order matters, because the XML accessoryImageSize integer indexes values() directly.
   */
  enum class AccessorySize(val dimenRes: Int) {
    LARGE(com.tortarix.basis.R.dimen.basis_listItemLargeAccessorySize),
    SMALL(com.tortarix.basis.R.dimen.basis_listItemSmallAccessorySize),
  }

  /** A line that joins this row's main accessory to the row before or after it. */
  enum class LineType {
    SOLID,
  }

  /**
   * A value shown at the end of the row: [value] is turned into text by [formatter] and drawn in
   * [textStyle] and the theme colour [textColor].
   */
  sealed class Value<T>(
    val value: T,
    private val formatter: Function4<T, Context, MoneyFormatter, Clock, CharSequence>,
    val textStyle: TextStyle,
    @AttrRes val textColor: Int
  ) {
    /**
     * Passes the stored value, plus the caller's context and helpers, to the formatter that the
     * subclass chose; that formatter decides the text.
     */
    fun getText(context: Context, moneyFormatter: MoneyFormatter, clock: Clock): CharSequence =
      formatter(value, context, moneyFormatter, clock)

    /**
     * Compares class, value, style and colour but not the formatter. So Money(x, true) equals
     * Money(x, false) for the same x, even though they format differently.
     */
    override fun equals(other: Any?) =
      other != null && other.javaClass == javaClass && (other as Value<*>).value == value &&
        other.textStyle == textStyle && other.textColor == textColor

    /**
     * Uses only the value and the class; equal Values always share both, so this stays consistent
     * with equals.
     */
    override fun hashCode() = 31 * (value?.hashCode() ?: 0) + javaClass.hashCode()

    class Text(text: CharSequence, @AttrRes textColor: Int = ColorSystemR.attr.colorToolkitContentPrimary) :
      Value<CharSequence>(text, TextValueFormatter, TextStyle.BODY, textColor)

    class Subtext(text: CharSequence, @AttrRes colorAttr: Int = ColorSystemR.attr.colorToolkitContentSecondary) :
      Value<CharSequence>(text, SubtextValueFormatter, TextStyle.SUBTEXT, colorAttr)

    class CallToAction(text: CharSequence) :
      Value<CharSequence>(text, CallToActionValueFormatter, TextStyle.BODY_BOLD, ColorSystemR.attr.colorToolkitContentInteractiveDefault)

    /** An amount; a transaction amount shows its sign and cents. */
    class Money(value: BigDecimal?, isTransaction: Boolean = false) :
      Value<BigDecimal?>(value, MoneyValueFormatter(isTransaction), TextStyle.BODY, ColorSystemR.attr.colorToolkitContentPrimary)

    class RelativeDate(dateTime: DateTime) :
      Value<DateTime>(dateTime, RelativeDateValueFormatter, TextStyle.SUBTEXT, ColorSystemR.attr.colorToolkitContentSecondary)

    class AbsoluteDate(dateTime: DateTime) :
      Value<DateTime>(dateTime, AbsoluteDateValueFormatter, TextStyle.SUBTEXT, ColorSystemR.attr.colorToolkitContentSecondary)

    class Percentage(percentage: BigDecimal) :
      Value<BigDecimal>(percentage, PercentageValueFormatter(percentage), TextStyle.BODY, ColorSystemR.attr.colorToolkitContentPrimary)

    class PercentageWithForcedTwoDecimal(percentage: BigDecimal) :
      Value<BigDecimal>(percentage, PercentageWithForcedTwoDecimalValueFormatter(percentage), TextStyle.BODY, ColorSystemR.attr.colorToolkitContentPrimary)

    class PercentageNoDecimal(percentage: BigDecimal) :
      Value<BigDecimal>(percentage, PercentageNoDecimalValueFormatter(percentage), TextStyle.BODY, ColorSystemR.attr.colorToolkitContentPrimary)
  }

  /** What the row shows at its start. */
  sealed class MainAccessory {
    internal abstract fun createView(listItem: ToolkitListItemView): View

    /**
     * Gives the view square layout params whose side is the size's dimension in pixels.
     * OverlappingInstitutions, OverlappingAssets and DateSquare skip this and keep their own
     * sizing.
     */
    protected fun ToolkitListItemView.sized(view: View, size: AccessorySize): View = view.apply {
      val px = resources.getDimensionPixelSize(size.dimenRes)
      layoutParams = LayoutParams(px, px)
    }

    /** A single-colour image in [colorAttr], or in [tintColor] when that is set. */
    data class SingleColorImage(
      val drawable: SingleColorDrawable,
      @AttrRes val colorAttr: Int = ColorSystemR.attr.colorToolkitContentPrimary,
      val size: AccessorySize = AccessorySize.LARGE,
      val background: Background? = null,
      @ColorInt val tintColor: Int? = null,
      val centerInside: Boolean = false
    ) : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View =
        listItem.sized(ToolkitSingleColorImageView(listItem.context).apply {
          imageDrawable = drawable
          // An explicit tintColor wins; otherwise colorAttr is resolved against the row through
          // themer.
          tint = tintColor ?: listItem.themer.getColor(colorAttr, listItem)
          // Without centerInside the view keeps its default scale type.
          if (centerInside) imageScaleType = ImageScaleType.FIT
          // The this@SingleColorImage label is needed because inside apply a bare background would
          // mean the image view's own background.
          this@SingleColorImage.background?.let {
            backgroundShape = it.shape
            backgroundTint = it.colorAttr
            // Padding is applied only when the background gives a padding resource.
            it.paddingRes?.let { padding -> setPadding(padding) }
          }
        }, size)

      data class Background(val shape: BackgroundShape, @AttrRes val colorAttr: Int, @DimenRes val paddingRes: Int? = null)
    }

    data class MulticolorImage(
      val drawable: MulticolorDrawable,
      val size: AccessorySize = AccessorySize.LARGE,
      val alignTertiaryContent: Boolean = false
    ) : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View =
        listItem.sized(ToolkitMulticolorImageView(listItem.context).apply { imageDrawable = drawable }, size)
    }

    /** A multicolour image ringed by a progress arc ([progress] from 0 to 1). */
    data class MultiColorCircleProgress(
      val image: MulticolorDrawable,
      val progress: BigDecimal,
      val alignTertiaryContent: Boolean = false
    ) : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View =
        listItem.sized(
          CircleProgressIcon(listItem.context).apply { setMultiColorDrawableAndProgress(image, progress) },
          AccessorySize.LARGE
        )
    }

    /** An asset's icon, loaded from [imageUrl]. */
    data class Asset(val imageUrl: String?) : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View {
        val image = ToolkitMulticolorImageView(listItem.context)
        // Glide loads asynchronously into the image's target, so the view is returned before the
        // picture arrives. A failed load shows the asset placeholder.
        Glide.with(listItem.context)
          .load(imageUrl)
          .error(com.tortarix.models.R.drawable.models_asset_icon_placeholder_multicolor)
          .into(image.glideTarget)
        return listItem.sized(image, AccessorySize.LARGE)
      }
    }

    /** The logo of a financial institution. */
    data class Institution(val logoIdentifier: InstitutionLogoIdentifier?) : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View =
        listItem.sized(
          ToolkitMulticolorImageView(listItem.context).apply { imageDrawable = logoIdentifier.getLogoDrawable() },
          AccessorySize.LARGE
        )
    }

    /** Two institution logos, [overlappingLogoIdentifier]'s over the corner of [logoIdentifier]'s. */
    data class OverlappingInstitutions(
      val logoIdentifier: InstitutionLogoIdentifier?,
      val overlappingLogoIdentifier: InstitutionLogoIdentifier?,
      /** When set, the overlapping icon is this cash category's icon instead of the institution's. */
      val iconType: IconType? = null
    ) : MainAccessory() {
      /**
       * A null iconType falls back to the second institution's logo. The view is returned without
       * sized, so it keeps its own layout params.
       */
      override fun createView(listItem: ToolkitListItemView): View =
        OverlappingIconView(listItem.context).apply {
          setAccounts(
            logoIdentifier.getLogoDrawable(),
            iconType?.getLogoDrawable() ?: overlappingLogoIdentifier.getLogoDrawable(),
            false
          )
        }
    }

    /** Up to three overlapping asset icons of a stock portfolio or collection. */
    data class OverlappingAssets(val iconId: IconIdentifier.StockPortfolioIconIdentifier?) : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View =
        StackedCircleView(listItem.context).apply {
          // MAX_OVERLAPPING_ASSETS is passed as the limit, together with compact grouping and
          // small icons.
          populate(
            StackedCircleView.ViewModel(iconId, StackedCircleView.Grouping.COMPACT, RoundedIcon.Sizing.SMALL, MAX_OVERLAPPING_ASSETS)
          )
        }
    }

    /** The day and short month of [date]. */
    data class DateSquare(val date: DateTime) : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View {
        // Inflated with no parent because the setter adds it to the accessory container.
        // findViewById with !! throws if the layout lacks either id.
        val view = inflate(listItem.context, com.tortarix.basis.R.layout.basis_list_item_accessory_date, null)
        // Joda gives the day of the month as text and the month's short name in the default
        // locale.
        view.findViewById<ToolkitTextView>(com.tortarix.basis.R.id.dayNumber)!!.text = date.dayOfMonth().asText
        view.findViewById<ToolkitTextView>(com.tortarix.basis.R.id.monthName)!!.text = date.monthOfYear().asShortText
        return view
      }
    }

    /** Empty space the size of an accessory, to line rows up. */
    class Space : MainAccessory() {
      override fun createView(listItem: ToolkitListItemView): View = listItem.sized(View(listItem.context), AccessorySize.LARGE)
      /**
       * Space has no fields, so any two are equal. As a plain class, it needs these overrides to
       * compare the way the data classes do.
       */
      override fun equals(other: Any?) = other is Space
      override fun hashCode() = javaClass.hashCode()
    }
  }

  /**
   * What the row shows at its end, with what a tap does. [V] is the type of the view it shows.
   */
  sealed class ActionAccessory<V : View> {
    /**
     * Returns V so each subclass exposes its concrete view type to callers.
     */
    internal abstract fun createView(listItem: ToolkitListItemView): V

    /** What a tap on the whole row does, if anything. */
    internal open val rowClick: (() -> Unit)? get() = null

    /** Whether the accessory sits at the top of the row rather than centred on it. */
    internal open val isTopAligned: Boolean get() = false

    /**
     * Builds the shared action icon: tinted with the given colour or else the theme's interactive
     * default, and sized to the action-icon dimension.
     */
    protected fun ToolkitListItemView.icon(drawableRes: Int, @ColorInt tint: Int? = null) =
      ToolkitSingleColorImageView(context).apply {
        imageDrawable = SingleColorDrawable(drawableRes)
        this.tint = tint ?: themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this@icon)
        val px = resources.getDimensionPixelSize(com.tortarix.basis.R.dimen.basis_actionIconAccessorySize)
        layoutParams = LayoutParams(px, px)
      }

    /** A chevron; the whole row is tappable. */
    data class Next(val isIconVerticallyAligned: Boolean = false, val onClick: () -> Unit = {}) :
      ActionAccessory<ToolkitSingleColorImageView>() {
      override fun createView(listItem: ToolkitListItemView) = listItem.icon(ColorSystemR.drawable.chevron_right_singlecolor)
      // Returning onClick, even the empty default, makes the setter install a row listener, so the
      // row is marked clickable even when the tap does nothing.
      override val rowClick get() = onClick
      override val isTopAligned get() = isIconVerticallyAligned
    }

    data class ChevronRight(val onClick: () -> Unit = {}) : ActionAccessory<ToolkitSingleColorImageView>() {
      override fun createView(listItem: ToolkitListItemView) = listItem.icon(ColorSystemR.drawable.chevron_right_singlecolor)
      override val rowClick get() = onClick
    }

    data class ChevronDown(val isIconVerticallyAligned: Boolean = false, val onClick: () -> Unit = {}) :
      ActionAccessory<ToolkitSingleColorImageView>() {
      override fun createView(listItem: ToolkitListItemView) = listItem.icon(ColorSystemR.drawable.chevron_down_singlecolor)
      override val rowClick get() = onClick
      override val isTopAligned get() = isIconVerticallyAligned
    }

    /** No visible accessory; the whole row is tappable. */
    data class Click(val onClick: () -> Unit) : ActionAccessory<View>() {
      /**
       * The container stays visible but holds only a GONE view, so nothing shows while the row's
       * listener handles the tap.
       */
      override fun createView(listItem: ToolkitListItemView) = View(listItem.context).apply { visibility = GONE }
      override val rowClick get() = onClick
    }

    data class Edit(val isIconVerticallyAligned: Boolean = false, val onClick: () -> Unit) :
      ActionAccessory<ToolkitSingleColorImageView>() {
      /**
       * The icon has no listener of its own; taps reach the row's listener, which runs onClick.
       */
      override fun createView(listItem: ToolkitListItemView) = listItem.icon(ColorSystemR.drawable.edit_singlecolor)
      override val rowClick get() = onClick
      override val isTopAligned get() = isIconVerticallyAligned
    }

    data class ExternalLink(val isIconVerticallyAligned: Boolean = false, val onClick: () -> Unit) :
      ActionAccessory<ToolkitSingleColorImageView>() {
      override fun createView(listItem: ToolkitListItemView) = listItem.icon(ColorSystemR.drawable.external_link_singlecolor)
      override val rowClick get() = onClick
      override val isTopAligned get() = isIconVerticallyAligned
    }

    /** An info icon in [iconColorInt]; only the icon is tappable. */
    data class Info(
      @ColorInt val iconColorInt: Int? = null,
      val isIconVerticallyAligned: Boolean = false,
      val onClick: () -> Unit
    ) : ActionAccessory<ToolkitSingleColorImageView>() {
      /**
       * The listener sits on the icon only and rowClick stays null, so the row itself is not
       * clickable.
       */
      override fun createView(listItem: ToolkitListItemView) =
        listItem.icon(ColorSystemR.drawable.info_singlecolor, iconColorInt).apply { setOnClickListener { onClick() } }
      override val isTopAligned get() = isIconVerticallyAligned
    }

    data class Switch(val isOn: Boolean, val onSwitched: (Boolean) -> Unit) : ActionAccessory<SwitchCompat>() {
      override fun createView(listItem: ToolkitListItemView) = SwitchCompat(listItem.context).apply {
        isChecked = isOn
        // The listener is attached after isChecked is set, so the starting state does not call
        // onSwitched.
        setOnCheckedChangeListener { _, checked -> onSwitched(checked) }
      }
      /**
       * A row tap reports the opposite of the isOn this accessory was built with, not the switch's
       * current state. Until a new Switch is assigned, two row taps both report !isOn, and the
       * switch view does not move.
       */
      override val rowClick: () -> Unit get() = { onSwitched(!isOn) }
    }

    data class Check(
      val isChecked: Boolean,
      val topAligned: Boolean = false,
      val onCheckedChange: (Boolean) -> Unit
    ) : ActionAccessory<AppCompatCheckBox>() {
      override val isTopAligned get() = topAligned
      override fun createView(listItem: ToolkitListItemView) = AppCompatCheckBox(listItem.context).apply {
        isChecked = this@Check.isChecked
        setOnCheckedChangeListener { _, checked -> onCheckedChange(checked) }
      }
      /**
       * As with Switch, a row tap reports the opposite of the isChecked held here and leaves the
       * checkbox view unchanged.
       */
      override val rowClick: () -> Unit get() = { onCheckedChange(!isChecked) }
    }

    data class Radio(val isSelected: Boolean, val onSelected: () -> Unit) : ActionAccessory<RadioButton>() {
      override fun createView(listItem: ToolkitListItemView) = RadioButton(listItem.context).apply {
        isChecked = this@Radio.isSelected
        // A click on the button itself calls onSelected, and so does a tap on the row; neither
        // passes a new state.
        setOnClickListener { onSelected() }
      }
      override val rowClick get() = onSelected
    }

    /** A drop-down of [items], showing [selectedIndex]. */
    data class Spinner(val items: List<Item>, val selectedIndex: Int) : ActionAccessory<AppCompatSpinner>() {
      override fun createView(listItem: ToolkitListItemView) = AppCompatSpinner(listItem.context).apply {
        // Only the texts go to the ArrayAdapter, so a position maps back to its Item by index.
        adapter = ArrayAdapter(listItem.context, android.R.layout.simple_spinner_dropdown_item, items.map { it.text })
        // The selection is made, without animation, before the listener exists, so building the
        // view runs no action.
        setSelection(selectedIndex, false)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
          override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A callback for the position already shown runs nothing; any other position runs that
            // item's action. Example: with selectedIndex 1, picking position 2 runs
            // items[2].onClickAction, while a callback for position 1 runs nothing.
            if (position != selectedIndex) items[position].onClickAction()
          }
          override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
      }

      data class Item(val text: String, val onClickAction: () -> Unit)
    }

    /**
     * A grip for dragging the row within its list (the list's drag helper starts the drag on a long
     * press). While dragging, [canDrop] says whether the row may be dropped over the row with a
     * given id and [onDrop] gets the id it was moved over; [onDragStarted] and [onTouchUp] run when
     * the drag starts and when the row is let go. A touch on the grip calls [onMoveFinished] (the
     * list adapter sets it to start its drag); a tap on it runs [onAccessoryClick].
     */
    data class DragAndDrop(
      val onDrop: (targetId: Long) -> Unit,
      val canDrop: (targetId: Long) -> Boolean = { true },
      val onDragStarted: (() -> Unit)? = null,
      val onTouchUp: (() -> Unit)? = null,
      val onAccessoryClick: (() -> Unit)? = null,
      val onMoveFinished: () -> Unit = {},
      val topAligned: Boolean = false,
    ) : ActionAccessory<ToolkitSingleColorImageView>() {
      override val isTopAligned get() = topAligned
      override fun createView(listItem: ToolkitListItemView) =
        listItem.icon(ColorSystemR.drawable.grip_handle_singlecolor).apply {
          // ACTION_DOWN on the grip calls onMoveFinished. Returning false leaves the event
          // unconsumed, so the click listener below still gets the tap.
          setOnTouchListener { _, event ->
            if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN) onMoveFinished()
            false
          }
          onAccessoryClick?.let { onClick -> setOnClickListener { onClick() } }
        }
    }
  }

  private companion object {
    /**
     * Alpha given to the main accessory under DISABLED_APPEARANCE.
     */
    const val DISABLED_ALPHA = 0.4f
    const val MAX_OVERLAPPING_ASSETS = 3
  }
}
