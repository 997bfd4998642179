/*
 * Displays a transfer between the current institution and another account, and lets the user flip
 * its direction between the two transfer subcategories. A subcategory list must be supplied by
 * setSubcategoryItems or setTransactionViewModel before swapViews runs.
 * setSubcategoryChangeListener must be called before any click, because both click handlers invoke
 * the lateinit listener. Direction is shown by animating the other-transaction container and the
 * current logo horizontally: transfer in slides the logo to the card's right end, and transfer out
 * returns both to zero.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.views.Views
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class TransactionLabelingTransferComponentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Injected only when not in edit mode, so in a layout preview it stays uninitialized and any
   * animation call would throw.
   */
  @Inject lateinit var animator: JavaBlend

  val transferComponentCard: View by bindView(R.id.transferComponentCard)
  /**
   * Distance the other-transaction container slides left for transfer in: arrow width plus chevron
   * padding, e.g. 24px + 8px gives 32px.
   */
  val transferComponentOffset: Float
  val arrowWidth: Int
  var otherTransactionContainer: View by bindView(R.id.otherTransactionContainer)
  var otherTransactionBackground: View by bindView(R.id.otherTransactionBackground)
  var currentInstitutionLogo: ToolkitMulticolorImageView by bindView(R.id.currentInstitutionLogo)
  var otherInstitutionLogo: ToolkitMulticolorImageView by bindView(R.id.otherInstitutionLogo)
  var otherAccountName: TextView by bindView(R.id.otherAccountName)
  var otherInstitutionArrowRight: ToolkitSingleColorImageView by bindView(R.id.otherInstitutionArrowRight)
  var otherInstitutionArrowLeft: ToolkitSingleColorImageView by bindView(R.id.otherInstitutionArrowLeft)
  var switchDirection: View by bindView(R.id.transactionLabelingSwitchDirection)

  /**
   * Expected to hold the two transfer subcategories, so picking the item that differs from the
   * current one toggles between them.
   */
  private var subcategoryItems: List<SubcategoryItem>? = null
  lateinit var currentSubcategoryItem: SubcategoryItem
  private lateinit var listener: (SubcategoryItem) -> Unit

  init {
    arrowWidth = context.resources.getDimensionPixelOffset(com.tortarix.core.R.dimen.base_transferArrowWidth)
    transferComponentOffset =
        arrowWidth + context.resources.getDimension(com.tortarix.core.R.dimen.base_transferChevronPadding)
    // Children must be inflated into this layout before switchDirection is used below.
    FrameLayout.inflate(context, R.layout.linking_transaction_labeling_transfer_component, this)
    if (!isInEditMode) {
      LinkingComponentProvider.injector()?.inject(this)
    }
    switchDirection.setOnClickListener { swapViews() }
  }

  // Switches to the other transfer subcategory and moves the logo to match its direction
  fun swapViews() {
    // Throws if the list is null or if every item equals the current one.
    subcategoryItems!!.first { it != currentSubcategoryItem }.also {
      currentSubcategoryItem = it
      // The listener is notified before the animation starts.
      listener.invoke(currentSubcategoryItem)

      if (currentSubcategoryItem.id == TRANSFER_IN) {
        showCurrentInstitutionAsTo()
      } else {
        showCurrentInstitutionAsFrom()
      }
    }
  }

  private fun showCurrentInstitutionAsFrom() {
    animator
        .animate(otherTransactionContainer)
        .translationX(0F)
        .target(currentInstitutionLogo)
        .translationX(0F)
        .start()
  }

  private fun showCurrentInstitutionAsTo() {
    val logoOffset = getLogoOffset()
    animator
        .animate(otherTransactionContainer)
        .translationX(-transferComponentOffset)
        .target(currentInstitutionLogo)
        .translationX(logoOffset)
        .start()
  }

  /**
   * The x offset that puts the logo at the card's right edge: card width minus logo size minus
   * padding, e.g. 300 - 40 - 16 = 244px. The result is only meaningful after the card has been
   * measured.
   */
  fun getLogoOffset(): Float {
    return (transferComponentCard.width -
        context.resources.getDimension(com.tortarix.core.R.dimen.base_financialInstitutionLogoSize) -
        context.resources.getDimension(com.tortarix.core.R.dimen.mediumPadding))
  }

  fun setSubcategoryChangeListener(listener: ((SubcategoryItem) -> Unit)) {
    this.listener = listener
  }

  fun setTransferSelectedListener(onTransferSelected: () -> Unit) {
    otherTransactionBackground.setOnClickListener {
      // Reports the unchanged current subcategory, then runs the caller's callback.
      listener.invoke(currentSubcategoryItem)
      onTransferSelected.invoke()
    }
  }

  fun setTransactionViewModel(viewModel: TransactionLabelingBottomSheetViewModel) {
    // A list set earlier through setSubcategoryItems wins, and the view model's transfer list is
    // only the fallback. getValue throws if the map has no TRANSFER entry.
    subcategoryItems = subcategoryItems
        ?: viewModel.subcategoryItems.getValue(TransactionType.TRANSFER)
    currentInstitutionLogo.imageDrawable = viewModel.currentTransactionLogo
    if (viewModel.selectedTransactionLogo != null) {
      otherInstitutionLogo.visibility = View.VISIBLE
      otherInstitutionLogo.imageDrawable = viewModel.selectedTransactionLogo
    } else {
      // INVISIBLE keeps the logo's space, so neighbouring views don't shift.
      otherInstitutionLogo.visibility = View.INVISIBLE
    }
    otherTransactionBackground.setBackgroundColor(
        ContextCompat.getColor(context, viewModel.selectedTransactionColorRes))
    otherInstitutionArrowLeft.tint = (
        ContextCompat.getColor(context, viewModel.selectedTransactionColorRes))
    otherInstitutionArrowRight.tint = (
        ContextCompat.getColor(context, viewModel.selectedTransactionColorRes))
    otherAccountName.text = viewModel.currentTransactionAccountName

    // An explicit TRANSFER_IN subtype, or no subtype with a positive amount, counts as transfer
    // in; everything else counts as transfer out.
    if ((viewModel.currentTransactionSubType == null && viewModel.transactionAmountPositive)
        || viewModel.currentTransactionSubType == TRANSFER_IN) {
      currentSubcategoryItem = subcategoryItems!!.first { it.id == TRANSFER_IN }
      // Deferred until the card has a width, since getLogoOffset depends on it.
      Views.whenMeasured(transferComponentCard) { showCurrentInstitutionAsTo() }
    } else {
      currentSubcategoryItem = subcategoryItems!!.first { it.id == TRANSFER_OUT }
    }
  }

  fun setSubcategoryItems(items: List<SubcategoryItem>) {
    subcategoryItems = items
  }
}

/**
 * Compared against SubcategoryItem.id to decide direction.
 */
private const val TRANSFER_IN = "TRANSFER_IN"

private const val TRANSFER_OUT = "TRANSFER_OUT"
