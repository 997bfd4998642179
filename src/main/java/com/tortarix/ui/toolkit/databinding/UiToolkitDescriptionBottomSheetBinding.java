/*
 * Binds the description bottom sheet layout, a NestedScrollView whose descendants include title
 * and description text views, a page navigation bar and several LinearLayout containers. Callers
 * either inflate it detached or into a parent, and bind then locates all six child views by ID,
 * returning them together or failing on the first one absent. The scroll view root is exposed
 * through a getRoot that returns NestedScrollView, so callers need no cast.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitDescriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ToolkitTextView bottomSheetDescription;

  @NonNull
  public final LinearLayout bottomSheetDescriptionCustomView;

  @NonNull
  public final ToolkitPageNavigationBar bottomSheetNavBar;

  @NonNull
  public final ToolkitTextView bottomSheetTitle;

  @NonNull
  public final LinearLayout container;

  private UiToolkitDescriptionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout actionContainer, @NonNull ToolkitTextView bottomSheetDescription,
      @NonNull LinearLayout bottomSheetDescriptionCustomView,
      @NonNull ToolkitPageNavigationBar bottomSheetNavBar, @NonNull ToolkitTextView bottomSheetTitle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.bottomSheetDescription = bottomSheetDescription;
    this.bottomSheetDescriptionCustomView = bottomSheetDescriptionCustomView;
    this.bottomSheetNavBar = bottomSheetNavBar;
    this.bottomSheetTitle = bottomSheetTitle;
    this.container = container;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, matching the cast done in bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitDescriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout parameters
    // from, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitDescriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the root's layout
    // parameters, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.ui_toolkit_description_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitDescriptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups must succeed in turn; the first failure breaks out with id still set
    // to that view's ID.
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheetDescription;
      ToolkitTextView bottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.bottomSheetDescriptionCustomView;
      LinearLayout bottomSheetDescriptionCustomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDescriptionCustomView == null) {
        break missingId;
      }

      id = R.id.bottomSheetNavBar;
      ToolkitPageNavigationBar bottomSheetNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavBar == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      ToolkitTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a NestedScrollView; a different root throws
      // ClassCastException even after all lookups succeeded.
      return new UiToolkitDescriptionBottomSheetBinding((NestedScrollView) rootView, actionContainer,
          bottomSheetDescription, bottomSheetDescriptionCustomView, bottomSheetNavBar,
          bottomSheetTitle, container);
    }
    // For example, if every view but container is present, the five earlier lookups succeed, id
    // ends as R.id.container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
