package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class ContainsFilter extends BaseFilter {
    public ContainsFilter(HashSet hashSet,HashMap hashMap){
        super(hashSet,hashMap);
    }

    @Override // unnamed.BaseFilter
    public boolean isAllowed(String str) {
        return this.allowedValues.contains(str);
    }

    @Override // unnamed.BaseFilter
    public boolean isAllowedIn(HashSet hashSet,String str) {
        // Ignores allowedValues and tests only the caller's set.
        return hashSet.contains(str);
    }
}
