/*
 * Builds a reusable form row that inflates a shared layout and shows a title, an optional value,
 * edit or question icons, an add button, a description and a custom child area. Construction
 * inflates the layout and then sets the title from XML attributes. The setters then work on the
 * bound child views, making parts visible and attaching click handlers, mostly on the container
 * around the value. Removal methods hide those parts or clear listeners again. Touch blocking is
 * handed to the loading container.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView

@Mockable
class EditInformationView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet), LegacyReusableView {

  /**
   * Only disableTouch and enableTouch use this view.
   */
  var loadingContainer: LoadingLayout by bindView(R.id.loadingContainer)

  var titleValue: ToolkitTextView by bindView(R.id.titleValue)
  var titleQuestionIcon: ToolkitSingleColorImageView by bindView(R.id.titleQuestionIcon)
  var value: ToolkitTextView by bindView(R.id.value)
  var editIcon: ToolkitSingleColorImageView by bindView(R.id.editIcon)
  var questionIcon: ToolkitSingleColorImageView by bindView(R.id.questionIcon)
  var editTextIcon: View by bindView(R.id.editTextIcon)
  var description: ToolkitTextView by bindView(R.id.description)
  var addIconContainer: AddButton by bindView(R.id.addIconContainer)
  var editValueContainer: ConstraintLayout by bindView(R.id.editValueContainer)
  var customInfoContainer: LinearLayout by bindView(R.id.customInfoContainer)

  init {
    // setTitle below writes to titleValue, which belongs to this layout, so inflation must come
    // first.
    inflate(context, R.layout.ui_toolkit_edit_information, this)
    context.obtainStyledAttributes(attributeSet, R.styleable.EditInformationView, defStyleAttr, 0)
        .run {
          // If the attribute is absent, getString returns null, and the nullable overload sets the
          // title text to null.
          setTitle(getString(R.styleable.EditInformationView_title))
          // The TypedArray must not be read after recycle, so the title is read first.
          recycle()
        }
  }

  val valueText: String
    get() = value.text.toString()

  fun setTitle(titleText: CharSequence?) {
    titleValue.text = titleText
  }

  fun setTitle(@StringRes titleText: Int) {
    titleValue.textRes = titleText
  }

  fun setTitleAndOnClickDo(@StringRes titleText: Int, clickAction: () -> Unit) {
    titleValue.textRes = titleText
    titleQuestionIcon.visibility = View.VISIBLE
    titleQuestionIcon.setOnClickListener { clickAction() }
  }

  fun showTitleQuestionIconAndOnClickDo(clickAction: () -> Unit) {
    titleQuestionIcon.visibility = View.VISIBLE
    titleQuestionIcon.setOnClickListener { clickAction() }
  }

  fun setValue(valueText: CharSequence) {
    editValueContainer.visibility = View.VISIBLE
    value.visibility = View.VISIBLE
    value.text = valueText
  }

  /**
   * The click listener goes on the whole value container, not only on the icon. The value defaults
   * to empty text.
   */
  fun setValueEditIconAndOnClickDo(valueText: CharSequence = "", clickAction: () -> Unit) {
    editValueContainer.visibility = View.VISIBLE
    value.visibility = View.VISIBLE
    value.text = valueText
    editIcon.visibility = View.VISIBLE
    editValueContainer.setOnClickListener { clickAction() }
  }

  /**
   * Same as the method above, but shows editTextIcon instead of editIcon.
   */
  fun setValueButtonEditIconAndOnClickDo(valueText: CharSequence = "", clickAction: () -> Unit) {
    editValueContainer.visibility = View.VISIBLE
    value.visibility = View.VISIBLE
    value.text = valueText
    editTextIcon.visibility = View.VISIBLE
    editValueContainer.setOnClickListener { clickAction() }
  }

  /**
   * Only editIcon is hidden. The value, editTextIcon and questionIcon keep their current
   * visibility.
   */
  fun removeValueEditIcon() {
    editIcon.visibility = View.GONE
    editValueContainer.setOnClickListener(null)
  }

  fun setValueQuestionIconAndDo(valueText: CharSequence, clickAction: () -> Unit) {
    editValueContainer.visibility = View.VISIBLE
    value.visibility = View.VISIBLE
    value.text = valueText
    questionIcon.visibility = View.VISIBLE
    editValueContainer.setOnClickListener { clickAction() }
  }

  /**
   * Hiding the description first means it and the add button are not shown together after this
   * call.
   */
  fun setAddIconTextAndOnClickDo(@StringRes descriptionText: Int, clickAction: () -> Unit) {
    removeDescription()
    addIconContainer.visibility = View.VISIBLE
    addIconContainer.setText(descriptionText)
    addIconContainer.setOnClickListener { clickAction() }
  }

  fun removeAddIconText() {
    addIconContainer.visibility = View.GONE
  }

  fun removeDescription() {
    description.visibility = View.GONE
  }

  /**
   * Each add makes the container visible. removeAllCustomViews never hides it again.
   */
  fun addViewToCustomInfoContainer(childView: View) {
    customInfoContainer.visibility = View.VISIBLE
    customInfoContainer.addView(childView)
  }

  /**
   * Children are added in list order. An empty list leaves the container empty and does not change
   * its visibility.
   */
  fun replaceViewsInCustomInfoContainer(childViews: List<View>) {
    removeAllCustomViews()
    childViews.forEach(this::addViewToCustomInfoContainer)
  }

  fun removeAllCustomViews() {
    customInfoContainer.removeAllViews()
  }

  fun disableTouch() {
    loadingContainer.disableTouchEvents()
  }

  fun enableTouch() {
    loadingContainer.enableTouchEvents()
  }

  /**
   * The elvis operator binds tighter than the comparison, so this reads as (length ?: 0) > 0. Null
   * text gives 0 > 0, which is false, and "ab" gives 2 > 0, which is true.
   */
  fun isNotEmpty(): Boolean = value.text?.length ?: 0 > 0

  /**
   * Null text comes back as an empty string.
   */
  val title: CharSequence get() = titleValue.text ?: ""

  val valueSequence: CharSequence
    get() = value.text ?: ""
}
