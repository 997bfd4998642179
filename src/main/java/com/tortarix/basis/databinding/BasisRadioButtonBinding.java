/*
 * Inflates the radio-button layout straight into a caller's container and gathers its helper text,
 * internal radio button and label into public final fields. inflate attaches the layout's views to
 * the given parent and then hands that parent to bind, so the binding's root is the caller's
 * container rather than a newly created view. bind can also be used alone on a container that
 * already holds these views, and it stops with a NullPointerException naming the first view it
 * cannot find.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.radiobutton.ToolkitInternalRadioButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView helperContent;

  @NonNull
  public final ToolkitInternalRadioButtonView internalRadioButton;

  @NonNull
  public final ToolkitTextView label;

  private BasisRadioButtonBinding(@NonNull View rootView, @NonNull ToolkitTextView helperContent,
      @NonNull ToolkitInternalRadioButtonView internalRadioButton,
      @NonNull ToolkitTextView label) {
    this.rootView = rootView;
    this.helperContent = helperContent;
    this.internalRadioButton = internalRadioButton;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before anything is
    // inflated, since parent is also the root returned.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why parent is what bind
    // must search.
    inflater.inflate(R.layout.basis_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisRadioButtonBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a miss can report which view is absent.
    int id;
    // Any failed lookup breaks out past the constructor to the error path, so the method returns
    // from inside the block only when all three views exist; if helperContent is found but
    // internalRadioButton is not, id still holds R.id.internalRadioButton and the message names
    // that resource.
    missingId: {
      id = R.id.helperContent;
      ToolkitTextView helperContent = ViewBindings.findChildViewById(rootView, id);
      if (helperContent == null) {
        break missingId;
      }

      id = R.id.internalRadioButton;
      ToolkitInternalRadioButtonView internalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (internalRadioButton == null) {
        break missingId;
      }

      id = R.id.label;
      ToolkitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BasisRadioButtonBinding(rootView, helperContent, internalRadioButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
