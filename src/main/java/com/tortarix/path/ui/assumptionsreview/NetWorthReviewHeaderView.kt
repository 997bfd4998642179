/*
 * A FrameLayout that shows the header for one review type by inflating a layout into itself and
 * filling in its string resources. Retirement, home and travel all use the time-off header binding
 * with a title and a subtitle. College uses the other header binding, which has a heading and
 * three body lines. Each setReviewType call adds another inflated layout as a child, and nothing
 * here removes earlier children.
 */
package com.tortarix.path.ui.assumptionsreview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.path.R
import com.tortarix.path.databinding.PathNetWorthHeaderBinding
import com.tortarix.path.databinding.PathNetWorthTimeoffHeaderBinding

class NetWorthReviewHeaderView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

  init {
    // Only the layout preview gets placeholder content; at runtime the view stays empty until
    // setReviewType inflates a header.
    if (isInEditMode) {
      PathNetWorthTimeoffHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
  }

  /**
   * The when is exhaustive over all four ReviewType values, so adding a value to the enum will not
   * compile until a branch is added here.
   */
  fun setReviewType(reviewType: ReviewType) {
    when (reviewType) {
      ReviewType.RETIREMENT_PLANNING -> setRetirementPlanningHeader()
      ReviewType.COLLEGE_PLANNING -> setCollegePlanningHeader()
      ReviewType.HOME_PLANNING -> setHomePlanningHeader()
      ReviewType.TRAVEL_PLANNING -> setTravelPlanningHeader()
    }
  }

  private fun setRetirementPlanningHeader() {
    val pathNetWorthRetirementHeaderBinding = PathNetWorthTimeoffHeaderBinding.inflate(
      LayoutInflater.from(context), this, true
    )
    pathNetWorthRetirementHeaderBinding.networthTitle.setText(R.string.path_net_worth_retirement_header_title)
    pathNetWorthRetirementHeaderBinding.networthSubtitle.setText(R.string.path_net_worth_retirement_header_subtitle)
  }

  private fun setCollegePlanningHeader() {
    // College is the only branch using this binding, and it fills a heading plus three separate
    // lines instead of a title and a subtitle.
    val binding = PathNetWorthHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    binding.header.setText(R.string.path_college_net_worth_header)
    binding.headerFirstLine.setText(R.string.path_college_net_worth_line_1)
    binding.headerSecondLine.setText(R.string.path_college_net_worth_line_2)
    binding.headerThirdLine.setText(R.string.path_college_net_worth_line_3)
  }

  private fun setHomePlanningHeader() {
    val binding = PathNetWorthTimeoffHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    binding.networthTitle.setText(R.string.path_home_user_info_title)
    binding.networthSubtitle.setText(R.string.path_home_user_info_description)
  }

  private fun setTravelPlanningHeader() {
    val binding = PathNetWorthTimeoffHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    binding.networthTitle.setText(R.string.path_net_worth_travel_header_title)
    binding.networthSubtitle.setText(R.string.path_net_worth_travel_header_subtitle)
  }
}
