/*
 * Gives typed access to the four required views of the activity_create_health_account layout.
 * inflate builds the tree, and bind checks for and collects the toolbar, the image and the two
 * text views. The private constructor stores them, and getRoot returns the top RelativeLayout.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityCreateHealthAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included toolbar layout, not the included view itself.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView tvStartCreate;

  @NonNull
  public final TextView tvTitle;

  private ActivityCreateHealthAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull ImageView mImage,
      @NonNull TextView tvStartCreate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mImage = mImage;
    this.tvStartCreate = tvStartCreate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateHealthAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateHealthAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; if attachToParent is
    // true, the next lines add it to parent, which must then not be null.
    View root = inflater.inflate(R.layout.activity_create_health_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateHealthAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break lands in the error path with the id
    // of the first view not found. If mImage is absent, tvStartCreate and tvTitle are never
    // searched.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.tvStartCreate;
      TextView tvStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCreate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs a RelativeLayout root.
      return new ActivityCreateHealthAccountBinding((RelativeLayout) rootView,
          binding_includeToolBar, mImage, tvStartCreate, tvTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
