/*
 * Binds common_disclosure_footer, whose contents are inflated directly into a caller-supplied
 * parent, giving typed access to two text views. There is one inflate overload, and it requires
 * that parent. bind then treats the parent as the root, so getRoot returns the parent and not a
 * view created by this layout.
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

public final class CommonDisclosureFooterBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent the layout was inflated into, or any view
   * passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView disclosureFooterText;

  @NonNull
  public final ToolkitTextView viewDisclosures;

  private CommonDisclosureFooterBinding(@NonNull View rootView,
      @NonNull ToolkitTextView disclosureFooterText, @NonNull ToolkitTextView viewDisclosures) {
    this.rootView = rootView;
    this.disclosureFooterText = disclosureFooterText;
    this.viewDisclosures = viewDisclosures;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDisclosureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at runtime, so this throws with the message parent
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind is given parent and finds the two text
    // views among its descendants.
    inflater.inflate(R.layout.common_disclosure_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonDisclosureFooterBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    missingId: {
      id = R.id.disclosureFooterText;
      ToolkitTextView disclosureFooterText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureFooterText == null) {
        break missingId;
      }

      id = R.id.viewDisclosures;
      ToolkitTextView viewDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclosures == null) {
        break missingId;
      }

      // No cast is made, so bind accepts any View type; only the two lookups can make it throw.
      return new CommonDisclosureFooterBinding(rootView, disclosureFooterText, viewDisclosures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
