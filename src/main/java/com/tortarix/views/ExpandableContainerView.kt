/*
 * Builds a vertical layout with a header (title, description and dropdown arrow) above a
 * collapsible container, and the whole view toggles that container with Blend animations when
 * clicked. Construction injects the animator, inflates the layout, then reads styled attributes to
 * choose the default or inverse header and to set the text, dividers and padding. Children added
 * after inflation land in the expand container, so children declared in XML become the collapsible
 * content. Expand listeners are kept in a shared list, and every one runs at the start of each
 * expand, before the animation is started.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.isCollapsed
import com.tortarix.animation.isExpanded
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.expand
import com.tortarix.blend.dsl.expandAfter
import com.tortarix.blend.dsl.rotation
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import javax.inject.Inject

@Mockable
open class ExpandableContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Expandable, LegacyReusableView {

    @Inject lateinit var blend: Blend

    var expandContainer: LinearLayout by bindView(R.id.expandContainer)
    var dropdownArrow: ToolkitSingleColorImageView by bindView(R.id.dropdownArrow)
    var title: TextView by bindView(R.id.title)
    var description: TextView by bindView(R.id.description)
    var container: FrameLayout by bindView(R.id.headerContainer)
    var defaultHeader: View by bindView(R.id.defaultHeader)
    var inverseHeader: View by bindView(R.id.inverseHeader)
    var inverseTitle: TextView by bindView(R.id.inverseTitle)
    var inverseDescription: TextView by bindView(R.id.inverseDescription)
    var containerLayout: ViewGroup by bindView(R.id.containerLayout)
    var listeners: MutableList<() -> Unit> = mutableListOf()
    /**
     * Fixed at construction, it decides which header pair setTitle, setDescription and
     * hideDescription write to, so the other pair is never touched by them.
     */
    private val swapTitleAndDescriptionStyles: Boolean

    init {
        // Injection comes first so blend is set before any click can reach expand or collapse;
        // fakeInject is used when no injector is available.
        UiToolkitComponentProvider.injector()?.let { it.inject(this) } ?: this.fakeInject()
        // While this inflate runs, expandContainer cannot be found yet, so the overridden addView
        // attaches the inflated layout directly to this view.
        inflate(context, R.layout.ui_toolkit_expandable_container, this)
        orientation = VERTICAL

        // Attributes are read only after inflation because the setters below write into the
        // inflated views, and the array is recycled only after the last read.
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableContainerView, defStyleAttr, 0)
        // This must be assigned before setTitle and setDescription are called below, since both
        // branch on it.
        swapTitleAndDescriptionStyles =
            styledAttributes.getBoolean(R.styleable.ExpandableContainerView_swapTitleAndDescriptionStyles, false)
        val titleText = styledAttributes.getString(R.styleable.ExpandableContainerView_title)
        val subtitleText = styledAttributes.getString(R.styleable.ExpandableContainerView_subtitle)
        val hideDescriptionFlag = styledAttributes.getBoolean(R.styleable.ExpandableContainerView_hideDescription, false)
        val hideDividersFlag = styledAttributes.getBoolean(R.styleable.ExpandableContainerView_hideDividers, false)
        val innerPadding = styledAttributes.getDimensionPixelSize(R.styleable.ExpandableContainerView_innerPadding, 0)

        if (swapTitleAndDescriptionStyles) {
            inverseHeader.visibility = View.VISIBLE
            defaultHeader.visibility = View.GONE
        } else {
            inverseHeader.visibility = View.GONE
            defaultHeader.visibility = View.VISIBLE
        }
        // If an attribute is absent, the inflated default text stays as it is.
        titleText?.let { setTitle(titleText) }
        subtitleText?.let { setDescription(subtitleText) }
        if (hideDividersFlag) hideDividers()
        if (hideDescriptionFlag) hideDescription()
        // innerPadding defaults to 0, so without the attribute all four sides of containerLayout
        // are set to zero.
        containerLayout.setPadding(innerPadding, innerPadding, innerPadding, innerPadding)
        styledAttributes.recycle()

        setOnClickListener { toggleExpandContainer() }
    }

    // Once the layout is inflated, children are routed into the expandable container.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // A null lookup means the layout's own root is still being attached; afterwards, the same
        // index and params are passed to expandContainer.
        if (findViewById<View?>(R.id.expandContainer) == null) {
            super.addView(child, index, params)
        } else {
            expandContainer.addView(child, index, params)
        }
    }

    fun setTitle(titleText: String) = if (swapTitleAndDescriptionStyles) {
        inverseTitle.text = titleText
    } else {
        title.text = titleText
    }

    fun setDescription(descriptionText: CharSequence) {
        if (swapTitleAndDescriptionStyles) {
            inverseDescription.text = descriptionText
        } else {
            description.text = descriptionText
        }
    }

    fun hideDescription() = if (swapTitleAndDescriptionStyles) {
        inverseDescription.visibility = View.GONE
    } else {
        description.visibility = View.GONE
    }

    fun toggleExpandContainer() {
        // Whenever isCollapsed is false, including partway through an animation, a tap collapses.
        if (expandContainer.isCollapsed) {
            expand()
        } else {
            collapse()
        }
    }

    override fun expand() {
        // Listeners run before the animation is even scheduled, so they fire on every expand call,
        // even when the container is already expanded.
        listeners.forEach { it.invoke() }
        // Only expand waits for whenMeasured; collapse starts its animation at once.
        whenMeasured {
            blend {
                target(expandContainer) { expand() }
                // Rotating by 180 flips the arrow, and collapse turns it back to 0.
                target(dropdownArrow) { rotation(180f) }
            }.start()
        }
    }

    override fun collapse() {
        blend {
            target(expandContainer) { collapse() }
            target(dropdownArrow) { rotation(0f) }
        }.start()
    }

    /**
     * Clearing first leaves headerView as the only child, and the container ends up VISIBLE.
     */
    fun replaceHeaderViewInContainer(headerView: View) {
        clearCustomHeaderViewsContainer()
        addViewToHeaderViewContainer(headerView)
    }

    private fun addViewToHeaderViewContainer(headerView: View) {
        container.visibility = View.VISIBLE
        container.addView(headerView)
    }

    fun clearCustomHeaderViewsContainer() {
        container.visibility = View.GONE
        container.removeAllViews()
    }

    fun addViewToExpandContainer(customItem: View) {
        // The arrow is shown whenever content is added, even if it was hidden by clearExpandViews.
        dropdownArrow.visibility = View.VISIBLE
        // When the container is open, the add is deferred through expandAfter inside a Blend
        // animation instead of being done straight away.
        if (expandContainer.isExpanded) {
            blend {
                target(expandContainer) { expandAfter { expandContainer.addView(customItem) } }
            }.start()
        } else {
            expandContainer.addView(customItem)
        }
    }

    fun hideDividers() {
        expandContainer.showDividers = SHOW_DIVIDER_NONE
    }

    /**
     * Even an empty list leaves the arrow visible: clearExpandViews hides it, then
     * clearExpandViewsAndAddNewViews shows it again.
     */
    fun replaceViews(customItems: List<View>) {
        if (expandContainer.isExpanded) {
            blend {
                target(expandContainer) { expandAfter { clearExpandViewsAndAddNewViews(customItems) } }
            }.start()
        } else {
            clearExpandViewsAndAddNewViews(customItems)
        }
    }

    internal fun clearExpandViewsAndAddNewViews(customItems: List<View>) {
        clearExpandViews()
        dropdownArrow.visibility = View.VISIBLE
        for (view in customItems) {
            expandContainer.addView(view)
        }
    }

    /**
     * Removing all content also hides the arrow, because there is nothing left to expand.
     */
    fun clearExpandViews() {
        dropdownArrow.visibility = View.GONE
        expandContainer.removeAllViews()
    }

    override fun addExpandListener(onExpandStarted: () -> Unit) {
        // Duplicates are not filtered, so a callback added twice runs twice on each expand.
        listeners.add(onExpandStarted)
    }

    fun clearListeners() {
        listeners.clear()
    }
}
