/*
 * Binds the transfer_partial_leave_behind_header layout, a LinearLayout root with a single
 * annotation icon, to typed fields. bind looks up the one child directly, without a labelled
 * block, and either returns a binding or throws.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.transfer.R;

public final class TransferPartialLeaveBehindHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast from the view given to bind only after the icon is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView leaveBehindAnnotationIcon;

  private TransferPartialLeaveBehindHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView leaveBehindAnnotationIcon) {
    this.rootView = rootView;
    this.leaveBehindAnnotationIcon = leaveBehindAnnotationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPartialLeaveBehindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached, and attachToParent true adds it to parent afterwards, so parent
   * must then be non-null.
   */
  @NonNull
  public static TransferPartialLeaveBehindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_partial_leave_behind_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPartialLeaveBehindHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.leaveBehindAnnotationIcon;
    ToolkitSingleColorImageView leaveBehindAnnotationIcon = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, the id is known here and the NullPointerException message carries its
    // resource name directly. A missing icon means no binding is built.
    if (leaveBehindAnnotationIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TransferPartialLeaveBehindHeaderBinding((LinearLayout) rootView,
        leaveBehindAnnotationIcon);
  }
}
