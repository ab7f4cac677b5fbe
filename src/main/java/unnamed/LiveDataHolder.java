/*
 * Holds three public LiveData references with no logic; callers assign and read them directly.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class LiveDataHolder {
    public LiveData primaryLiveData;
    public LiveData secondaryLiveData;
    public LiveData tertiaryLiveData;
}
