package com.tortarix.basis.ui.input

/**
 * A [LegacyInputHandler] represents a implementation of a [android.widget.EditText] that contains generic types.
 *
 * @param inputType The [Int]-representations of inputType for the [android.widget.EditText].
 * @param edit A function for parsing the content being edited.
 * @param format A function for formatting a piece of input.
 * @param getSelection A function for adjusting the desired selection; keeps it unchanged by default.
 */
open class SimpleLegacyInputHandler<T>(
  override val inputType: Int,
  private val edit: (CharSequence, LegacyInputHandler.EditAction) -> T,
  private val format: (T) -> CharSequence,
  private val getSelection: (CharSequence, SelectionBounds) -> SelectionBounds =
    { _, desiredSelectionBounds -> desiredSelectionBounds }
) : LegacyInputHandler<T> {

  // Calling format(value) here would resolve to this method and recurse, so .invoke is needed to
  // reach the constructor lambda.
  override fun format(value: T): CharSequence = format.invoke(value)

  override fun edit(
    rawInput: CharSequence,
    editAction: LegacyInputHandler.EditAction
  ): T = edit.invoke(rawInput, editAction)

  // With the default lambda the bounds come back equal, so SelectableEditText passes the change to
  // super unaltered.
  override fun getSelectionBounds(
    formattedInput: CharSequence,
    desiredSelectionBounds: SelectionBounds
  ): SelectionBounds = getSelection.invoke(formattedInput, desiredSelectionBounds)
}
