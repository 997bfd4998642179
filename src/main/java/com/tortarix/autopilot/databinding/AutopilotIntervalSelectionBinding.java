/*
 * Holds typed references to the views of the autopilot_interval_selection layout so callers skip
 * repeated lookups. Both inflate overloads read the layout and pass its root to bind. bind finds
 * each required child by ID and throws a NullPointerException naming the first one that is
 * missing. The root must be a LoadingLayout, and that one object is stored twice: as the private
 * root returned by getRoot and as the public loadingLayout field.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotIntervalSelectionBinding implements ViewBinding {
  /**
   * Same object as loadingLayout; handed out through getRoot as the ViewBinding root.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView autopilotSettingsDescription;

  @NonNull
  public final ToolkitTextView autopilotSettingsTitle;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final EditInformationView intervalEditView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final EditInformationView startDateEditView;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private AutopilotIntervalSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView autopilotSettingsDescription,
      @NonNull ToolkitTextView autopilotSettingsTitle,
      @NonNull ToolkitBottomButtonsView bottomButtons,
      @NonNull EditInformationView intervalEditView, @NonNull LoadingLayout loadingLayout,
      @NonNull EditInformationView startDateEditView) {
    this.rootView = rootView;
    this.autopilotSettingsDescription = autopilotSettingsDescription;
    this.autopilotSettingsTitle = autopilotSettingsTitle;
    this.bottomButtons = bottomButtons;
    this.intervalEditView = intervalEditView;
    this.loadingLayout = loadingLayout;
    this.startDateEditView = startDateEditView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotIntervalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotIntervalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the layout's own root, which bind needs. Attaching is then done by hand, so
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.autopilot_interval_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotIntervalSelectionBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.autopilotSettingsDescription;
      ToolkitTextView autopilotSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (autopilotSettingsDescription == null) {
        break missingId;
      }

      id = R.id.autopilotSettingsTitle;
      ToolkitTextView autopilotSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (autopilotSettingsTitle == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.intervalEditView;
      EditInformationView intervalEditView = ViewBindings.findChildViewById(rootView, id);
      if (intervalEditView == null) {
        break missingId;
      }

      // The root is itself the loading layout, so a root of another type fails here with
      // ClassCastException, before the startDateEditView check runs.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.startDateEditView;
      EditInformationView startDateEditView = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditView == null) {
        break missingId;
      }

      return new AutopilotIntervalSelectionBinding((LoadingLayout) rootView,
          autopilotSettingsDescription, autopilotSettingsTitle, bottomButtons, intervalEditView,
          loadingLayout, startDateEditView);
    }
    // Reached only through a break, with id still holding the failed lookup. A missing
    // intervalEditView gives a message ending in a name of the form package:id/intervalEditView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
