/*
 * Wraps an inflated about layout and gives a typed reference to its one required child container,
 * so callers use a field instead of looking it up by ID. Both inflate overloads build the view
 * tree and pass it to bind, which finds the child and constructs the binding. bind can also be
 * called directly on a tree inflated elsewhere.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.userprofile.R;

public final class UserProfileAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutContainer;

  private UserProfileAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutContainer) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by the addView below.
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileAboutBinding bind(@NonNull View rootView) {
    LinearLayout aboutContainer = ViewBindings.findChildViewById(rootView, R.id.aboutContainer);
    if (aboutContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.aboutContainer)));
    }

    // bind needs the passed view to be a LinearLayout; any other type throws ClassCastException
    // here.
    return new UserProfileAboutBinding((LinearLayout) rootView, aboutContainer);
  }
}
