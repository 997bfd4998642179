/*
 * Wraps an AppCompat Toolbar and configures its title, menu, navigation icon and action views from
 * XML attributes and setters. It can keep the toolbar title hidden until a given view has scrolled
 * past its vertical midpoint inside a NestedScrollView. That view is found by id in this bar's
 * parent, and the nearest NestedScrollView around it receives a scroll listener. The listener is
 * installed on attach or when the id changes while attached; when the id changes, the old scroll
 * view gets a no-op listener. Scroll-driven changes fade the title alpha, while attach-time
 * changes set it directly, and pendingTitleAlpha stops a second fade toward the same target.
 */
package com.tortarix.basis.ui.toolbar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.core.content.res.getIntOrThrow
import androidx.core.view.iterator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.basis.databinding.BasisPageNavigationBarBinding
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.theme.Themer
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.createDebouncedOnClickListener
import com.tortarix.views.setPaddingRes
import javax.inject.Inject

/**
 * Installed in place of scrollChangeListener to detach it, because a NestedScrollView holds only
 * one scroll change listener.
 */
internal val NO_OP_SCROLL_CHANGE_LISTENER = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }

/**
 * Checks the receiver itself first, then each ancestor, and returns null once a parent is not a
 * ViewGroup.
 */
private inline fun <reified T : ViewGroup> View.findParent(): T? {
  var view = this
  while (true) {
    if (view is T) {
      return view
    }
    view = (view.parent as? ViewGroup) ?: return null
  }
}

/**
 * Finds the title TextView by depth-first search in child order for a TextView whose text equals
 * the toolbar title. first() throws NoSuchElementException when no descendant shows the current
 * title, for example when no title is set.
 */
internal fun Toolbar.getTitleTextView(): TextView {
  return children
    .mapNotNull {
      it.getTitleTextView(this.title)
    }
    .first()
}

/**
 * The comparison uses CharSequence equality, so a match needs the same text type as well as the
 * same characters.
 */
private fun View.getTitleTextView(title: CharSequence): TextView? {
  return if (this is TextView) {
    if (this.text == title) this else null
  } else if (this is ViewGroup) {
    children
      .mapNotNull {
        it.getTitleTextView(title)
      }
      .firstOrNull()
  } else {
    null
  }
}

/**
 * Used on alpha values; the tolerance is 0.0001, and NEGATIVE_INFINITY is never close to any
 * finite alpha.
 */
private fun Float.isCloseTo(that: Float) = abs(this - that) < 0.0001

internal fun Float.isNotCloseTo(that: Float) = !isCloseTo(that)

/**
  * ToolkitPageNavigationBar allows configuration of the toolbar at the top of the page
  */
