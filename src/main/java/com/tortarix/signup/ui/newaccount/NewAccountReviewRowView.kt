package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.views.bindView
import com.tortarix.views.setPaddingRes
import com.tortarix.core.R as CoreR

/**
 * Displays the information for a row of type label - content in the review screen.
 * Title text and content text have to be passed as inputs.
 * Allows customization by setting an edit action.
 */
@Mockable
open class NewAccountReviewRowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  var reviewRowTitle by bindView<ToolkitTextView>(R.id.reviewRowTitle)

  var reviewRowContent by bindView<ToolkitTextView>(R.id.reviewRowContent)

  var reviewRowEdit by bindView<ToolkitSingleColorImageView>(R.id.reviewRowEdit)

  /**
   * The edit icon's visibility is the only state, so this reads true only while it is VISIBLE.
   * GONE also removes its space.
   */
  var canEdit: Boolean
    set(canEdit) {
      reviewRowEdit.visibility = if (canEdit) View.VISIBLE else View.GONE
    }
    get() = reviewRowEdit.visibility == View.VISIBLE

  init {
    // The layout must be inflated before the bound row views are used below.
    inflate(context, R.layout.signup_new_account_review_row, this)
    setPaddingRes(CoreR.dimen.contentPadding, CoreR.dimen.mediumPadding, CoreR.dimen.contentPadding, CoreR.dimen.mediumPadding)
    // These typed attributes are recycled once all values have been read.
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.NewAccountReviewRowView, defStyleAttr, defStyleRes)
    reviewRowTitle.text = attributes.getString(R.styleable.NewAccountReviewRowView_labelText)
    reviewRowContent.text = attributes.getString(R.styleable.NewAccountReviewRowView_contentText)
    // The edit icon is shown unless the attribute is false.
    this.canEdit = attributes.getBoolean(R.styleable.NewAccountReviewRowView_canEdit, true)
    attributes.recycle()
  }

  fun setContentText(content: CharSequence) {
    reviewRowContent.text = content
  }

  fun setEditAction(clickListener: View.OnClickListener) {
    reviewRowEdit.setOnClickListener(clickListener)
  }
}
