/*
 * Maps two flags to a banner exposure action. It returns START when the banner is visible but
 * tracking has not begun, REPORT when tracking has begun but the banner is hidden, and KEEP for
 * the two remaining combinations.
 */
package com.prilalin.aobama.ui.home;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public final class MallBannerExposureState {

    public static final MallBannerExposureState INSTANCE = new MallBannerExposureState();

    public enum Action {
        START,
        REPORT,
        KEEP;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public final Action resolveAction(boolean trackingStarted, boolean bannerVisible) {
        if (bannerVisible && !trackingStarted) {
            return Action.START;
        }
        if (!bannerVisible && trackingStarted) {
            return Action.REPORT;
        }
        return Action.KEEP;
    }
}