@Mockable
public class ToolkitPageNavigationBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitPageNavigationBarStyle,
  defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  // Assigned by the injector (or fakeInject) at the start of init, before any setter below reads
  // them.
  @Inject internal lateinit var activityAccess: ActivityAccess
  @Inject internal lateinit var themer: Themer
  @Inject internal lateinit var markupText: MarkupText

  // Declared before the init block, so the toolbar already exists when init runs the property
  // setters.
  private val binding = BasisPageNavigationBarBinding.inflate(context.layoutInflater, this)

  // Holds the target alpha of a running title fade, or NEGATIVE_INFINITY when no fade has started.
  private var pendingTitleAlpha = Float.NEGATIVE_INFINITY

  // Evaluated on every scroll. The !! relies on this listener being replaced with the no-op one
  // whenever showTitleAfterScrolling changes, including a change to null.
  private val scrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
    showOrHideTitle(showTitleAfterScrolling!!, scrollY, true)
  }

  // Menu resource id. Inflating adds items to the toolbar menu without clearing it, and setting
  // null leaves the existing items in place. Every inflated item must have an icon because of the
  // !! below.
  public var menu: Int? = null
    set(value) {
      field = value
      if (value != null) {
        binding.wrappedToolbar.inflateMenu(value)
        binding.wrappedToolbar.menu
          .iterator()
          .forEach { item ->
            val icon = item.icon!!.mutate()
            icon.setTint(
              themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, binding.wrappedToolbar)
            )
            item.icon = icon
          }
      }
    }

  // The scroll-visibility logic in onAttachedToWindow runs only when this is non-null.
  public var title: CharSequence? = null
    set(value) {
      field = value
      binding.wrappedToolbar.title = value
    }

  // Holds the id of the view whose scroll position controls title visibility. A repeated value
  // does nothing. Before attach, the id is only stored, and onAttachedToWindow installs the
  // listener later.
  public var showTitleAfterScrolling: Int? = null
    set(value) {
      if (field != value) {
        val previousScrollView = field
        field = value

        if (!isInEditMode) {
          previousScrollView?.let { cleanUpPreviousScrollViewIfAttached(it) }

          value?.let { setUpScrollViewForTitleScrollVisibilityIfAttached(it) }
        }
      }
    }

  // Its default of BACK is always replaced in init by the required attribute.
  public var navigationIconStyle: NavigationIconStyle = NavigationIconStyle.BACK
    set(value) {
      field = value
      if (value.iconRes == null) {
        binding.wrappedToolbar.navigationIcon = null
      } else {
        binding.wrappedToolbar.setNavigationIcon(value.iconRes)
        binding.wrappedToolbar.setNavigationIconTint(
          context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault)
        )
      }
    }

  init {
    // Must run before the menu setter below, because that setter calls themer.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()

    // The default navigation click presses back on the current activity; a later
    // setNavigationOnClickListener call replaces it.
    setBackButtonNavigation()
    binding.wrappedToolbar.setTitleTextAppearance(context, R.style.TextAppearance_Tortarix_Body_Bold)

    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolkitPageNavigationBar, defStyleAttr, defStyleRes)
    // In the layout editor, "Title" is shown as a placeholder when the attribute is absent.
    title = typedArray.getText(R.styleable.ToolkitPageNavigationBar_title) ?: if (isInEditMode) "Title" else null
    // -1 means the attribute is absent and becomes null. At this point the view is not attached,
    // so the setter only stores the id.
    showTitleAfterScrolling = typedArray.getResourceId(R.styleable.ToolkitPageNavigationBar_showTitleAfterScrolling, -1)
      .takeIf { it != -1 }
    menu = typedArray.getResourceId(R.styleable.ToolkitPageNavigationBar_menu, -1)
      .takeIf { it != -1 }
    // getIntOrThrow fails when neither the XML nor the style sets the attribute. The value must
    // equal an ordinal (0 NONE, 1 CLOSE, 2 BACK), otherwise construction throws.
    navigationIconStyle = typedArray.getIntOrThrow(R.styleable.ToolkitPageNavigationBar_navigationIconStyle)
      .let { navigationIconStyleOrdinal ->
        NavigationIconStyle.values()
          .firstOrNull { it.ordinal == navigationIconStyleOrdinal }
          ?: throw IllegalArgumentException(
            "Unrecognized ordinal for ${NavigationIconStyle::class}: $navigationIconStyleOrdinal"
          )
      }
    typedArray.recycle()
  }

  override val name: String
    get() = "PageNavigationBar"

  private fun setBackButtonNavigation() {
    setNavigationOnClickListener {
      activityAccess.onActivity { it.onBackPressed() }
    }
  }

  public fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
    binding.wrappedToolbar.setOnMenuItemClickListener(listener)
  }

  public fun setNavigationOnClickListener(listener: View.OnClickListener) {
    // Every navigation listener is wrapped in a debounced listener, including the default back
    // handler.
    binding.wrappedToolbar.setNavigationOnClickListener(listener.createDebouncedOnClickListener())
  }

  // Clears all current menu items, including any inflated from the menu attribute, then adds the
  // actions in list order. Only the last action gets end padding.
  public fun setActions(actions: List<Action>) {
    val menu = binding.wrappedToolbar.menu
    binding.wrappedToolbar.setContentInsetEndWithActions(0) // reduces extra padding to the right of the last action
    menu.clear()
    actions.forEachIndexed { i, action ->
      addAction(menu, action, isLastItem = i == actions.size - 1)
    }
  }

  // Each item has an empty title and a custom action view, so clicks reach the Action through the
  // view's own listener built in getActionLayout.
  private fun addAction(menu: Menu, action: Action, isLastItem: Boolean) {
    when (action) {
      is Action.Text -> {
        val actionItem = menu.add(Menu.NONE, action.id, Menu.NONE, "")
        actionItem.actionView = getActionLayout(action, isLastItem)
        actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      }
      is Action.Icon -> {
        val actionItem = menu.add(Menu.NONE, action.id, Menu.NONE, "")
        actionItem.actionView = getActionLayout(action, isLastItem)
        actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      }
    }
  }

  // Wraps the icon or label in a FrameLayout. The last item's end padding replaces the content
  // inset that setActions sets to 0.
  private fun getActionLayout(action: Action, isLastItem: Boolean): FrameLayout {
    val primaryColor: Int = context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault)

    return FrameLayout(context).apply {
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
      )
      if (isLastItem) setPaddingRes(end = R.dimen.mediumPadding)
    }.also { container ->
      when (action) {
        is Action.Icon -> {
          val icon = ToolkitSingleColorImageView(context).apply {
            setBackgroundResource(com.tortarix.basis.R.drawable.basis_selectable_background_rounded_corner)
            layoutParams = FrameLayout.LayoutParams(
              context.resources.getDimensionPixelSize(R.dimen.base_toolkitPagenavBarIconWithPadding),
              context.resources.getDimensionPixelSize(R.dimen.base_toolkitPagenavBarIconWithPadding)
            )
            imageDrawable = SingleColorDrawable(action.iconRes)
            this.tint = primaryColor
            // Calls the Action's callback directly, with no debouncing, unlike the navigation
            // click.
            setOnClickListener { action.onClick() }
          }
          container.addView(icon)
        }
        is Action.Text -> {
          val textView = ToolkitTextView(context).apply {
            text = action.title
            setBackgroundResource(com.tortarix.basis.R.drawable.basis_selectable_background_rounded_corner)
            layoutParams = FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            textStyle = TextStyle.BODY_BOLD
            textColor = primaryColor
            setOnClickListener { action.onClick() }
          }
          container.addView(textView)
        }
      }
    }
  }

  // Adds text-style and text-color annotations spanning the whole string, then parses them through
  // markupText into styled text.
  private fun String.toBodyBold(): CharSequence {
    return SpannableString(this)
      .addAnnotation(this, AnnotationKey.TEXT_STYLE, AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName))
      .addAnnotation(
        this,
        AnnotationKey.TEXT_COLOR,
        AnnotationValue.Color(context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault))
      )
      .let { markupText.parse(it) }
      .let { it.toSpannableString() }
  }

  // Runs only outside the layout editor and only when a title is set. With a scroll id, it hooks
  // the listener and sets the starting visibility from the current scroll position without
  // animation; without one, it forces the title fully visible.
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (!isInEditMode && title != null) {
      showTitleAfterScrolling?.also {
        setUpScrollViewForTitleScrollVisibility(it)
        showOrHideTitle(it, false)
      } ?: run {
        showTitleImmediate()
      }
    }
  }

  private fun cleanUpPreviousScrollViewIfAttached(previousScrollView: Int) {
    if (isAttachedToWindow) {
      cleanUpPreviousScrollView(previousScrollView)
    }
  }

  // Walks up from the scrolling view itself to the nearest NestedScrollView and detaches by
  // installing the no-op listener. It throws when no ancestor is a NestedScrollView.
  private fun cleanUpPreviousScrollView(previousScrollView: Int) {
    var parent: View? = getScrollingTitle(previousScrollView)
    var nestedScrollView: NestedScrollView? = null

    while (true) {
      if (parent is NestedScrollView) {
        nestedScrollView = parent
        break
      } else {
        parent = parent?.parent as? ViewGroup ?: break
      }
    }

    nestedScrollView?.apply {
      setOnScrollChangeListener(NO_OP_SCROLL_CHANGE_LISTENER)
    } ?: error("Scrolling title must descend from a NestedScrollView")
  }

  private fun setUpScrollViewForTitleScrollVisibilityIfAttached(scrollView: Int) {
    if (isAttachedToWindow) {
      setUpScrollViewForTitleScrollVisibility(scrollView)
    }
  }

  // Uses the same upward walk as cleanUpPreviousScrollView, but installs scrollChangeListener,
  // which replaces any other listener on that NestedScrollView.
  private fun setUpScrollViewForTitleScrollVisibility(scrollView: Int) {
    var parent: View? = getScrollingTitle(scrollView)
    var nestedScrollView: NestedScrollView? = null

    while (true) {
      if (parent is NestedScrollView) {
        nestedScrollView = parent
        break
      } else {
        parent = parent?.parent as? ViewGroup ?: break
      }
    }

    nestedScrollView?.apply {
      setOnScrollChangeListener(scrollChangeListener)
    } ?: error("Scrolling title must descend from a NestedScrollView")
  }

  // The id is looked up among this bar's parent and that parent's descendants, so the bar needs a
  // ViewGroup parent at call time.
  private fun getScrollingTitle(scrollView: Int): View = (parent as ViewGroup).findViewById(scrollView)

  // Used on attach to read the current scrollY of the enclosing NestedScrollView, since no scroll
  // event has arrived yet.
  private fun showOrHideTitle(scrollView: Int, fromUserInteraction: Boolean) {
    val scrollingTitle = getScrollingTitle(scrollView)
    var parent = scrollingTitle
    var nestedScrollView: NestedScrollView? = null

    while (true) {
      if (parent is NestedScrollView) {
        nestedScrollView = parent
        break
      } else {
        parent = parent.parent as? ViewGroup ?: break
      }
    }
    val scrollY = nestedScrollView?.scrollY
      ?: error("Scrolling title must descend from a NestedScrollView")

    showOrHideTitle(scrollingTitle, scrollY, fromUserInteraction)
  }

  private fun showOrHideTitle(scrollView: Int, scrollY: Int, fromUserInteraction: Boolean) {
    showOrHideTitle(getScrollingTitle(scrollView), scrollY, fromUserInteraction)
  }

  // The title shows once scrollY passes the view's midpoint: with top 100 and height 60, it shows
  // at scrollY 131 and stays hidden at 130. top is measured from the view's own parent, so the
  // comparison lines up with scrollY when that parent is the scroll content.
  private fun showOrHideTitle(scrollingTitle: View, scrollY: Int, fromUserInteraction: Boolean) {
    if (scrollY > scrollingTitle.top + scrollingTitle.height / 2) {
      showTitle(fromUserInteraction)
    } else {
      hideTitle(fromUserInteraction)
    }
  }

  // User scrolling fades the title, while attach-time calls set the alpha at once.
  private fun showTitle(fromUserInteraction: Boolean) {
    if (fromUserInteraction) {
      showTitle()
    } else {
      showTitleImmediate()
    }
  }

  private fun hideTitle(fromUserInteraction: Boolean) {
    if (fromUserInteraction) {
      hideTitle()
    } else {
      hideTitleImmediate()
    }
  }

  private fun showTitleImmediate() {
    binding.wrappedToolbar.getTitleTextView().alpha = 1f
  }

  private fun showTitle() {
    animateTitleAlpha(desiredAlpha = 1f)
  }

  private fun hideTitleImmediate() {
    binding.wrappedToolbar.getTitleTextView().alpha = 0f
  }

  private fun hideTitle() {
    animateTitleAlpha(desiredAlpha = 0f)
  }

  // Starts a fade only when the title is not already at the target and no started fade is heading
  // there. This keeps the many scroll events from restarting the same animation.
  private fun animateTitleAlpha(desiredAlpha: Float) {
    val titleTextView = binding.wrappedToolbar.getTitleTextView()
    if (titleTextView.alpha.isNotCloseTo(desiredAlpha) && pendingTitleAlpha.isNotCloseTo(desiredAlpha)) {
      titleTextView
        .animate()
        .alpha(desiredAlpha)
        .setInterpolator(FastOutSlowInInterpolator())
        .withStartAction {
          // Set when the animation actually begins and reset when it ends, so later calls see that
          // a fade is in progress.
          pendingTitleAlpha = desiredAlpha
        }
        .withEndAction {
          pendingTitleAlpha = Float.NEGATIVE_INFINITY
        }
        .start()
    }
  }
}
