/*
 * A fragment that only supplies its view binding: initData does nothing, so the image-text layout
 * is shown with no data loaded through the HomeViewModel it is typed with.
 */
package com.prilalin.aobama.ui.user.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilalin.aobama.base.BaseVMFragment;
import com.prilalin.aobama.databinding.FragmentImageTextBinding;
import com.prilalin.aobama.viewmodel.HomeViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectImageTextFragment extends BaseVMFragment<HomeViewModel, FragmentImageTextBinding> {
   public static final CollectImageTextFragment.Companion Companion = new CollectImageTextFragment.Companion((DefaultConstructorMarker)null);

   @Override
   public void initData() {
   }

   @Override
   public FragmentImageTextBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
      // Inflates with the fragment's own inflater and no parent, so both parameters go unused and
      // the root is not attached to container here.
      FragmentImageTextBinding binding = FragmentImageTextBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
