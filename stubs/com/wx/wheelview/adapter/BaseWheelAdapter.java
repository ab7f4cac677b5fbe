// Stand-in for WheelView (com.wx.wheelview, not served): the adapter a wheel takes.
package com.wx.wheelview.adapter;

public abstract class BaseWheelAdapter<T> {}
