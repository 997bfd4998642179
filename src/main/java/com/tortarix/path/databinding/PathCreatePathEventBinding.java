/*
 * Holds typed references to the views of the path_create_path_event layout, so callers can reach
 * them without doing their own lookups. Both inflate methods end in bind, which can also be called
 * on a view inflated elsewhere. bind resolves five PathEventCreateView cards and a LinearLayout by
 * id, and it builds the holder only when every one was found. The root must be a LoadingLayout,
 * and it is exposed twice: through getRoot and through the loadingLayout field.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.path.ui.pathevent.PathEventCreateView;
import com.tortarix.views.LoadingLayout;

public final class PathCreatePathEventBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final PathEventCreateView collegePlanningCard;

  @NonNull
  public final PathEventCreateView futureExpenseCard;

  @NonNull
  public final PathEventCreateView homePlanningCard;

  /**
   * This is the same object as the root view, because bind fills it by casting the root rather
   * than by looking up an id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout pathEventContainer;

  @NonNull
  public final PathEventCreateView travelPlanningCard;

  @NonNull
  public final PathEventCreateView windfallCard;

  /**
   * Because the constructor is private, bind is the only place that builds an instance, so every
   * field it sets has already passed a null check.
   */
  private PathCreatePathEventBinding(@NonNull LoadingLayout rootView,
      @NonNull PathEventCreateView collegePlanningCard,
      @NonNull PathEventCreateView futureExpenseCard,
      @NonNull PathEventCreateView homePlanningCard, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout pathEventContainer, @NonNull PathEventCreateView travelPlanningCard,
      @NonNull PathEventCreateView windfallCard) {
    this.rootView = rootView;
    this.collegePlanningCard = collegePlanningCard;
    this.futureExpenseCard = futureExpenseCard;
    this.homePlanningCard = homePlanningCard;
    this.loadingLayout = loadingLayout;
    this.pathEventContainer = pathEventContainer;
    this.travelPlanningCard = travelPlanningCard;
    this.windfallCard = windfallCard;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCreatePathEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCreatePathEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. When
    // attachToParent is true the view is attached here by hand, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.path_create_path_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCreatePathEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this block and skips the return, leaving id set to the lookup
    // that failed. For example, if only homePlanningCard is absent, the first two lookups pass, id
    // is R.id.homePlanningCard at the break, and the later lookups never run.
    missingId: {
      id = R.id.collegePlanningCard;
      PathEventCreateView collegePlanningCard = ViewBindings.findChildViewById(rootView, id);
      if (collegePlanningCard == null) {
        break missingId;
      }

      id = R.id.futureExpenseCard;
      PathEventCreateView futureExpenseCard = ViewBindings.findChildViewById(rootView, id);
      if (futureExpenseCard == null) {
        break missingId;
      }

      id = R.id.homePlanningCard;
      PathEventCreateView homePlanningCard = ViewBindings.findChildViewById(rootView, id);
      if (homePlanningCard == null) {
        break missingId;
      }

      // If the layout root is not a LoadingLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.pathEventContainer;
      LinearLayout pathEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathEventContainer == null) {
        break missingId;
      }

      id = R.id.travelPlanningCard;
      PathEventCreateView travelPlanningCard = ViewBindings.findChildViewById(rootView, id);
      if (travelPlanningCard == null) {
        break missingId;
      }

      id = R.id.windfallCard;
      PathEventCreateView windfallCard = ViewBindings.findChildViewById(rootView, id);
      if (windfallCard == null) {
        break missingId;
      }

      return new PathCreatePathEventBinding((LoadingLayout) rootView, collegePlanningCard,
          futureExpenseCard, homePlanningCard, loadingLayout, pathEventContainer,
          travelPlanningCard, windfallCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
