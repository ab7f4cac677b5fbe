/*
 * Groups three public LiveData fields named loading, data and error.
 */
package unnamed;

import androidx.lifecycle.LiveData;

/**
 * 持有多个LiveData的容器类
 *
 **/
public class LiveDataBundle {
    public  LiveData loading;

    public LiveData data;

    public LiveData error;
}
