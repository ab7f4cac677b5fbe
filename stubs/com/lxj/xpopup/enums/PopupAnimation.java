// Stand-in for XPopup (com.lxj.xpopup): the kinds of show and dismiss animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromBottom, TranslateFromLeft, TranslateFromRight,
    TranslateFromTop, TranslateFromBottom, NoAnimation
}
