/*
 * Binds the check box layout, whose views (a label, the internal check box and helper text) are
 * merged into a caller-supplied parent. inflate attaches them to parent and passes parent to bind,
 * so getRoot returns that parent. bind finds the three views by id in the order helperContent,
 * internalCheckBox, label, and throws a NullPointerException naming the first one missing.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.ToolkitInternalCheckBoxView;
import com.tortarix.basis.ui.text.ToolkitTextView;

import java.util.Objects;

public final class BasisCheckBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView helperContent;

  @NonNull
  public final ToolkitInternalCheckBoxView internalCheckBox;

  @NonNull
  public final ToolkitTextView label;

  private BasisCheckBoxBinding(@NonNull View rootView, @NonNull ToolkitTextView helperContent,
      @NonNull ToolkitInternalCheckBoxView internalCheckBox, @NonNull ToolkitTextView label) {
    this.rootView = rootView;
    this.helperContent = helperContent;
    this.internalCheckBox = internalCheckBox;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches to parent, so its return value is ignored and parent is
    // bound instead.
    inflater.inflate(R.layout.basis_check_box, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisCheckBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if helperContent and internalCheckBox are found but label is not, id is
    // R.id.label at the break, and the message reads "Missing required view with ID: " followed by
    // its resource name.
    missingId: {
      id = R.id.helperContent;
      ToolkitTextView helperContent = ViewBindings.findChildViewById(rootView, id);
      if (helperContent == null) {
        break missingId;
      }

      id = R.id.internalCheckBox;
      ToolkitInternalCheckBoxView internalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (internalCheckBox == null) {
        break missingId;
      }

      id = R.id.label;
      ToolkitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BasisCheckBoxBinding(rootView, helperContent, internalCheckBox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
