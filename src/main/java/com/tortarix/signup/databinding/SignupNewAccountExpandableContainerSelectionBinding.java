/*
 * Gives an expandable selection container typed access to its headline, description, action text,
 * caret image and feature set notice. inflate requires a parent and inflates the layout directly
 * into it, so the binding's root is that parent and not a newly created view. bind then finds the
 * five children under the root by id in declaration order and throws, naming the first id it
 * cannot find.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.signup.R;
import com.tortarix.ui.MessageWellView;

public final class SignupNewAccountExpandableContainerSelectionBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent container
   * rather than a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ToolkitSingleColorImageView caretImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final MessageWellView featureSetNotice;

  @NonNull
  public final TextView headline;

  private SignupNewAccountExpandableContainerSelectionBinding(@NonNull View rootView,
      @NonNull TextView action, @NonNull ToolkitSingleColorImageView caretImage,
      @NonNull TextView description, @NonNull MessageWellView featureSetNotice,
      @NonNull TextView headline) {
    this.rootView = rootView;
    this.action = action;
    this.caretImage = caretImage;
    this.description = description;
    this.featureSetNotice = featureSetNotice;
    this.headline = headline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountExpandableContainerSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check makes a null parent fail here with the message "parent", before the inflater
    // runs. The layout cannot be inflated without a parent because it is always inflated into one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent and returns parent. Its result is
    // therefore ignored, and bind searches from parent instead.
    inflater.inflate(R.layout.signup_new_account_expandable_container_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static SignupNewAccountExpandableContainerSelectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. Only one
    // missing view is reported even when several are absent, and the checks after it never run.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.caretImage;
      ToolkitSingleColorImageView caretImage = ViewBindings.findChildViewById(rootView, id);
      if (caretImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.featureSetNotice;
      MessageWellView featureSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (featureSetNotice == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      return new SignupNewAccountExpandableContainerSelectionBinding(rootView, action, caretImage,
          description, featureSetNotice, headline);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
