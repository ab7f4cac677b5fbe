/*
 * Shows chat sessions in titled groups, and each group row holds its own vertical RecyclerView of
 * session titles. Binding a group row creates a new ChattingChildLayoutAdapter for the inner list
 * and submits the group's sessions. When a listener is set, clicks on a session's R.id.imaMore
 * view go through onMoreClicked to that listener, with the inner adapter, the clicked session, the
 * view and the position within the group. Callers can use that inner adapter to change that list
 * directly. The listener is read at bind time, so only rows bound after setListener get the click
 * handler.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.ChatSessionBean;
import com.prilalin.library.data.ChatSessionGroupBean;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.LayoutAllHistoryConversationViewBinding;
import com.prilalin.sports.watch.databinding.LayoutChattingChildViewBinding;
import com.prilalin.sports.watch.util.SpacesItemDecoration;

import kotlin.jvm.functions.Function4;
import unnamed.RecyclerViewUtils;

public final class AllHistoryConversationAdapter
   extends BaseQuickAdapter<ChatSessionGroupBean, AllHistoryConversationAdapter.VH> {
   /**
    * One decoration instance shared by every inner list; its constructor arguments go to
    * SpacesItemDecoration as they stand.
    */
   public final SpacesItemDecoration decoration = new SpacesItemDecoration(12, false);
   public Function4<? super ChattingChildLayoutAdapter, ? super ChatSessionBean, ? super View, ? super Integer, kotlin.Unit> listener;

   public AllHistoryConversationAdapter() {
      super();
   }

   /**
    * Looks the session up in the inner adapter by the clicked position; if no item is found there,
    * the listener is not called.
    */
   public static final void onMoreClicked(Function4<? super ChattingChildLayoutAdapter, ? super ChatSessionBean, ? super View, ? super Integer, kotlin.Unit> listener, AllHistoryConversationAdapter.ChattingChildLayoutAdapter childAdapter, BaseQuickAdapter adapter, View view, int position) {
      ChatSessionBean item = (ChatSessionBean) adapter.getItem(position);
      if (item != null) {
         listener.invoke(childAdapter, item, view, position);
      }
   }

   @Override
   public AllHistoryConversationAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      return new AllHistoryConversationAdapter.VH(parent);
   }

   @Override
   public void onBindViewHolder(AllHistoryConversationAdapter.VH holder, int position, ChatSessionGroupBean bean) {
      LayoutAllHistoryConversationViewBinding binding = holder.getBinding();
      binding.tvTitle.setText(bean != null ? bean.getTitle() : null);
      RecyclerView mRecyclerView = binding.mRecyclerView;
      // The layout manager is set on every bind, since the holder's inner RecyclerView may have
      // been showing another group.
      RecyclerViewUtils.setLayoutManager(mRecyclerView, RecyclerView.VERTICAL);
      // Held views are rebound many times; checking the count keeps the shared decoration from
      // being added again on each bind, which would sum its offsets once per copy.
      if (mRecyclerView.getItemDecorationCount() == 0) {
         mRecyclerView.addItemDecoration(this.decoration);
      }

      // A fresh inner adapter per bind means no items or click handlers carry over from the group
      // this row showed before.
      AllHistoryConversationAdapter.ChattingChildLayoutAdapter childAdapter = new AllHistoryConversationAdapter.ChattingChildLayoutAdapter();
      mRecyclerView.setAdapter(childAdapter);
      childAdapter.submitList(bean != null ? bean.getList() : null);
      Function4<? super ChattingChildLayoutAdapter, ? super ChatSessionBean, ? super View, ? super Integer, kotlin.Unit> listener = this.listener;
      // Without a listener at bind time, the more view in this group's rows gets no click handler.
      if (listener != null) {
         childAdapter.addOnItemChildClickListener(R.id.imaMore,
            (adapter, view, childPosition) -> onMoreClicked(listener, childAdapter, adapter, view, childPosition));
      }

   }

   public final void setListener(Function4<? super ChattingChildLayoutAdapter, ? super ChatSessionBean, ? super View, ? super Integer, kotlin.Unit> listener) {
      this.listener = listener;
   }

   /**
    * Inner adapter for one group's sessions; each row shows only the session title.
    */
   public static final class ChattingChildLayoutAdapter
      extends BaseQuickAdapter<ChatSessionBean, AllHistoryConversationAdapter.ChattingChildLayoutAdapter.VH> {
      public ChattingChildLayoutAdapter() {
         super();
      }

      @Override
      public AllHistoryConversationAdapter.ChattingChildLayoutAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
         return new AllHistoryConversationAdapter.ChattingChildLayoutAdapter.VH(parent);
      }

      @Override
      public void onBindViewHolder(AllHistoryConversationAdapter.ChattingChildLayoutAdapter.VH holder, int position, ChatSessionBean bean) {
         holder.getBinding().tvTitle.setText(bean != null ? bean.getTitle() : null);
      }

      public static final class VH extends RecyclerView.ViewHolder {
         public final LayoutChattingChildViewBinding binding;

         public VH(ViewGroup parent) {
            this(parent, LayoutChattingChildViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
         }

         public VH(ViewGroup parent, LayoutChattingChildViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
         }

         public final LayoutChattingChildViewBinding getBinding() {
            return this.binding;
         }
      }
   }

   /**
    * Holder for a group row; its binding supplies the title and the inner RecyclerView.
    */
   public static final class VH extends RecyclerView.ViewHolder {
      public final LayoutAllHistoryConversationViewBinding binding;

      public VH(ViewGroup parent) {
         this(parent, LayoutAllHistoryConversationViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH(ViewGroup parent, LayoutAllHistoryConversationViewBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final LayoutAllHistoryConversationViewBinding getBinding() {
         return this.binding;
      }
   }
}
