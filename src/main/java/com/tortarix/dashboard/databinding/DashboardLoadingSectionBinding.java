/*
 * Binds the loading-section layout: a ConstraintLayout root with an account container, header,
 * sub-header and graph views, plus four Guidelines named for padding. Both inflate overloads end
 * in bind, which searches for all eight children by id. It throws with the resource name of the
 * first one it cannot find. The constructor is private and called only from bind, so a binding
 * always carries every child, Guidelines included.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.dashboard.R;

public final class DashboardLoadingSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child typed as a ViewGroup subclass, so views can be added to it through this field
   * without a cast.
   */
  @NonNull
  public final LinearLayout accountContainer;

  /**
   * Typed as Guideline rather than View, so the Guideline API is available on this line through
   * the field without a further lookup or cast.
   */
  @NonNull
  public final Guideline bottomPadding;

  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final View graph;

  @NonNull
  public final View header;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final View subHeader;

  @NonNull
  public final Guideline topPadding;

  private DashboardLoadingSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull Guideline bottomPadding,
      @NonNull Guideline endPadding, @NonNull View graph, @NonNull View header,
      @NonNull Guideline startPadding, @NonNull View subHeader, @NonNull Guideline topPadding) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.bottomPadding = bottomPadding;
    this.endPadding = endPadding;
    this.graph = graph;
    this.header = header;
    this.startPadding = startPadding;
    this.subHeader = subHeader;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLoadingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLoadingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_loading_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order, from accountContainer to topPadding; for example, if
   * subHeader and topPadding are both absent, the error names subHeader because the search stops
   * at the first null.
   */
  @NonNull
  public static DashboardLoadingSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      Guideline bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.endPadding;
      Guideline endPadding = ViewBindings.findChildViewById(rootView, id);
      if (endPadding == null) {
        break missingId;
      }

      id = R.id.graph;
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.startPadding;
      Guideline startPadding = ViewBindings.findChildViewById(rootView, id);
      if (startPadding == null) {
        break missingId;
      }

      id = R.id.subHeader;
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.topPadding;
      Guideline topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all eight lookups have succeeded.
      return new DashboardLoadingSectionBinding((ConstraintLayout) rootView, accountContainer,
          bottomPadding, endPadding, graph, header, startPadding, subHeader, topPadding);
    }
    // id still holds the failed lookup's id when control arrives through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
