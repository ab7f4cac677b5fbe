// Stand-in for WheelView (com.wx.wheelview, not served): shows each item of the wheel's data as
// its text.
package com.wx.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {
    public ArrayWheelAdapter(Context context) {}
}
