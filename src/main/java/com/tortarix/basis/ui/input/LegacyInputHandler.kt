package com.tortarix.basis.ui.input

/**
 * A generic implementation for handling text input on an [android.widget.EditText].
 * Provides methods for formatting, parsing and editing a piece of input.
 *
 * @param [T] The generic type for this input handler.
 */
interface LegacyInputHandler<T> : SelectableEditText.SelectionChangedListener {

  /**
   * Returns the currently formatted input that will be displayed in the [android.widget.EditText].
   * The formatting can come from spaces, dollar signs, etc.
   *
   * @return The formatted input.
   */
  fun format(value: T): CharSequence

  /**
   * Parses the raw text from an [android.widget.EditText] to an object of type T that corresponds
   * with the [EditAction] that is performed on this input.
   *
   * @param rawInput [CharSequence] with raw text from the [android.widget.EditText].
   * @param editAction [EditAction] that represents an action taken on this text.
   * @return [T] value that is parsed from the raw text.
   */
  fun edit(rawInput: CharSequence, editAction: EditAction): T

  /**
   * The inputType for the given input, meant as an argument
   * to [android.widget.EditText.setInputType]
   */
  val inputType: Int

  /**
   * Represents an action to be performed on a text input.
   */
  sealed class EditAction {

    /**
     * Represents a [EditAction] in which other characters were inserted into input.
     *
     * @param at [Int] that represents the position in the text that was inserted.
     * @param inserted [CharSequence] that was inserted.
     */
    data class Insert(val at: Int, val inserted: CharSequence) : EditAction()

    /**
     * Represents a [EditAction] in which other characters were deleted from input.
     *
     * @param at [Int] that represents the position in the text that was deleted.
     * @param deleted [CharSequence] that was deleted.
     */
    data class Delete(val at: Int, val deleted: CharSequence) : EditAction()

    /**
     * Represents a [EditAction] in which other characters were replaced from input.
     *
     * @param at [Int] that represents the position in the text that was replaced.
     * @param deleted [CharSequence] that was deleted.
     * @param inserted [CharSequence] that was inserted in its place.
     */
    data class Replace(val at: Int, val deleted: CharSequence, val inserted: CharSequence) :
      EditAction()

    /**
     * Represents a [EditAction] in which nothing was changed from input.
     */
    class Nothing : EditAction()

    /**
     * Named Constructor so callers can write EditAction.from(...); the object holds no state.
     */
    companion object Constructor {

      /**
       * Converts an [Int] representation of a char input callback into an [EditAction].
       *
       * @param currentText [CharSequence] that represents the current text in the [android.widget.EditText].
       * @param beforeText [CharSequence] that represents the previous text in the [android.widget.EditText].
       * @param startIndex [Int] that represents the location in the text where changes were made.
       * @param beforeCount [Int] that represents the number of chars that were replaced.
       * @param currentCount [Int] that represents the number of chars that replaced them.
       *
       * @return [EditAction] that was taken on the [android.widget.EditText].
       */
      fun from(
        currentText: CharSequence,
        beforeText: CharSequence,
        startIndex: Int,
        beforeCount: Int,
        currentCount: Int
      ): EditAction =
        when {
          // Checked first so that an edit with both counts above zero is reported as one Replace,
          // not as a Delete or an Insert. Example: "abc" to "aXc" with start 1 and both counts 1
          // gives Replace(1, "b", "X").
          currentCount > 0 && beforeCount > 0 ->
            Replace(
              startIndex,
              beforeText.subSequence(startIndex, startIndex + beforeCount),
              currentText.subSequence(startIndex, startIndex + currentCount)
            )
          // The deleted text is read from beforeText because it is gone from currentText.
          // beforeText must reach startIndex + beforeCount, or subSequence throws.
          beforeCount > 0 -> Delete(startIndex, beforeText.subSequence(startIndex, startIndex + beforeCount))
          // Example: "ac" to "abc" with start 1 and count 1 gives Insert(1, "b"). When both counts
          // are zero a new Nothing is returned. It is a plain class, so two Nothing values never
          // compare equal; test it with `is`.
          currentCount > 0 -> Insert(startIndex, currentText.subSequence(startIndex, startIndex + currentCount))
          else -> Nothing()
        }
    }
  }
}
