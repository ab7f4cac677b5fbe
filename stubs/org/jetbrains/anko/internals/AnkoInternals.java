// Stand-in for Anko commons (org.jetbrains.anko): starts an activity with the given extras.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    public static final AnkoInternals INSTANCE = new AnkoInternals();

    private AnkoInternals() {
    }

    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            if (value == null) intent.putExtra(param.getFirst(), (Serializable) null);
            else if (value instanceof Integer) intent.putExtra(param.getFirst(), (Integer) value);
            else if (value instanceof Long) intent.putExtra(param.getFirst(), (Long) value);
            else if (value instanceof Boolean) intent.putExtra(param.getFirst(), (Boolean) value);
            else if (value instanceof CharSequence) intent.putExtra(param.getFirst(), value.toString());
            else if (value instanceof Bundle) intent.putExtra(param.getFirst(), (Bundle) value);
            else if (value instanceof Parcelable) intent.putExtra(param.getFirst(), (Parcelable) value);
            else if (value instanceof Serializable) intent.putExtra(param.getFirst(), (Serializable) value);
            else throw new IllegalArgumentException("Intent extra " + param.getFirst() + " has wrong type " + value.getClass().getName());
        }
        // Unlike Anko, which starts the intent as it was built, this stub adds
        // FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
