/*
 * Binds the activity_history_conversation layout to a typed holder. inflate creates the tree and
 * passes its LinearLayout root to bind, which finds the toolbar include, an EditText, a
 * MultiplyStateView and a RecyclerView by id. The holder exists only when all four were found, so
 * its public fields are never null. An absent id makes bind throw a NullPointerException naming
 * that id.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.prilalin.sports.watch.R;

public final class ActivityHistoryConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final EditText mEditTextName;

  /**
   * bind casts the lookup to MultiplyStateView, so the layout must use that class or a subclass
   * under mMultiStateView.
   */
  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityHistoryConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull EditText mEditTextName,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mEditTextName = mEditTextName;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the returned view is the inflated root, not parent, which bind needs; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_history_conversation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so the message after a break names the first id
    // missing in the order toolbar, EditText, MultiplyStateView, RecyclerView.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mEditTextName;
      EditText mEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextName == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching the type getRoot declares.
      return new ActivityHistoryConversationBinding((LinearLayout) rootView, binding_includeToolBar,
          mEditTextName, mMultiStateView, mRecyclerView);
    }
    // getResourceName converts the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
