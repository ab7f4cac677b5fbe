/*
 * Inflates or binds the dialog_campaign_manifesto layout and exposes its root LinearLayout and
 * four child views as typed fields. Both inflate overloads end in bind, and only bind calls the
 * private constructor, so an instance exists only when all four views were found.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogCampaignManifestoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSportDeclaration;

  @NonNull
  public final ImageView imgAiDeclaration;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final TextView tvSave;

  private DialogCampaignManifestoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSportDeclaration, @NonNull ImageView imgAiDeclaration,
      @NonNull ImageView imgDismiss, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etSportDeclaration = etSportDeclaration;
    this.imgAiDeclaration = imgAiDeclaration;
    this.imgDismiss = imgDismiss;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignManifestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignManifestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it. Attaching is done by
    // hand below, so attachToParent must never be true with a null parent.
    View root = inflater.inflate(R.layout.dialog_campaign_manifesto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignManifestoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etSportDeclaration;
      // The lookup searches the children of rootView and their descendants, never rootView itself.
      // Because id is set first, a break leaves it naming the view that was missing.
      EditText etSportDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etSportDeclaration == null) {
        break missingId;
      }

      id = R.id.imgAiDeclaration;
      ImageView imgAiDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (imgAiDeclaration == null) {
        break missingId;
      }

      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new DialogCampaignManifestoBinding((LinearLayout) rootView, etSportDeclaration,
          imgAiDeclaration, imgDismiss, tvSave);
    }
    // Resolves the numeric ID to its resource name, so the exception message names the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
