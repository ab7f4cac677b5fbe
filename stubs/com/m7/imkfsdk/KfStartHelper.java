// Stand-in for the 7moor customer chat SDK (com.m7.imkfsdk, not served): the customer chat is a
// remote service that is not rebuilt here, so starting a chat tells the user it is not available.
package com.m7.imkfsdk;

import android.content.Context;
import android.widget.Toast;

import com.moor.imkf.listener.IMoorImageLoader;
import com.moor.imkf.utils.YKFUtils;

public class KfStartHelper {
    private static KfStartHelper instance;
    private final Context context;
    private IMoorImageLoader imageLoader;

    public KfStartHelper(Context context) { this.context = context; }

    public static synchronized KfStartHelper getInstance() {
        if (instance == null) instance = new KfStartHelper(YKFUtils.getInstance().getApplication());
        return instance;
    }

    public void setImageLoader(IMoorImageLoader imageLoader) { this.imageLoader = imageLoader; }

    public void initSdkChat(String accessId, String userName, String userId) {
        if (context != null) Toast.makeText(context, "Customer chat not available", Toast.LENGTH_SHORT).show();
    }
}
