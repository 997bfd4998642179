/*
 * Wraps the row layout whose root is a single TextView and gives typed access to it. The inflate
 * overloads create the view and hand it to bind, which casts the root and stores it twice, as
 * rootView and as homeLocation, so both fields refer to one object.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.tortarix.path.R;

public final class PathHomeAutocompleteRowBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView homeLocation;

  @NonNull
  @UiThread
  public static PathHomeAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static PathHomeAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.path_home_autocomplete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeAutocompleteRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the home location text view.
    TextView homeLocation = (TextView) rootView;
    return new PathHomeAutocompleteRowBinding(homeLocation, homeLocation);
  }

  private PathHomeAutocompleteRowBinding(@NonNull TextView rootView,
      @NonNull TextView homeLocation) {
    this.rootView = rootView;
    this.homeLocation = homeLocation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
