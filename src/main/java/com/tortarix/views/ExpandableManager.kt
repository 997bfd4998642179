/*
 * Holds a list of expandable containers, mirrored as the children of one LinearLayout, and expands
 * those matching a predicate while collapsing the rest.
 */
package com.tortarix.views

import android.widget.LinearLayout

class ExpandableManager(val managerView: LinearLayout) {
  private val expandableContainers = ArrayList<AbstractExpandableContainer>()

  fun setExpandableElements(expandableElements: List<AbstractExpandableContainer>) {
    // Each call replaces the previous list and children, keeping the given order.
    expandableContainers.clear()
    managerView.removeAllViews()
    expandableElements.forEach {
      expandableContainers.add(it)
      managerView.addView(it)
    }
  }

  fun setActiveExpandableTo(searchCriteria: (AbstractExpandableContainer) -> Boolean) {
    expandableContainers.forEach {
      // Every match expands, so several can be open at once. With no match, all collapse.
      if (searchCriteria(it)) {
        it.expand()
      } else {
        it.collapse()
      }
    }
  }
}
