package com.prilalin.sports.watch.kt;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Needs a grid of at least two columns, since GridLayoutManager rejects a span size above its span
 * count.
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        // The first item spans two columns, all others one.
        return position == 0 ? 2 : 1;
    }
}
