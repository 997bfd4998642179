/*
 * A bottom-sheet form for creating or editing a cash category, with a name field, an icon carousel
 * and an optional account selector. Init inflates the layout and injects the factories. initList
 * must run before setToEdit, setInputErrorMessage or the button, because it creates the name input
 * store they all use. Each validated name turns the action button on or off. Scrolling the
 * carousel fills in a preset's name until the user focuses the field, and icon picks, account
 * picks and submits are passed to screen.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.cash.CategoryPresets
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.ui.toolkit.unofficial.ImageCarouselUiVersion
import com.tortarix.ui.toolkit.unofficial.ImageCarouselView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.onHasFocus
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@Mockable
open class CategoryCreationSheetView(context: Context, val screen: CategoryCreationSheetStep) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var stringInputStoreFactory: StringInputStoreFactory
  @Inject lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory
  @Inject lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory
  @Inject lateinit var radioListCreator: ToolkitRadioListCreator
  internal lateinit var imageCarousel: ImageCarouselView<CategoryResourceImageItem>

  val CATEGORY_NAME_MAX_CHARACTER_LIMIT = 40

  internal var categoryNameField by bindView<ToolkitTextFieldView>(R.id.categoryNameField)
  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)
  internal var actionButton by bindView<ToolkitButtonView>(R.id.actionButton)
  internal var accountList by bindView<ToolkitListView>(R.id.accountList)
  private var categoryNameInputStore: InputStore<InputValidationResult<String>>? = null
  internal var userEditName = false

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  val disposables = CompositeDisposable()

  init {
    inflate(context, R.layout.cash_category_creation_sheet, this)
    imageCarousel = findViewById(R.id.imageCarousel)

    // With no cash component available, fakeInject runs instead; the @Inject fields are lateinit,
    // so reading them before this point throws.
    val component = CashComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
  }

  fun initList() {
    // A name must be non-blank and at most CATEGORY_NAME_MAX_CHARACTER_LIMIT (40) characters.
    categoryNameInputStore = stringInputStoreFactory.createStringInputStore(
        listOf(
            nonBlankStringValidatorFactory.createNonBlankStringValidator(),
            charLimitStringValidatorFactory.createCharLimitValidator(
                CATEGORY_NAME_MAX_CHARACTER_LIMIT,
                CharLimitStringValidatorFactory.ContentType.TEXT,
                context.getString(R.string.cash_category_name))))

    imageCarousel.setUiVersion(ImageCarouselUiVersion.Highlight)

    val images = CategoryPresets.values().map { CategoryResourceImageItem(it) }

    // Binds the field both ways: typed text goes into the store and the store's view model is
    // pushed back to the field. The subscription is held in disposables.
    disposables.add(categoryNameInputStore!!.receiveInputFromAndPushViewModelTo(categoryNameField,
        InputViewDisplayInfo(context.getString(R.string.cash_category_name)), 5))
    // Unvalidated also disables the button, so only a name that has passed validation can be
    // submitted.
    disposables.add(categoryNameInputStore!!.validatedDisplayTextObservable.subscribe {
      when (categoryNameInputStore!!.value) {
        is InputValidationResult.Invalid, is InputValidationResult.Unvalidated -> actionButton.isEnabled = false
        is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo -> actionButton.isEnabled = true
      }
    })

    // Focus alone counts as a user edit, even with no typing. From then on, this view's carousel
    // never overwrites the name.
    categoryNameField.onHasFocus {
      userEditName = true
    }

    imageCarousel.setImageItems(images, 0) {
      throw IllegalStateException("unable to load drawable res")
    }

    imageCarousel.setOnItemSelectedListener {
      screen.setIcon(it.categoryPreset)
    }

    // Example: the name is blank (invalid) and the user scrolls to SAVINGS, so nothing is filled
    // in. Scrolling to another preset before the field was ever focused fills in that preset's
    // name.
    imageCarousel.setOnItemScrolledToListener { item ->
      val isInvalidSavingsSelection = !categoryNameInputStore!!.value.isCurrentValueValid && item.categoryPreset == CategoryPresets.SAVINGS

      // Prefill the preset's name unless the user typed one or an invalid name sits on the savings preset
      if (!userEditName && !isInvalidSavingsSelection) {
        categoryNameInputStore!!.onNewInput(resources.getString(item.categoryPreset.stringId))
      }
    }

    // Stays disabled until the first validation result arrives from the subscription above.
    actionButton.isEnabled = false
    actionButton.text = resources.getString(R.string.cash_category_create)
    actionButton.setOnClickListener {
      // Sends the store's current text; the button is enabled only while the latest result is
      // valid.
      screen.onSubmit(categoryNameInputStore!!.value.currentValue)
    }
  }

  fun setToEdit(cashCategoryDetails: CashCategoryDetails) {
    // An unknown icon falls back to SAVINGS. A stored name that differs from its preset's default
    // counts as a custom name, so later scrolls leave it alone.
    val currentPreset = findCategoryPreset(cashCategoryDetails.icon) ?: CategoryPresets.SAVINGS
    userEditName = resources.getString(currentPreset.stringId) != cashCategoryDetails.name

    // userEditName is set before this scroll, so if the scrolled-to listener fires it already
    // knows whether the name is custom.
    imageCarousel.scrollToItem(CategoryResourceImageItem(currentPreset))

    actionButton.text = resources.getString(R.string.cash_category_save)
    // Set after the scroll, so the saved name replaces any preset name the scroll filled in.
    categoryNameInputStore!!.onNewInput(cashCategoryDetails.name)
  }

  fun setInputErrorMessage(errorString: String) {
    // Copies the field's view model and changes only its error text.
    categoryNameField.viewModel = categoryNameField.viewModel.copy(
        errorText = errorString)
  }

  fun showAccountSelector() {
    accountList.visibility = View.VISIBLE
    showRadioListItemsInAccountSelector()
  }

  private fun showRadioListItemsInAccountSelector() {
    val listItems = ArrayList<ToolkitListItemViewModel.ListItem>()
    listItems.addAll(
        radioListCreator.createRadioListItems(
            screen.selectorItems,
            screen.selectedItem,
            { ToolkitListItemViewModel.ListItem(it.displayName) },
            { newlySelectedOption ->
              screen.selectedItem = newlySelectedOption
              // screen.selectedItem is updated before this call, so the rebuilt list marks the new
              // choice.
              showRadioListItemsInAccountSelector()
            }))

    // Replaces the adapter's whole contents on each redraw rather than updating single rows.
    accountList.adapter.replaceAll(listItems)
  }
}
