/*
 * Binds a scan-list item layout, with a cover image and two text views, to typed fields. inflate
 * creates the view tree and bind checks that each of the three children exists before it builds
 * the immutable holder. A missing child raises a NullPointerException that names its resource ID.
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

import com.prilalin.sports.watch.R;

public final class AdapterScanDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvName;

  private AdapterScanDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCover,
      @NonNull TextView tvDeviceName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvDeviceName = tvDeviceName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView is called manually only when attachToParent is true, callers that need an
    // unattached view, such as RecyclerView item creation, pass false and keep the parent for
    // layout params.
    View root = inflater.inflate(R.layout.adapter_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScanDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Order is imageCover, tvDeviceName, tvName, and the first one that is missing ends the block
    // with its ID left in id.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new AdapterScanDeviceBinding((RelativeLayout) rootView, imageCover, tvDeviceName,
          tvName);
    }
    // getResourceName converts the failing ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
