package com.prilalin.aobama;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Finding what a screen shows, as a user looks for it. */
public final class Views {
    private Views() {
    }

    /** The first shown view of {@code id} under {@code root} whose text holds {@code text} (null: any). */
    public static View find(View root, int id, String text) {
        if (root.getId() == id && root.isShown()
                && (text == null || root instanceof TextView && ((TextView) root).getText().toString().contains(text))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of class {@code type} under {@code root}. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown list of {@code id} on {@code screen}, once it holds {@code rows} rows or more (from the server). */
    public static RecyclerView list(android.app.Activity screen, int id, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        ServerData.await("a list of " + rows + " shows", () -> (list[0] = list(screen.getWindow().getDecorView(), id, rows)) != null);
        return list[0];
    }

    private static RecyclerView list(View root, int id, int rows) {
        if (root.getId() == id && root instanceof RecyclerView && root.isShown()) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) root).getAdapter();
            if (adapter != null && adapter.getItemCount() >= rows) return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), id, rows);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The row at {@code position} of a list, laid out as when the user scrolls it into view (a
     * list squeezed to no height by the screen around it lays out no row).
     */
    public static View row(RecyclerView list, int position) {
        int width = View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        list.scrollToPosition(position);
        list.measure(width, height);
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
