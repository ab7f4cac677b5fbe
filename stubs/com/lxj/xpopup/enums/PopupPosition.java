// Stand-in for XPopup (com.lxj.xpopup): where an attached popup sits beside its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
