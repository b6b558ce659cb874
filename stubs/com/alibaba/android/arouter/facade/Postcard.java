// Stand-in for ARouter's Postcard: the extras of one navigation, and navigation() to the @Route class.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    /** Starts the activity of the path, or returns a new instance of its fragment; null when no class has it. */
    public Object navigation() {
        Class<?> target = ARouter.getInstance().find(path);
        if (target == null) {
            Log.w("ARouter", "There is no route match the path [" + path + "]");
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context context = ARouter.getInstance().getContext();
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return null;
        }
        try {
            // Every route that is not an Activity is cast to Fragment here, whereas ARouter also
            // serves provider services.
            Fragment fragment = (Fragment) target.newInstance();
            fragment.setArguments(extras);
            return fragment;
        } catch (ReflectiveOperationException e) {
            // ARouter logs a failed fragment creation and returns null, but this stub throws
            // instead.
            throw new IllegalStateException("Cannot create " + target, e);
        }
    }
}
