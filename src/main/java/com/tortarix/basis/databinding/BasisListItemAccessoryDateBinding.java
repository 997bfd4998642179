/*
 * Binds the basis_list_item_accessory_date layout, whose LinearLayout root holds two text views,
 * dayNumber and monthName. inflate builds the tree and hands it to bind. bind checks that both
 * views exist under the root and returns the binding, or throws NullPointerException with the
 * missing id's resource name.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisListItemAccessoryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView dayNumber;

  @NonNull
  public final ToolkitTextView monthName;

  private BasisListItemAccessoryDateBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView dayNumber, @NonNull ToolkitTextView monthName) {
    this.rootView = rootView;
    this.dayNumber = dayNumber;
    this.monthName = monthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListItemAccessoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListItemAccessoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if given, only supplies layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.basis_list_item_accessory_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListItemAccessoryDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // dayNumber is looked up before monthName, so if both are missing the exception names only
    // dayNumber.
    missingId: {
      id = R.id.dayNumber;
      ToolkitTextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.monthName;
      ToolkitTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new BasisListItemAccessoryDateBinding((LinearLayout) rootView, dayNumber, monthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
