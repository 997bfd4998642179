/*
 * Binds the common_green_dot_disclosure layout, which is inflated into a required parent, so
 * getRoot returns that parent. bind finds the single disclosureText view beneath the root it
 * receives. If that view is absent, bind throws a NullPointerException naming its id.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonGreenDotDisclosureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView disclosureText;

  private CommonGreenDotDisclosureBinding(@NonNull View rootView,
      @NonNull ToolkitTextView disclosureText) {
    this.rootView = rootView;
    this.disclosureText = disclosureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGreenDotDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, because the layout is attached to it and it then serves as the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so bind searches parent rather than the value
    // this call returns.
    inflater.inflate(R.layout.common_green_dot_disclosure, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonGreenDotDisclosureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.disclosureText;
      ToolkitTextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type is accepted.
      return new CommonGreenDotDisclosureBinding(rootView, disclosureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
