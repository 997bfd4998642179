/*
 * Binds a credits layout made of a ScrollView root holding one required LinearLayout container.
 * Inflation passes the new tree to bind, which finds the container by ID and wraps it together
 * with the root.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.userprofile.R;

public final class UserProfileCreditsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by ID as a child of the ScrollView; the ScrollView itself is reached only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout creditContainer;

  private UserProfileCreditsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout creditContainer) {
    this.rootView = rootView;
    this.creditContainer = creditContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so root is always the ScrollView.
    // Attaching happens only below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.user_profile_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileCreditsBinding bind(@NonNull View rootView) {
    LinearLayout creditContainer = ViewBindings.findChildViewById(rootView, R.id.creditContainer);
    if (creditContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.creditContainer)));
    }

    // The ScrollView cast runs after the container lookup and its null check.
    return new UserProfileCreditsBinding((ScrollView) rootView, creditContainer);
  }
}
