/*
 * Shows a horizontal, snapping carousel of image items, with a loading spinner that fades out once
 * items arrive. Construction inflates the layout, injects dependencies, attaches the start snap
 * helper and scroll listener, and applies the styled inset; setImageItems then builds the layout
 * manager and adapter, so it must run before anything that reads them. While scrolling, each
 * visible item is scaled, and faded or highlighted according to the UI version, by its distance
 * from the start edge. When scrolling stops with an item aligned to the left padding, the selected
 * listener gets that item.
 */
package com.tortarix.ui.toolkit.unofficial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import com.tortarix.views.bindView
import com.tortarix.views.pls.unofficial.EndSpaceItemDecoration
import com.tortarix.views.pls.unofficial.StartSnapHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Scale and alpha run from these minimums up to 1 as an item nears the start edge; each delta is
 * the remaining span, so SCALE_MIN + SCALE_DELTA * 1 gives 1.
 */
private const val SCALE_MIN = 0.8f

private const val SCALE_DELTA = 1 - SCALE_MIN

private const val ALPHA_MIN = 0.4f

private const val ALPHA_DELTA = 1 - ALPHA_MIN

@Mockable
open class ImageCarouselViewImpl<T : ImageCarouselViewImpl.ImageItem>
constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ImageCarouselView<T>, LegacyReusableView {

  /**
   * Set only by initRecyclerView, along with layoutManager, so reading either before setImageItems
   * throws.
   */
  lateinit var adapter: ImageCarouselAdapter<T>
  var recyclerView: RecyclerView by bindView(R.id.imageCarouselRecyclerView)
  var loadingSpinner: View by bindView(R.id.imageCarouselLoadingSpinner)
  var injectableContainer = InjectableContainer()
  val itemWidth = context.resources.getDimensionPixelSize(
    com.tortarix.core.R.dimen.base_futureExpenseCarouselIconSize
  )

  private var itemSelectedListener: ((T) -> Unit)? = null
  private var itemScrolledToListener: ((T) -> Unit)? = null
  private val snapHelper = StartSnapHelper()
  private var uiVersion: ImageCarouselUiVersion = ImageCarouselUiVersion.Fade
  private val interpolator: Interpolator = FastOutSlowInInterpolator()

  lateinit var layoutManager: AffordabilitySliderLayoutManager

  /**
   * One shared scroller for programmatic scrolls, so each new call retargets it; SNAP_TO_START
   * lines the target's start up with the list start instead of only bringing it into view.
   */
  private val smoothScroller = object : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
      return SNAP_TO_START
    }
  }

  open val animator: JavaBlend
    get() = injectableContainer.animator

  open val endSpaceItemDecoration: EndSpaceItemDecoration
    get() = injectableContainer.endSpaceItemDecoration

  init {
    // Inflate first so the views looked up by id exist before recyclerView and loadingSpinner are
    // used below.
    inflate(context, R.layout.ui_toolkit_image_carousel, this)

    // Falls back to fakeInject when there is no injector; either way, the container must be filled
    // before initSpacer reads endSpaceItemDecoration.
    UiToolkitComponentProvider.injector()?.inject(injectableContainer) ?: injectableContainer.fakeInject()

    snapHelper.attachToRecyclerView(recyclerView)
    initListeners()

    val attributeArray =
      context.obtainStyledAttributes(attrs, R.styleable.ImageCarouselViewImpl, 0, 0)
    val marginHorizontal = attributeArray
      .getDimensionPixelSize(R.styleable.ImageCarouselViewImpl_horizontalInset, 0)
    attributeArray.recycle()

    setHorizontalInset(marginHorizontal)
    initSpacer()
  }

  override fun setUiVersion(uiVersion: ImageCarouselUiVersion) {
    this.uiVersion = uiVersion
  }

  fun initSpacer() {
    recyclerView.addItemDecoration(endSpaceItemDecoration)
  }

  fun initListeners() {
    recyclerView.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
          this@ImageCarouselViewImpl.onScrollStateChanged(recyclerView, newState)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
          this@ImageCarouselViewImpl.onScrolled(recyclerView)
      }
    )
  }

  /**
   * Only the idle state acts; dragging and settling are ignored, and any other value throws.
   */
  open fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> onScrollIdle(recyclerView)
      RecyclerView.SCROLL_STATE_DRAGGING -> {
      }
      RecyclerView.SCROLL_STATE_SETTLING -> {
      }
      else -> throw IllegalStateException("Unexpected scroll state: $newState")
    }
  }

  /**
   * Fires the selected listener only when an item rests on the snap point and the adapter holds a
   * non-null item there.
   */
  private fun onScrollIdle(recyclerView: RecyclerView) {
    val selectedIndex = getSelectedIndex(recyclerView)
    if (selectedIndex != null) {
      val selectedImageItem: T? = adapter.items?.get(selectedIndex)
      if (selectedImageItem != null) {
        itemSelectedListener?.invoke(selectedImageItem)
      }
    }
  }

  /**
   * Takes the first fully visible position, or the last index when none is fully visible, but
   * returns it only if that item's rounded x equals the left padding; with a 16 px inset, an item
   * at x 16.4 counts and one at x 40 gives null.
   */
  private fun getSelectedIndex(recyclerView: RecyclerView): Int? {
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    val lastCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
    var newItemPosition = lastCompletelyVisibleItemPosition

    if (lastCompletelyVisibleItemPosition < 0) {
      // When settling after snapping to start of last scrollable item,
      // no more items are fully visible. Use the last item instead.
      newItemPosition = adapter.items!!.lastIndex
    }
    val selectedView = layoutManager.findViewByPosition(newItemPosition)

    if (selectedView == null ||
      selectedView.x.roundToInt() != recyclerView.paddingLeft
    ) {
      return null
    }

    return newItemPosition
  }

  private fun onScrolled(recyclerView: RecyclerView) {
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

    val visibleItems = mutableListOf<View>()

    for (i in firstVisibleItemIndex..lastVisibleItemIndex) {
      layoutManager.findViewByPosition(i)?.let { visibleItems.add(it) }
    }

    visibleItems.forEach { itemView ->
      val ratioByDistance = getRatioByDistance(itemView.x)

      var builder = animator
        .animate(itemView)
        .immediate()
        .scale(
          SCALE_MIN + (SCALE_DELTA * ratioByDistance)
        )
      if (uiVersion == ImageCarouselUiVersion.Fade) {
        builder = builder.alpha(ALPHA_MIN + (ALPHA_DELTA * ratioByDistance))
      }
      builder.start()
    }

    // Fades every found item's highlight out over 200 ms, then shows and fades in only the
    // highlight of the view the snap helper would snap to.
    if (uiVersion == ImageCarouselUiVersion.Highlight) {
      val highlight: MutableList<View?> = mutableListOf()

      for (i in 0..layoutManager.itemCount) {
        layoutManager.findViewByPosition(i)?.let { highlight.add(it) }
      }

      highlight.filterNotNull().forEach { view ->
        val itemHighlight = view.findViewById<View>(R.id.backgroundHighlight)

        animator.animate(itemHighlight)
          .alpha(0f)
          .duration(200, TimeUnit.MILLISECONDS)
          .start()
      }

      val snapView = snapHelper.findSnapView(layoutManager)
      val itemHighlight = snapView?.findViewById<View>(R.id.backgroundHighlight)
      // Made visible before fading in, so the fade shows even if the view was invisible or gone.
      itemHighlight?.setVisibility(View.VISIBLE)

      if (itemHighlight != null) {
        animator.animate(itemHighlight)
          .alpha(1f)
          .duration(200, TimeUnit.MILLISECONDS)
          .start()
      }
    }

    // Gets the first visible item, which may be only partly on screen, and is skipped when that
    // position has no item.
    val item = adapter.items?.getOrNull(firstVisibleItemIndex)
    if (item != null) {
      itemScrolledToListener?.invoke(item)
    }
  }

  /**
   * max clamps distances beyond itemWidth to 0 before interpolation, so distant items keep the
   * minimum values; abs makes items left of the edge shrink the same way.
   */
  open fun getRatioByDistance(distance: Float): Float {
    return interpolator.getInterpolation(
      max(1 - abs(distance) / itemWidth, 0f)
    )
  }

  /**
   * Each call builds a new layout manager and adapter, replacing the old ones, then scrolls to
   * selectedItemIndex and fades out the spinner.
   */
  override fun setImageItems(
    items: List<T>,
    selectedItemIndex: Int,
    onImageLoadError: (T) -> Unit
  ) {
    initRecyclerView()

    adapter.onImageLoadError = onImageLoadError
    adapter.items = items

    smoothScrollToPosition(selectedItemIndex)

    animator
      .animate(loadingSpinner)
      .fadeOut()
      .start()
  }

  /**
   * Click callback given to the adapter; each click builds a new scroller aimed at the clicked
   * position.
   */
  private fun onItemClickedListener(targetPos: Int): Unit {
    val scroller = HorizontalSnapToStartSlowSmoothScroller(context)
    scroller.targetPosition = targetPos
    layoutManager.startSmoothScroll(scroller)
  }

  open fun initRecyclerView() {
    layoutManager = AffordabilitySliderLayoutManager(context, RecyclerView.HORIZONTAL, false)
    recyclerView.layoutManager = layoutManager

    adapter = ImageCarouselAdapter(::onItemClickedListener)
    recyclerView.adapter = adapter
  }

  open fun smoothScrollToPosition(index: Int) {
    smoothScroller.targetPosition = index
    layoutManager.startSmoothScroll(smoothScroller)
  }

  override fun setOnItemSelectedListener(itemSelectedListener: (T) -> Unit) {
    this.itemSelectedListener = itemSelectedListener
  }

  override fun setOnItemScrolledToListener(itemScrolledToListener: (T) -> Unit) {
    this.itemScrolledToListener = itemScrolledToListener
  }

  /**
   * Turning clipToPadding off lets items draw inside the inset while scrolling; the left padding
   * is also the x that getSelectedIndex treats as the snap point.
   */
  fun setHorizontalInset(size: Int) {
    recyclerView.clipToPadding = false
    recyclerView.setPadding(size, 0, size, 0)
    loadingSpinner.setPadding(size, 0, size, 0)
  }

  override fun scrollToItem(imageItem: ImageItem) {
    // If imageItem is not in the list, indexOf receives null, the index is -1 and no scroll starts.
    val item = adapter.items!!.find { it == imageItem }
    val index = adapter.items!!.indexOf(item)
    if (index >= 0) {
      smoothScrollToPosition(index)
    }
  }

  /**
   * Target for field injection; its lateinit fields stay unset until the injector or fakeInject
   * fills them.
   */
  class InjectableContainer {

    @Inject
    lateinit var animator: JavaBlend

    @Inject
    lateinit var endSpaceItemDecoration: EndSpaceItemDecoration
  }

  interface ImageItem

  interface ResourceImageItem : ImageItem {
    val drawableRes: Int
  }

  interface DownloadableImageItem : ImageItem {
    val imageUrl: String
  }
}
