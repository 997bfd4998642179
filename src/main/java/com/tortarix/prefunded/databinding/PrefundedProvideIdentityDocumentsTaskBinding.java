/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself is the binding's root. inflate adds the layout's views to the parent and then
 * hands that parent to bind. bind looks up four required children by ID and stores them in public
 * final fields. Any missing child stops binding with a NullPointerException naming that ID's
 * resource.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.prefunded.R;

public final class PrefundedProvideIdentityDocumentsTaskBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the parent, not a view the inflater
   * created.
   */
  private final View rootView;

  public final ToolkitButtonView explainIdentityDocument;

  public final LinearLayout identityDocumentsProvided;

  public final ToolkitButtonView uploadIdentityDocument;

  public final LinearLayout uploadIdentityDocumentContainer;

  private PrefundedProvideIdentityDocumentsTaskBinding(View rootView,
      ToolkitButtonView explainIdentityDocument, LinearLayout identityDocumentsProvided,
      ToolkitButtonView uploadIdentityDocument, LinearLayout uploadIdentityDocumentContainer) {
    this.rootView = rootView;
    this.explainIdentityDocument = explainIdentityDocument;
    this.identityDocumentsProvided = identityDocumentsProvided;
    this.uploadIdentityDocument = uploadIdentityDocument;
    this.uploadIdentityDocumentContainer = uploadIdentityDocumentContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PrefundedProvideIdentityDocumentsTaskBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is mandatory because the two-argument inflate call attaches the layout's views to
    // it, and that same parent is the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.prefunded_provide_identity_documents_task, parent);
    return bind(parent);
  }

  public static PrefundedProvideIdentityDocumentsTaskBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id set
    // to the first child not found. For example, if identityDocumentsProvided is absent, the
    // message names that ID and the last two children are never searched.
    missingId: {
      id = R.id.explainIdentityDocument;
      ToolkitButtonView explainIdentityDocument = ViewBindings.findChildViewById(rootView, id);
      if (explainIdentityDocument == null) {
        break missingId;
      }

      id = R.id.identityDocumentsProvided;
      LinearLayout identityDocumentsProvided = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentsProvided == null) {
        break missingId;
      }

      id = R.id.uploadIdentityDocument;
      ToolkitButtonView uploadIdentityDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdentityDocument == null) {
        break missingId;
      }

      id = R.id.uploadIdentityDocumentContainer;
      LinearLayout uploadIdentityDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdentityDocumentContainer == null) {
        break missingId;
      }

      return new PrefundedProvideIdentityDocumentsTaskBinding(rootView, explainIdentityDocument,
          identityDocumentsProvided, uploadIdentityDocument, uploadIdentityDocumentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
