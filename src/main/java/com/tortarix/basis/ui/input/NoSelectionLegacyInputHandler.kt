package com.tortarix.basis.ui.input

/**
 * A [LegacyInputHandler] implementation in which the cursor selection is always the end of the input.
 */
open class NoSelectionLegacyInputHandler<T>(
  override val inputType: Int,
  private val edit: (CharSequence, LegacyInputHandler.EditAction) -> T,
  private val format: (T) -> CharSequence
) : LegacyInputHandler<T> {

  /**
   * Calling format(value) here would resolve to this method and recurse, so .invoke is needed to
   * reach the constructor lambda. The same holds for edit.
   */
  override fun format(value: T): CharSequence = format.invoke(value)

  /**
   * Forwards to the edit lambda unchanged.
   */
  override fun edit(
    rawInput: CharSequence,
    editAction: LegacyInputHandler.EditAction
  ): T = edit.invoke(rawInput, editAction)

  /**
   * Returns the end of the input for all desired selections.
   *
   * @param formattedInput [CharSequence] that represents the current formatted
   * text in the [android.widget.EditText].
   * @param desiredSelectionBounds [SelectionBounds] that represents the content
   * that is currently selected on the [android.widget.EditText].
   *
   * @see [android.widget.EditText.getSelectionStart]
   *
   * @return [SelectionBounds] that always represents the end of the input.
   */
  override fun getSelectionBounds(
    formattedInput: CharSequence,
    desiredSelectionBounds: SelectionBounds
  ): SelectionBounds = SelectionBounds(formattedInput.length)
}
