/*
 * Binds a small layout whose root LinearLayout is also exposed as goalsContainer and which holds
 * one FrameLayout section container. inflate inflates the layout detached, adds it to parent only
 * when asked, and calls bind, which needs just that one lookup to succeed.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.dashboard.R;

public final class DashboardTabGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a child; see bind.
   */
  @NonNull
  public final LinearLayout goalsContainer;

  @NonNull
  public final FrameLayout pathCardCarouselSectionContainer;

  private DashboardTabGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goalsContainer,
      @NonNull FrameLayout pathCardCarouselSectionContainer) {
    this.rootView = rootView;
    this.goalsContainer = goalsContainer;
    this.pathCardCarouselSectionContainer = pathCardCarouselSectionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTabGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTabGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_tab_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTabGoalsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any id is set. This works because a failed cast throws ClassCastException and
      // never reaches the missing-id path that reads id.
      LinearLayout goalsContainer = (LinearLayout) rootView;
      id = R.id.pathCardCarouselSectionContainer;
      FrameLayout pathCardCarouselSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathCardCarouselSectionContainer == null) {
        break missingId;
      }

      return new DashboardTabGoalsBinding((LinearLayout) rootView, goalsContainer,
          pathCardCarouselSectionContainer);
    }
    // Only R.id.pathCardCarouselSectionContainer can reach here, because it is the single lookup
    // in bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
