/*
 * Binds the pill text view of a layout whose views are inflated straight into a parent the caller
 * supplies, so the binding's root is that parent and not a view of its own. inflate requires a
 * parent, inflates the layout into it, and then bind looks for the pill among the parent's
 * descendants.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitWfPillViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView pill;

  private UiToolkitWfPillViewBinding(@NonNull View rootView, @NonNull ToolkitTextView pill) {
    this.rootView = rootView;
    this.pill = pill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitWfPillViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent, which is why parent is what bind receives as its root.
    inflater.inflate(R.layout.ui_toolkit_wf_pill_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitWfPillViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no child has this id, the block is left and the exception names the pill id.
      id = R.id.pill;
      ToolkitTextView pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      return new UiToolkitWfPillViewBinding(rootView, pill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
