/*
 * Android screen for one future expense, backed by the FutureExpenseStep it is built with. Taps on
 * the name, date and amount fields, the carousel and the buttons are forwarded to that step, and
 * the step pushes state back through setViewModel, setIcons and the loading toggles. The three
 * init blocks run in the order they are declared. Inflation must come first, because the bound
 * child views exist only once the layout is inflated; injection then has to finish before
 * setViewModel reads the injected helpers.
 */
package com.tortarix.path.ui.expense

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.path.getColorAttr
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.PathEventAffordabilityExplanationView
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl
import com.tortarix.views.EditInformationView
import com.tortarix.views.ImpactDescriptionView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import java.math.BigDecimal.ZERO
import javax.inject.Inject

@Mockable
open class FutureExpenseView(context: Context, val screen: FutureExpenseStep) :
    FrameLayout(context) {

  /**
   * These lateinit fields are set only by the injection init block, so reading one earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var animator: JavaBlend

  @Inject lateinit var markupText: MarkupText

  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var themer: Themer

  @Inject lateinit var toaster: Toaster

  /**
   * Each delegate resolves a child by id from the layout inflated in the first init block.
   */
  var name by bindView<EditInformationView>(R.id.name)
  var date by bindView<EditInformationView>(R.id.date)
  var amount by bindView<EditInformationView>(R.id.amount)
  var disableLayout by bindView<LoadingLayout>(R.id.disableLayout)
  var impactContainer by bindView<View>(R.id.impactContainer)
  var retirementImpact by bindView<ImpactDescriptionView>(R.id.retirementImpact)
  var payingForItImpact by bindView<ImpactDescriptionView>(R.id.payingForItImpact)
  var pathEventExplanation by bindView<PathEventAffordabilityExplanationView>(R.id.pathEventExplanation)
  var imageCarousel by bindView<ImageCarouselViewImpl<FutureExpenseDownloadableImageItem>>(R.id.imageCarousel)
  var backToDashboardCta by bindView<ToolkitBottomButtonsView>(R.id.backToDashboardCta)

  init {
    inflate(context, R.layout.path_future_expense, this)
  }

  init {
    val injector = PathComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      // No component available, fall back to fake injection
      fakeInject()
    }
  }

  /**
   * Each listener only calls into screen, so every edit goes through the step and the view keeps
   * no copy of the values.
   */
  init {
    name.setValueEditIconAndOnClickDo { screen.promptForName() }
    date.setValueEditIconAndOnClickDo { screen.promptForDate() }
    amount.setValueEditIconAndOnClickDo { screen.promptForAmount() }

    amount.showTitleQuestionIconAndOnClickDo { screen.showAmountBottomSheet() }
    retirementImpact.setCtaListener { screen.goToRetirementGoal() }
    backToDashboardCta.setPrimaryOnClickListener { screen.doneClicked() }
  }

  fun setViewModel(viewModel: FutureExpenseViewModel) {
    // The primary colour marks a name the user has set. With a null name the field is left alone
    // here, so the carousel placeholder (set further down) can fill it in the secondary colour.
    viewModel.name?.let {
      name.value.textColor = themer.getColor(colorToolkitContentPrimary, name.value)
      name.setValue(it)
    }
    date.setValue(viewModel.date.toString(SHORT_MONTH_NAME_YEAR_FORMAT))
    // A missing amount is shown as a formatted zero rather than left blank.
    val amount = viewModel.amount ?: ZERO
    this.amount.setValue(moneyFormatter.money(amount))
    // The done button is expanded only once the goal has been created, and collapsed otherwise.
    if (viewModel.isGoalCreated) {
      animator.animate(backToDashboardCta).expand().start()
    } else {
      animator.animate(backToDashboardCta).collapse().start()
    }
    // The container collapses only when both impacts are null. Otherwise the block passed to
    // expandAfter fills it, hiding whichever impact is null.
    if (viewModel.retirementImpact == null && viewModel.payingForItImpact == null) {
      animator.animate(impactContainer).collapse().start()
    } else {
      animator.animate(impactContainer).expandAfter {
        viewModel.retirementImpact?.let {
          retirementImpact.visibility = VISIBLE
          // A present impact must carry a non-null affordabilityType and affordabilityText, or
          // these !! calls throw.
          retirementImpact.setColor(it.affordabilityType!!.getColorAttr())
          // affordabilityText is substituted into the string template, and the markup is parsed
          // into styled text.
          retirementImpact.setText(markupText.parse(
              context.getText(
                  R.string.path_future_expense_retirement_projected_impact,
                  it.affordabilityText!!)).toSpannableString())
        } ?: run {
          retirementImpact.visibility = GONE
        }
        viewModel.payingForItImpact?.let {
          payingForItImpact.visibility = VISIBLE
          payingForItImpact.setColor(it.affordabilityType!!.getColorAttr())
          payingForItImpact.setText(it.affordabilityText!!)
        } ?: run {
          payingForItImpact.visibility = GONE
        }
        pathEventExplanation.setPathEventAffordabilityEventHandler(
            viewModel.eventAffordabilityHandler)
        pathEventExplanation.replaceListOfPathEvents(viewModel.filteredPathEvents)
      }.start()
    }

    // Both carousel listeners are replaced on every setViewModel call, so they act on the latest
    // view model.
    imageCarousel.setOnItemSelectedListener {
      screen.setFutureExpenseType(it.futureExpenseIcon.type)
    }

    imageCarousel.setOnItemScrolledToListener {
      if (viewModel.name == null) {
        name.value.textColor = themer.getColor(colorToolkitContentSecondary, name.value)
        name.setValue(it.futureExpenseIcon.defaultExpenseName)
      }
    }
  }

  fun setIcons(futureExpenseIcons: List<FutureExpenseDownloadableImageItem>,
      selectedItemIndex: Int) {
    // Images that fail to load are reported back to the step.
    imageCarousel.setImageItems(futureExpenseIcons, selectedItemIndex, screen::reportLoadImageFailed)
  }

  /**
   * Blocks touches behind a loading indicator and disables both calls to action; hideLoading
   * undoes each of these steps.
   */
  fun showLoading() {
    disableLayout.disableTouchEventsAndShowLoading()
    backToDashboardCta.isEnabled = false
    retirementImpact.disableCta()
  }

  fun hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading()
    backToDashboardCta.isEnabled = true
    retirementImpact.enableCta()
  }
}
