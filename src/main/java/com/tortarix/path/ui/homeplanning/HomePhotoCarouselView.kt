/*
 * Shows a swipeable pager of a home's place photos, with a page indicator, an attribution line, a
 * location label and an optional edit icon. setHomePhotoCarousel gives the photo list to the
 * pager's adapter and renders the first page's attribution. After that, the page-change listener
 * re-renders the attribution on each selection. Several methods cast the adapter back from the
 * pager, so they rely on init having installed it.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.libraries.places.api.model.PhotoMetadata
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.path.R
import com.tortarix.places.filterAndCleanAttribution
import com.tortarix.views.AnimatedCircleIndicator
import com.tortarix.views.ParallaxScrollView
import com.tortarix.views.SafeViewPager
import com.tortarix.views.bindView
import com.tortarix.views.fromHtml

@Mockable
class HomePhotoCarouselView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  var animatedCircleIndicator: AnimatedCircleIndicator by bindView(R.id.animatedCircleIndicator)
  var attributionContainer: FrameLayout by bindView(R.id.attributionContainer)
  var imageAttribution: ToolkitTextView by bindView(R.id.imageAttribution)
  var homeLocation: TextView by bindView(R.id.homeLocation)
  var imageCarousel: FrameLayout by bindView(R.id.imageCarousel)
  var imageViewPager: SafeViewPager by bindView(R.id.imageViewPager)
  var placeEditIcon: ToolkitSingleColorImageView by bindView(R.id.placeEditIcon)

  /**
   * Returns the current page, or NO_IMAGE_CAROUSEL_SET when the pager has no adapter;
   * setCarouselIndex can restore a value read here.
   */
  val carouselIndex: Int
    get() = if (imageViewPager.adapter != null) imageViewPager.currentItem else NO_IMAGE_CAROUSEL_SET

  init {
    // Inflation comes first so that the views with these ids exist when the pager is read below.
    inflate(context, R.layout.path_home_photo_carousel, this)
    imageViewPager.adapter = HomePhotoPagerAdapter(context)
    // Keeps the attribution in step with swiping; the listener reports selection changes only,
    // hence the direct call in setHomePhotoCarousel.
    imageViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        renderAttributionAtPosition(position)
      }
    })
  }

  fun setHomeLocation(homeRegion: String) {
    homeLocation.visibility = View.VISIBLE
    homeLocation.text = homeRegion
  }

  fun setHomePlaceEditIcon(placeEditOnClickListener: View.OnClickListener) {
    placeEditIcon.visibility = View.VISIBLE
    placeEditIcon.setOnClickListener(placeEditOnClickListener)
  }

  fun enablePlaceEditIcon() {
    placeEditIcon.isEnabled = true
  }

  fun disablePlaceEditIcon() {
    placeEditIcon.isEnabled = false
  }

  fun setCarouselIndex(carouselIndex: Int) {
    imageViewPager.currentItem = carouselIndex
  }

  /**
   * Disposes the image loads the adapter has started for its pages.
   */
  fun tearDown() {
    (imageViewPager.adapter as HomePhotoPagerAdapter).tearDown()
  }

  fun setHomePhotoCarousel(photoMetadatas: List<PhotoMetadata>) {
    // An empty list hides the pager and indicator and returns before the adapter is touched, so
    // the adapter keeps its previous list.
    if (photoMetadatas.isEmpty()) {
      imageViewPager.visibility = View.GONE
      animatedCircleIndicator.visibility = View.GONE
      return
    }
    (imageViewPager.adapter as HomePhotoPagerAdapter).photoMetadatas = photoMetadatas
    imageViewPager.visibility = View.VISIBLE

    renderAttributionAtPosition(0)
    // The indicator is shown only for two or more photos; with one photo there is nothing to page
    // through.
    if (photoMetadatas.size > 1) {
      animatedCircleIndicator.visibility = View.VISIBLE
      animatedCircleIndicator.setViewPager(imageViewPager)
    } else {
      animatedCircleIndicator.visibility = View.GONE
    }
  }

  fun renderAttributionAtPosition(position: Int) {
    // The position must lie inside the adapter's current list, or the lookup throws.
    val photoMetadata = (imageViewPager.adapter as HomePhotoPagerAdapter)
        .photoMetadatas[position]
    val attribution: CharSequence? = photoMetadata.filterAndCleanAttribution(context)

    // A null attribution hides the line; otherwise the text is parsed as HTML before display.
    if (attribution == null) {
      imageAttribution.visibility = View.GONE
    } else {
      imageAttribution.text = fromHtml(attribution.toString())
      imageAttribution.visibility = View.VISIBLE
    }
  }

  fun setParallaxScrollingOnParent(parentScrollView: ParallaxScrollView) {
    // Moves the carousel at a third of the parent's scroll speed, offsetting the attribution back
    parentScrollView.setScrollViewListener { scrollView, _, _, _, _ ->
      this.translationY = (scrollView.scrollY / 3).toFloat()
      // Uses integer division: scrollY 300 moves this view down 100 and the container up 100, so
      // the container's net offset is zero; scrollY 10 gives 3.
      attributionContainer.translationY = -(scrollView.scrollY / 3).toFloat()
    }
  }
}
