/*
 * Renders the college search screen: an autocomplete box fed by the injected API, and featured
 * colleges grouped as in-state public, public and private, each group with an average cost line.
 * Tapping a suggestion or a featured row hands that CollegeData to the owning screen through
 * collegeSelected. The injected fields are read only by the setup and population methods, so those
 * must run after construction. Two loading modes exist: one swaps the content for a spinner, the
 * other lays an opaque, touch-blocking layer over everything.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.CollegeData
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathCollegeSearchBinding
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MoneyFormatter
import javax.inject.Inject

@Mockable
open class CollegeSearchView constructor(context: Context, private val screen: CollegeSearchBaseScreen) : FrameLayout(context) {

  /**
   * Attached to this FrameLayout at inflation, and set before the init block runs because Kotlin
   * runs property initializers and init blocks in declaration order.
   */
  val binding: PathCollegeSearchBinding = PathCollegeSearchBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // If the injector is null the lateinit fields stay unset, and the first read of api,
    // glideWrapper or moneyFormatter throws UninitializedPropertyAccessException.
    PathComponentProvider.injector()?.inject(this)
  }

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var glideWrapper: RequestBuilderWrapper

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  fun setupAdapter() {
    binding.schoolSearch.setAdapter(CollegeSearchAutoCompleteAdapter(context, api))
    binding.schoolSearch.setOnItemClickListener { _, _, position, _ ->
      val college: CollegeData = binding.schoolSearch.adapter.getItem(position) as CollegeData
      screen.collegeSelected(college)
    }
    binding.schoolSearch.setClearText()
  }

  fun setCollegeHeader(collegeHeader: CollegeHeaderViewModel) {
    // A missing child name is shown as "--" in the header.
    binding.header.text = context.getString(R.string.path_college_search_header, collegeHeader.childName ?: "--")
  }

  fun setCollegeSearchViewModel(viewModel: CollegeSearchViewModel) {
    // When the flag is false the in-state group is hidden, and its average and rows are left
    // untouched.
    if (viewModel.shouldShowInstatePublicColleges) {
      binding.averageInStatePublic.text = resources.getString(
        R.string.path_college_search_average,
        moneyFormatter.moneyOrUnknown(viewModel.collegeFeaturedResults.averageCostInStatePublicColleges)
      )
      viewModel.collegeFeaturedResults.inStatePublicColleges.forEach { inStatePublicCollege ->
        binding.inStatePublicUniversities.addView(createCollegeView(inStatePublicCollege))
      }
      binding.inStatePublicUniversitiesContainer.visibility = View.VISIBLE
    } else {
      binding.inStatePublicUniversitiesContainer.visibility = View.GONE
    }
    binding.averagePublic.text = resources.getString(
      R.string.path_college_search_average,
      moneyFormatter.moneyOrUnknown(viewModel.collegeFeaturedResults.averageCostPublicColleges)
    )
    binding.averagePrivate.text = resources.getString(
      R.string.path_college_search_average,
      moneyFormatter.moneyOrUnknown(viewModel.collegeFeaturedResults.averageCostPrivateColleges)
    )
    // Rows are appended to the containers, which this method does not clear.
    viewModel.collegeFeaturedResults.publicColleges.forEach { publicCollege ->
      binding.publicUniversities.addView(createCollegeView(publicCollege))
    }
    viewModel.collegeFeaturedResults.privateColleges.forEach { privateCollege ->
      binding.privateUniversities.addView(createCollegeView(privateCollege))
    }
    // Ends by showing the content and hiding the spinner.
    hideCollegeSearchLoading()
  }

  private fun createCollegeView(college: CollegeData): View {
    // Inflated without a parent; the caller attaches it with addView.
    val view = inflate(context, R.layout.path_college_featured_college, null)
    val universityName = view.findViewById<TextView>(R.id.universityName)
    universityName.text = college.name
    // The grad hat placeholder is shown while the logo loads, and the request is started through
    // glideWrapper into the row's icon view.
    val builder = Glide.with(context).load(college.logoUrl).placeholder(R.drawable.path_grad_hat_icon)
    glideWrapper.into(builder, DrawableImageViewTarget(view.findViewById<ImageView>(R.id.universityIcon)))
    view.setOnClickListener { screen.collegeSelected(college) }
    return view
  }

  fun showCollegeSearchLoading() {
    binding.collegeSearchContent.visibility = View.GONE
    binding.collegeSearchLoading.visibility = View.VISIBLE
  }

  fun hideCollegeSearchLoading() {
    binding.collegeSearchContent.visibility = View.VISIBLE
    binding.collegeSearchLoading.visibility = View.GONE
  }

  fun showFullScreenLoading() {
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  fun hideFullScreenLoading() {
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }
}
