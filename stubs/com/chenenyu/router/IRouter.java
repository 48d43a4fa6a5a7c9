/*
 * Stand-in for the router library's request builder (com.chenenyu.router, not served by any
 * registry): the extras to hand on, and go() that starts the class registered under the key.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;

public class IRouter {
    private final String key;
    private final Bundle extras = new Bundle();

    IRouter(String key) {
        this.key = key;
    }

    public IRouter with(Bundle bundle) {
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public IRouter with(String name, Object value) {
        if (value instanceof Parcelable) {
            extras.putParcelable(name, (Parcelable) value);
        } else {
            extras.putSerializable(name, (Serializable) value);
        }
        return this;
    }

    public void go(Context context) {
        Class<?> target = Router.routes().get(key);
        if (target == null) {
            Log.w("Router", "no route registered under " + key);
            return;
        }
        Intent intent = new Intent(context, target).putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
