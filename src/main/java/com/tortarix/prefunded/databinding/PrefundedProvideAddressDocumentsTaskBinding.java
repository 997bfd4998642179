/*
 * Binds the address-documents task layout by inflating it directly into a caller-supplied parent,
 * so the parent itself becomes the binding's root. There is no detached inflate overload. inflate
 * requires a parent, then runs bind on that parent, which finds the two containers and two buttons
 * among its descendants. getRoot therefore returns the parent that was passed in, typed only as
 * View.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.prefunded.R;

public final class PrefundedProvideAddressDocumentsTaskBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever view bind receives, and it is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout addressDocumentsProvided;

  @NonNull
  public final ToolkitButtonView explainAddressDocument;

  @NonNull
  public final ToolkitButtonView uploadAddressDocument;

  @NonNull
  public final LinearLayout uploadAddressDocumentContainer;

  private PrefundedProvideAddressDocumentsTaskBinding(@NonNull View rootView,
      @NonNull LinearLayout addressDocumentsProvided,
      @NonNull ToolkitButtonView explainAddressDocument,
      @NonNull ToolkitButtonView uploadAddressDocument,
      @NonNull LinearLayout uploadAddressDocumentContainer) {
    this.rootView = rootView;
    this.addressDocumentsProvided = addressDocumentsProvided;
    this.explainAddressDocument = explainAddressDocument;
    this.uploadAddressDocument = uploadAddressDocument;
    this.uploadAddressDocumentContainer = uploadAddressDocumentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedProvideAddressDocumentsTaskBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time. This check fails early, with a
    // message naming the parameter, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // Its return value is ignored, and the binding searches parent instead.
    inflater.inflate(R.layout.prefunded_provide_address_documents_task, parent);
    // Binding the parent makes it the root, so getRoot returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static PrefundedProvideAddressDocumentsTaskBinding bind(@NonNull View rootView) {
    int id;
    // The search covers every child of rootView. When rootView is a parent with other children,
    // the first view in child order carrying each ID is the one bound.
    missingId: {
      id = R.id.addressDocumentsProvided;
      LinearLayout addressDocumentsProvided = ViewBindings.findChildViewById(rootView, id);
      if (addressDocumentsProvided == null) {
        break missingId;
      }

      id = R.id.explainAddressDocument;
      ToolkitButtonView explainAddressDocument = ViewBindings.findChildViewById(rootView, id);
      if (explainAddressDocument == null) {
        break missingId;
      }

      id = R.id.uploadAddressDocument;
      ToolkitButtonView uploadAddressDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddressDocument == null) {
        break missingId;
      }

      id = R.id.uploadAddressDocumentContainer;
      LinearLayout uploadAddressDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddressDocumentContainer == null) {
        break missingId;
      }

      // rootView is stored uncast, since any View type is accepted as this root.
      return new PrefundedProvideAddressDocumentsTaskBinding(rootView, addressDocumentsProvided,
          explainAddressDocument, uploadAddressDocument, uploadAddressDocumentContainer);
    }
    // Reached only through a break; id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
