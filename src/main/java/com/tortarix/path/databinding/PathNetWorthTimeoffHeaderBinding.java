/*
 * Gives typed access to the LinearLayout root and the two TextViews of the
 * path_net_worth_timeoff_header layout. Both inflate overloads inflate that layout and hand the
 * root to bind. bind can also take a view tree inflated elsewhere. It either finds every required
 * child and builds the binding or throws, so an instance never holds a null view.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

public final class PathNetWorthTimeoffHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networthSubtitle;

  @NonNull
  public final TextView networthTitle;

  private PathNetWorthTimeoffHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networthSubtitle, @NonNull TextView networthTitle) {
    this.rootView = rootView;
    this.networthSubtitle = networthSubtitle;
    this.networthTitle = networthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathNetWorthTimeoffHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathNetWorthTimeoffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout parameters. The addView
    // below then attaches it, and that call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.path_net_worth_timeoff_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathNetWorthTimeoffHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. With the subtitle
    // present but the title absent, id ends as R.id.networthTitle and the message names it.
    missingId: {
      id = R.id.networthSubtitle;
      TextView networthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (networthSubtitle == null) {
        break missingId;
      }

      id = R.id.networthTitle;
      TextView networthTitle = ViewBindings.findChildViewById(rootView, id);
      if (networthTitle == null) {
        break missingId;
      }

      return new PathNetWorthTimeoffHeaderBinding((LinearLayout) rootView, networthSubtitle,
          networthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
