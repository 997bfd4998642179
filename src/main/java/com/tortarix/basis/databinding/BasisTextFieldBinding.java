/*
 * Inflates a text-field layout whose root is a TextInputLayout and exposes that root together with
 * the SelectableEditText inside it. inputLayout and getRoot return the same object; only
 * inputEditText is looked up among the children. inflate optionally adds the new root to parent
 * before binding, and bind throws a NullPointerException naming inputEditText when that view is
 * missing.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tortarix.basis.R;
import com.tortarix.basis.ui.input.SelectableEditText;

public final class BasisTextFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final SelectableEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  private BasisTextFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull SelectableEditText inputEditText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching left off here, parent only supplies layout parameters; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.basis_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisTextFieldBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a miss can report which view is absent.
    int id;
    missingId: {
      id = R.id.inputEditText;
      SelectableEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // A root that is not a TextInputLayout throws ClassCastException here, but only after the
      // edit text was found.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new BasisTextFieldBinding((TextInputLayout) rootView, inputEditText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
