/*
 * Binds the path_college_child_selection layout, whose root is a LoadingLayout, to typed fields
 * for an add-child button, explanation text, child spinner, bottom buttons, sticky bottom
 * container and radio group. Both inflate methods end in bind, which resolves six children by id
 * and throws a NullPointerException naming the first one absent. The root is exposed twice, as
 * getRoot() and as the loadingLayout field, and both refer to the same object.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.path.R;
import com.tortarix.views.AddButton;
import com.tortarix.views.LoadingLayout;

public final class PathCollegeChildSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final AddButton addChildButton;

  @NonNull
  public final TextView childExplanation;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so it can
   * never be missing.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TortarixSpinner selectChildSpinner;

  @NonNull
  public final ToolkitBottomButtonsView selectionContinue;

  @NonNull
  public final LinearLayout stickyBottomContainer;

  @NonNull
  public final ToolkitRadioGroup whoChildRadioGroup;

  /**
   * Private, so the only way in is through bind, which passes the root in both the rootView and
   * loadingLayout positions.
   */
  private PathCollegeChildSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull AddButton addChildButton, @NonNull TextView childExplanation,
      @NonNull LoadingLayout loadingLayout, @NonNull TortarixSpinner selectChildSpinner,
      @NonNull ToolkitBottomButtonsView selectionContinue,
      @NonNull LinearLayout stickyBottomContainer,
      @NonNull ToolkitRadioGroup whoChildRadioGroup) {
    this.rootView = rootView;
    this.addChildButton = addChildButton;
    this.childExplanation = childExplanation;
    this.loadingLayout = loadingLayout;
    this.selectChildSpinner = selectChildSpinner;
    this.selectionContinue = selectionContinue;
    this.stickyBottomContainer = stickyBottomContainer;
    this.whoChildRadioGroup = whoChildRadioGroup;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeChildSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and a true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.path_college_child_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeChildSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the final error name exactly the view whose lookup
      // returned null.
      id = R.id.addChildButton;
      AddButton addChildButton = ViewBindings.findChildViewById(rootView, id);
      if (addChildButton == null) {
        break missingId;
      }

      id = R.id.childExplanation;
      TextView childExplanation = ViewBindings.findChildViewById(rootView, id);
      if (childExplanation == null) {
        break missingId;
      }

      // No id is set or searched here, because the root itself is the loading layout. A root of
      // another type throws ClassCastException at this point, before selectChildSpinner and the
      // later views are looked up.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.selectChildSpinner;
      TortarixSpinner selectChildSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectChildSpinner == null) {
        break missingId;
      }

      id = R.id.selectionContinue;
      ToolkitBottomButtonsView selectionContinue = ViewBindings.findChildViewById(rootView, id);
      if (selectionContinue == null) {
        break missingId;
      }

      id = R.id.stickyBottomContainer;
      LinearLayout stickyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottomContainer == null) {
        break missingId;
      }

      id = R.id.whoChildRadioGroup;
      ToolkitRadioGroup whoChildRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (whoChildRadioGroup == null) {
        break missingId;
      }

      // The same LoadingLayout instance goes in as both the root and loadingLayout.
      return new PathCollegeChildSelectionBinding((LoadingLayout) rootView, addChildButton,
          childExplanation, loadingLayout, selectChildSpinner, selectionContinue,
          stickyBottomContainer, whoChildRadioGroup);
    }
    // Reached only after a break; id then holds one of the six looked-up ids, never one for
    // loadingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
