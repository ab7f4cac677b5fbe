/*
 * Pairs a badge with whether it is unlocked; the hash is the badge hash times 31, plus one when
 * unlocked.
 */
package unnamed;

import com.prilalin.library.data.ChildHonorBadgeItemBean;

public final record BadgeGalleryItem(ChildHonorBadgeItemBean badge, boolean unlocked) {

    @Override
    public int hashCode() {
        return badge.hashCode() * 31 + (unlocked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BadgeGalleryItem(badge=" + badge + ", unlocked=" + unlocked + ")";
    }
}
