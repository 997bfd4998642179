/*
 * Shows one question title, an optional secondary title and a single-choice list of answer strings
 * in a vertical layout. Callers must call setUp, which injects the radio list creator before the
 * private render step uses it. Render builds list items through that creator and replaces the
 * adapter contents. Picking an option first reports it to the caller's callback, then renders
 * again with that option as the selection.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.fakeinject.fakeInject
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferQuestionBinding
import javax.inject.Inject

class OneTransferQuestionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  val binding: TransferOneTransferQuestionBinding = TransferOneTransferQuestionBinding.inflate(
    LayoutInflater.from(context),
    this
  )

  /**
   * Set by the inject call at the start of setUp, which must run before render reads it.
   */
  @Inject internal lateinit var radioListCreator: ToolkitRadioListCreator

  init {
    orientation = VERTICAL
  }

  fun setUp(
    questionTitle: String,
    secondaryTitle: String?,
    selectedAnswer: String?,
    answers: List<String>,
    onItemSelected: (String) -> Unit
  ) {
    // When the provider returns null, fakeInject() runs instead.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    binding.questionTitle.text = questionTitle
    // A null secondary title leaves that view at its existing visibility.
    if (secondaryTitle != null) {
      binding.questionTitleSecondary.visibility = VISIBLE
      binding.questionTitleSecondary.text = secondaryTitle
    }
    render(answers, selectedAnswer, onItemSelected)
  }

  private fun render(
    answers: List<String>,
    selectedItem: String?,
    onItemSelected: (String) -> Unit
  ) {
    val listItems = ArrayList<ListItem>()
    // Each selection re-renders with the same answers and callback.
    listItems += radioListCreator.createRadioListItems(
      options = answers,
      currentlySelectedOption = selectedItem,
      createListItemWithoutAction = { ListItem(it) },
      onItemSelected = { newlySelectedOption ->
        onItemSelected(newlySelectedOption)
        // Re-render so the newly selected option shows as checked
        render(answers, newlySelectedOption, onItemSelected)
      }
    )
    // The whole list is swapped on every render.
    binding.answerList.adapter.replaceAll(listItems)
  }
}
