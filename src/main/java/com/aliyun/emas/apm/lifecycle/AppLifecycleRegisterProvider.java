/*
 * Hooks app startup through a content provider: when Android creates the provider, onCreate
 * registers an AppLifecycleCallbacks instance with the Application so it receives activity
 * lifecycle callbacks, while the data methods return null, zero or an empty string.
 */
package com.aliyun.emas.apm.lifecycle;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.aliyun.emas.apm.AppLifecycleCallbacks;

public class AppLifecycleRegisterProvider extends ContentProvider {

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // getContext() is null until the provider is attached, and the cast expects the
        // application context to be an Application.
        if (context != null) {
            ((Application) context.getApplicationContext())
                    .registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        }
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(
            Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
