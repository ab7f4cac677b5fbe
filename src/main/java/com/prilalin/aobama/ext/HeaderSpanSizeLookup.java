/*
 * Gives adapter position 0 a span size of 2 and every other position a span size of 1.
 */
package com.prilalin.aobama.ext;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
