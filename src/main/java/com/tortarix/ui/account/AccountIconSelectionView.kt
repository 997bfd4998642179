/*
 * Shows a sheet where the user types an account name and picks an icon from an image carousel,
 * then passes both to a caller's listener when the action button is clicked. Init injects the
 * input method manager and validator, or calls fakeInject when no injector exists. It then ties
 * the button's enabled state to the name's validation and strips non-alphanumeric characters as
 * they are typed. The chosen icon is kept in selectedImageItem, which setResourceItems or a
 * carousel selection must set before the button is clicked.
 */
package com.tortarix.ui.account

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.stripNonAlphaNumbericCharacters
import com.tortarix.ui.toolkit.R as UiToolkitR
import com.tortarix.ui.toolkit.databinding.UiToolkitAccountIconSelectionSheetViewBinding
import com.tortarix.ui.toolkit.unofficial.ImageCarouselUiVersion
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl
import com.tortarix.views.hideKeyboard
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import javax.inject.Inject

class AccountIconSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  @Inject
  lateinit var inputMethodManager: InputMethodManager

  @Inject
  lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator

  /**
   * Lateinit, so a click before setResourceItems or a carousel selection has set it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var selectedImageItem: ImageCarouselViewImpl.ResourceImageItem

  val binding: UiToolkitAccountIconSelectionSheetViewBinding

  init {
    binding = UiToolkitAccountIconSelectionSheetViewBinding.inflate(LayoutInflater.from(context), this)

    val injector = UiToolkitComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }

    binding.imageCarousel.setUiVersion(ImageCarouselUiVersion.Highlight)

    // The validator is built with the account-name label string, presumably for its error text,
    // and is the only validator on the field.
    binding.accountNameInput.validators = (
      listOf(nonBlankStringValidator.create(context.getString(UiToolkitR.string.ui_toolkit_account_icon_selection_account_name)))
    )
    // Sets the button state once before any change event; onValueChanged below keeps it current
    // after that.
    binding.actionButton.isEnabled = binding.accountNameInput.validate()
    binding.accountNameInput.onSubmit {
      inputMethodManager.hideKeyboard(this)
    }

    binding.accountNameInput.onValueChanged {
      binding.actionButton.isEnabled = binding.accountNameInput.validate()
    }

    // Keep only alphanumeric characters in the account name
    binding.accountNameInput.inputEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        val originalString = s.toString()
        val strippedString = s.toString().stripNonAlphaNumbericCharacters()
        // setText fires afterTextChanged again, and this check ends that second pass because
        // nothing is left to strip. For example, "ab-1" becomes "ab1", the second call sees equal
        // strings and returns.
        if (originalString != strippedString) {
          binding.accountNameInput.inputEditText.setText(strippedString)
          // setText resets the cursor, so it is moved to the end: index 3 for "ab1".
          binding.accountNameInput.inputEditText.setSelection(strippedString.length)
        }
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }
    })

    // Only ResourceImageItem selections are kept; any other item type leaves the earlier selection
    // in place.
    binding.imageCarousel.setOnItemSelectedListener { item ->
      if (item is ImageCarouselViewImpl.ResourceImageItem) {
        selectedImageItem = item
      }
    }
  }

  fun setActionListener(listener: (accountName: String, imageItem: ImageCarouselViewImpl.ResourceImageItem) -> Unit) {
    binding.actionButton.setOnClickListener {
      // The name is read when the button is clicked, so it reflects any stripping already applied.
      val accountName = binding.accountNameInput.inputEditText.editableText.toString()
      listener(accountName, selectedImageItem)
    }
  }

  fun setResourceItems(selectedIndex: Int, items: List<ImageCarouselViewImpl.ResourceImageItem>) {
    binding.imageCarousel.setImageItems(items, selectedIndex) {
    }
    // items[selectedIndex] throws for an index outside items.
    selectedImageItem = items[selectedIndex]
  }

  fun setAccountName(accountName: String) {
    binding.accountNameInput.inputEditText.setText(accountName)
  }
}
