/*
 * Decides whether a value is allowed by set membership, checked either in the inherited
 * allowedValues set or in a set the caller passes in.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class ContainsFilter extends BaseFilter {
    public ContainsFilter(HashSet hashSet,HashMap hashMap){
        super(hashSet,hashMap);
    }

    @Override
    public boolean isAllowed(String value) {
        return this.allowedValues.contains(value);
    }

    @Override
    public boolean isAllowedIn(HashSet hashSet,String value) {
        return hashSet.contains(value);
    }
}
