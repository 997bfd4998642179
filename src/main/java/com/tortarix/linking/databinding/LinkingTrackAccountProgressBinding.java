/*
 * Wraps the account-tracking progress layout: a progress bar plus a content container, a factoid
 * pager and its circle indicator. Callers inflate or bind it, and bind checks all four children
 * before building the binding, so every public field is non-null once an instance exists. The root
 * must be a RelativeLayout.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;
import com.tortarix.views.ColorCircleIndicator;
import com.tortarix.views.SafeViewPager;

public final class LinkingTrackAccountProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ColorCircleIndicator factoidIndicator;

  @NonNull
  public final SafeViewPager factoidPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LinkingTrackAccountProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ColorCircleIndicator factoidIndicator,
      @NonNull SafeViewPager factoidPager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.factoidIndicator = factoidIndicator;
    this.factoidPager = factoidPager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request, so bind always receives the
    // layout's root; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.linking_track_account_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each failed lookup breaks out of the block at once, so later views are not searched and
      // the message names the earliest missing one in this order.
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.factoidIndicator;
      ColorCircleIndicator factoidIndicator = ViewBindings.findChildViewById(rootView, id);
      if (factoidIndicator == null) {
        break missingId;
      }

      id = R.id.factoidPager;
      SafeViewPager factoidPager = ViewBindings.findChildViewById(rootView, id);
      if (factoidPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new LinkingTrackAccountProgressBinding((RelativeLayout) rootView, contentContainer,
          factoidIndicator, factoidPager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
