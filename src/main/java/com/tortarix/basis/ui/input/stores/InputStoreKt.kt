/*
 * Binds an InputStore to a text field view. The view's text and focus events go into the store.
 * Each validated display text the store emits is merged with fixed display settings into the
 * view's model.
 */
@file:JvmName("InputStoreKt")

package com.tortarix.basis.ui.input.stores

import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import io.reactivex.disposables.Disposable

private const val INPUT_VALIDATION_DELAY_MILLISECONDS = 125L

fun InputStore<*>.receiveInputFromAndPushViewModelTo(
  textFieldView: ToolkitTextFieldView,
  inputViewDisplayInfo: InputViewDisplayInfo,
  imeOptions: Int? = null
): Disposable {
  textFieldView.inputEventListener = { onNewInput(it) }
  textFieldView.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }

  return validatedDisplayTextObservable
    .subscribe {
      // True only for custom trailing content with hideWhenEmpty set; null or any other type gives
      // false.
      val isTrailingContentEmpty = inputViewDisplayInfo.trailingContent
        ?.let { it as? ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent }
        ?.hideWhenEmpty ?: false

      val infoToCombine = if (isTrailingContentEmpty && it.displayText.isEmpty()) {
        inputViewDisplayInfo.copy(trailingContent = null)
      } else {
        inputViewDisplayInfo
      }

      val combinedModel = it.combineWith(infoToCombine)
      // A non-null argument overrides the emission's imeOptions. The lambda yields Unit, so the
      // fallback runs only when the argument is null.
      imeOptions?.let {
        textFieldView.viewModel = combinedModel.copy(imeOptions = imeOptions)
      } ?: let {
        textFieldView.viewModel = combinedModel
      }
    }
}

/**
 * Display text, error and imeOptions come from the emission; placeholder uses overridePlaceholder
 * when non-null, else the default.
 */
fun ValidatedDisplayText.combineWith(inputViewDisplayInfo: InputViewDisplayInfo): ToolkitTextFieldViewModel {
  return ToolkitTextFieldViewModel(
    displayText = displayText,
    inputType = inputType,
    label = inputViewDisplayInfo.label,
    placeholderText = inputViewDisplayInfo.overridePlaceholder ?: defaultPlaceholderText,
    helperText = inputViewDisplayInfo.helperText,
    dynamicInfoText = dynamicInfoText,
    errorText = errorText,
    leadingIcon = inputViewDisplayInfo.leadingIcon,
    trailingContent = inputViewDisplayInfo.trailingContent,
    imeOptions = imeOptions,
    enabled = inputViewDisplayInfo.enabled,
    mode = inputViewDisplayInfo.mode,
  )
}
