/*
 * Runs a gallery page for the toolkit checkbox, whose layout is inflated with the gallery's saved
 * theme. On show it sets the toolbar and links the checkbox's checked callback to a status item.
 * It also binds two text inputs through stores that reject blank text. Each store's display-text
 * stream updates the checkbox label or helper content, but only while that store's value is valid.
 * Every subscription is disposed through the step's RxDisposer.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GalleryCheckBoxBinding
import javax.inject.Inject

/**
 * themer and the two factories are plain constructor parameters. They are used only while the step
 * is initialized and are not kept as fields.
 */
class GalleryCheckBoxStep @Inject internal constructor(
  private val galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  stringInputStoreFactory: StringInputStoreFactory,
  nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
  themer: Themer
): Step<GalleryCheckBoxBinding>({ inflater ->
  // Inflate the layout with the gallery's saved theme applied
  galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
    GalleryCheckBoxBinding.inflate(themedContext.layoutInflater)
  }
}) {

  // Collects the Rx subscriptions made in onShow and is attached to the step's lifecycle.
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  init {
    // GalleryScreenHelper is attached to the same lifecycle and receives this step, both themers
    // and the toolbar helper.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  // Each store has a single non-blank validator, so blank text never reaches the checkbox.
  private var labelInputStore: InputStore<InputValidationResult<String>> =
    stringInputStoreFactory.createStringInputStore(
      listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator())
    )
  private var helperInputStore: InputStore<InputValidationResult<String>> =
    stringInputStoreFactory.createStringInputStore(
      listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator())
    )

  override fun onShow(context: Context, binding: GalleryCheckBoxBinding) {
    toolbarHelper.setTitle(R.string.gallery_checkbox_title)
    toolbarHelper.zeroActionBarElevation()

    with(binding) {
      // Every toggle rewrites the checkedState item with the new boolean as text, for example
      // "true" after checking.
      checkbox.setOnChecked { isChecked ->
        onToggle(isChecked, binding)
      }

      // Typed text from labelInput flows into the store, and the store's view model, including the
      // hint, is pushed back to the view.
      labelInputStore.receiveInputFromAndPushViewModelTo(
        labelInput,
        InputViewDisplayInfo(
          context.getString(R.string.gallery_checkbox_label_input_hint)
        )
      ).autoDispose(autoDisposer)

      helperInputStore.receiveInputFromAndPushViewModelTo(
        helperContentInput,
        InputViewDisplayInfo(
          context.getString(R.string.gallery_checkbox_helper_input_hint)
        )
      ).autoDispose(autoDisposer)

      // The branch tests the store's current value, not the emitted item. While that value is
      // Invalid or Unvalidated nothing changes, so the checkbox keeps its last valid label.
      labelInputStore.validatedDisplayTextObservable
        .subscribe { input ->
          when (labelInputStore.value) {
            is InputValidationResult.Invalid, is InputValidationResult.Unvalidated -> Unit

            is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo -> checkbox.label = input.displayText.toString()
          }
        }.autoDispose(autoDisposer)

      // The same rule applies to the helper text: only Valid or ValidWithInfo results reach
      // checkbox.helperContent.
      helperInputStore.validatedDisplayTextObservable
        .subscribe { input ->
          when (helperInputStore.value) {
            is InputValidationResult.Invalid, is InputValidationResult.Unvalidated -> Unit

            is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo -> checkbox.helperContent = input.displayText.toString()
          }
        }.autoDispose(autoDisposer)
    }
  }

  private fun onToggle(value: Boolean, binding: GalleryCheckBoxBinding) {
    binding.checkedState.setPrimaryValue(
      ToolkitListItemView.Value.Text(value.toString())
    )
  }
}
