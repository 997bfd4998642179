/*
 * Binds the snackbar layout's card root and its action button, title and description text views to
 * typed fields, so callers can reach them without their own lookups. The inflate methods build the
 * view tree and pass its root to bind. bind finds each child by id and either returns the binding
 * or throws an exception that names the first id it could not find. The card root is reachable
 * both through getRoot and through snackbarContainer, because bind uses the root it is given as
 * that container.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitTortarixSnackbarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ToolkitButtonView action;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final MaterialCardView snackbarContainer;

  @NonNull
  public final ToolkitTextView title;

  private UiToolkitTortarixSnackbarBinding(@NonNull MaterialCardView rootView,
      @NonNull ToolkitButtonView action, @NonNull ToolkitTextView description,
      @NonNull MaterialCardView snackbarContainer, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.snackbarContainer = snackbarContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitTortarixSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitTortarixSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params. The view is
    // added by hand below, so the value returned is the inflated card and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ui_toolkit_tortarix_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitTortarixSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the exception after the block names that resource.
    missingId: {
      id = R.id.action;
      ToolkitButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The container is not looked up; the root itself is cast, so bind throws ClassCastException
      // when given a view that is not a MaterialCardView.
      MaterialCardView snackbarContainer = (MaterialCardView) rootView;

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UiToolkitTortarixSnackbarBinding((MaterialCardView) rootView, action,
          description, snackbarContainer, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
