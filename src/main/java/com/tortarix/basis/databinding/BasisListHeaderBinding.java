/*
 * Holds typed references to the views of the basis_list_header layout, so callers can reach the
 * action button, the text views and the divider without doing their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and either returns a filled binding or throws a NullPointerException naming the first id it
 * could not find. The root ConstraintLayout is also exposed as listItemContainer, so those two
 * fields refer to the same object.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitButtonView listHeaderAction;

  @NonNull
  public final ToolkitTextView listHeaderDescription;

  @NonNull
  public final View listHeaderDivider;

  @NonNull
  public final ToolkitTextView listHeaderTitle;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout listItemContainer;

  @NonNull
  public final ToolkitTextView primaryValue;

  private BasisListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitButtonView listHeaderAction, @NonNull ToolkitTextView listHeaderDescription,
      @NonNull View listHeaderDivider, @NonNull ToolkitTextView listHeaderTitle,
      @NonNull ConstraintLayout listItemContainer, @NonNull ToolkitTextView primaryValue) {
    this.rootView = rootView;
    this.listHeaderAction = listHeaderAction;
    this.listHeaderDescription = listHeaderDescription;
    this.listHeaderDivider = listHeaderDivider;
    this.listHeaderTitle = listHeaderTitle;
    this.listItemContainer = listItemContainer;
    this.primaryValue = primaryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent, while a non-null
    // parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.basis_list_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed.
    // Lookups run in field order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.listHeaderAction;
      ToolkitButtonView listHeaderAction = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderAction == null) {
        break missingId;
      }

      id = R.id.listHeaderDescription;
      ToolkitTextView listHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderDescription == null) {
        break missingId;
      }

      id = R.id.listHeaderDivider;
      View listHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderDivider == null) {
        break missingId;
      }

      id = R.id.listHeaderTitle;
      ToolkitTextView listHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTitle == null) {
        break missingId;
      }

      // There is no lookup here, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before primaryValue is checked.
      ConstraintLayout listItemContainer = (ConstraintLayout) rootView;

      id = R.id.primaryValue;
      ToolkitTextView primaryValue = ViewBindings.findChildViewById(rootView, id);
      if (primaryValue == null) {
        break missingId;
      }

      return new BasisListHeaderBinding((ConstraintLayout) rootView, listHeaderAction,
          listHeaderDescription, listHeaderDivider, listHeaderTitle, listItemContainer,
          primaryValue);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
