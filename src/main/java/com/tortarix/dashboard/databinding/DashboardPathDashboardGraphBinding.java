/*
 * Binds the views of a layout that is inflated straight into a parent supplied by the caller, so
 * the parent itself becomes the binding's root rather than a separate view from the layout.
 * inflate adds the layout's content to parent and then runs bind on parent. bind looks up nine
 * views among parent's descendants. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;
import com.tortarix.dashboard.ui.dashboard.PathProjectionView;

/**
 * A view binding for the dashboard_path_dashboard_graph.xml layout file.
 */
public final class DashboardPathDashboardGraphBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout degradedModeContainer;

  @NonNull
  public final ToolkitMulticolorImageView degradedModeImage;

  @NonNull
  public final TextView degradedModeMessage;

  @NonNull
  public final ToolkitSingleColorImageView deleteIcon;

  @NonNull
  public final RelativeLayout pathChangesContainer;

  @NonNull
  public final PathProjectionView pathProjectionView;

  @NonNull
  public final LinearLayout pathProjectionViewFrame;

  @NonNull
  public final ToolkitTextView projectionChangeDescription;

  @NonNull
  public final ToolkitTextView projectionChangeTitle;

  private DashboardPathDashboardGraphBinding(@NonNull View rootView,
      @NonNull LinearLayout degradedModeContainer,
      @NonNull ToolkitMulticolorImageView degradedModeImage,
      @NonNull TextView degradedModeMessage,
      @NonNull ToolkitSingleColorImageView deleteIcon,
      @NonNull RelativeLayout pathChangesContainer, @NonNull PathProjectionView pathProjectionView,
      @NonNull LinearLayout pathProjectionViewFrame,
      @NonNull ToolkitTextView projectionChangeDescription,
      @NonNull ToolkitTextView projectionChangeTitle) {
    this.rootView = rootView;
    this.degradedModeContainer = degradedModeContainer;
    this.degradedModeImage = degradedModeImage;
    this.degradedModeMessage = degradedModeMessage;
    this.deleteIcon = deleteIcon;
    this.pathChangesContainer = pathChangesContainer;
    this.pathProjectionView = pathProjectionView;
    this.pathProjectionViewFrame = pathProjectionViewFrame;
    this.projectionChangeDescription = projectionChangeDescription;
    this.projectionChangeTitle = projectionChangeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's content is added directly to it; this class has no
   * inflate overload without one.
   */
  @NonNull
  public static DashboardPathDashboardGraphBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with a named
    // NullPointerException before it reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // parent, so getRoot() on the result returns parent itself. Calling this twice on the same
    // parent adds the content twice.
    inflater.inflate(R.layout.dashboard_path_dashboard_graph, parent);
    return bind(parent);
  }

  @NonNull
  public static DashboardPathDashboardGraphBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Each lookup searches below rootView, so rootView must be the view the layout was inflated
    // into, not one of the layout's own views.
    missingId: {
      id = R.id.degradedModeContainer;
      LinearLayout degradedModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (degradedModeContainer == null) {
        break missingId;
      }

      id = R.id.degradedModeImage;
      ToolkitMulticolorImageView degradedModeImage = ViewBindings.findChildViewById(rootView, id);
      if (degradedModeImage == null) {
        break missingId;
      }

      id = R.id.degradedModeMessage;
      TextView degradedModeMessage = ViewBindings.findChildViewById(rootView, id);
      if (degradedModeMessage == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ToolkitSingleColorImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.pathChangesContainer;
      RelativeLayout pathChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathChangesContainer == null) {
        break missingId;
      }

      id = R.id.pathProjectionView;
      // The lookup's generic result is cast to PathProjectionView. A view with this id but of
      // another type fails with ClassCastException rather than reaching the missing-view error.
      PathProjectionView pathProjectionView = ViewBindings.findChildViewById(rootView, id);
      if (pathProjectionView == null) {
        break missingId;
      }

      id = R.id.pathProjectionViewFrame;
      LinearLayout pathProjectionViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (pathProjectionViewFrame == null) {
        break missingId;
      }

      id = R.id.projectionChangeDescription;
      ToolkitTextView projectionChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectionChangeDescription == null) {
        break missingId;
      }

      id = R.id.projectionChangeTitle;
      ToolkitTextView projectionChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectionChangeTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView is passed without a cast because
      // the root may be any parent view.
      return new DashboardPathDashboardGraphBinding(rootView, degradedModeContainer, degradedModeImage,
          degradedModeMessage, deleteIcon, pathChangesContainer, pathProjectionView,
          pathProjectionViewFrame, projectionChangeDescription, projectionChangeTitle);
    }
    // id is the one set just before the failing lookup. For example, it is R.id.deleteIcon when
    // the first three views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
