/*
 * Keeps a group of Expandable containers working like an accordion. Each registered container gets
 * an expand listener that records that container's index as active and collapses every other
 * registered container. The listener can also anchor the scroll view to the bottom first, so
 * setScrollViewForAnchoring must be called before any container flagged for anchoring expands.
 */
package com.tortarix.views;

import androidx.core.widget.NestedScrollView;

import com.tortarix.animation.Animations;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class ExpandableContainerManager {

  private static final int NO_CONTAINER_OPEN = -1;

  private List<Expandable> expandableContainers = new ArrayList<>();
  private NestedScrollView scrollView;
  /**
   * Holds -1 until some container expands, so at first the collapse loop skips no container.
   */
  private int activeContainerIndex = NO_CONTAINER_OPEN;

  @Inject
  public ExpandableContainerManager() {
  }

  public void clearManagedContainerList() {
    this.expandableContainers.clear();
  }

  public void setScrollViewForAnchoring(NestedScrollView scrollView) {
    this.scrollView = scrollView;
  }

  public void collapseAllContainersExceptActiveIndex() {
    for (int i = 0; i < expandableContainers.size(); i++) {
      if (i != activeContainerIndex) {
        expandableContainers.get(i).collapse();
      }
    }
  }

  public void addExpandableContainerToManager(final Expandable descriptionContainer, final boolean anchorScrollViewToBottom) {
    this.expandableContainers.add(descriptionContainer);
    // Captures the container's position at registration. After clearManagedContainerList, the next
    // container added is index 0 again.
    final int containerIndex = expandableContainers.size() - 1;
    descriptionContainer.addExpandListener(() -> {
      if (anchorScrollViewToBottom) {
        Animations.anchorScrollViewToBottom(scrollView);
      }
      activeContainerIndex = containerIndex;
      collapseAllContainersExceptActiveIndex();
      return Unit.INSTANCE;
    });
  }

}
