/*
 * Binds a header layout whose LinearLayout root holds a title text and a description text. Both
 * inflate overloads end in bind, which finds the two views beneath the root and throws naming the
 * first absent id. The container binding also calls bind directly on a header view that has
 * already been inflated.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableContainerHeaderDefaultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return the narrower type without a cast at the call
   * site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private UiToolkitExpandableContainerHeaderDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableContainerHeaderDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the header detached; the caller adds it to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitExpandableContainerHeaderDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false keeps it
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.ui_toolkit_expandable_container_header_default, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitExpandableContainerHeaderDefaultBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // If description is absent, id stays R.id.description at the break and title is never checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new UiToolkitExpandableContainerHeaderDefaultBinding((LinearLayout) rootView,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
