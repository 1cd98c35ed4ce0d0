/*
 * Lazy singleton: get is synchronized, so concurrent first calls still create only one factory. It
 * keeps the application context rather than the caller's.
 */
package com.android.launcher3.graphics;

import android.content.Context;

/** The launcher's one drawable factory, looked up before drawables are made. */
public class DrawableFactory {
    private static DrawableFactory instance;

    public final Context context;

    private DrawableFactory(Context context) {
        this.context = context;
    }

    /** Returns the shared factory, made on first use with the application context. */
    public static synchronized DrawableFactory get(Context context) {
        if (instance == null) {
            // Later calls ignore their context argument and return this first instance.
            instance = new DrawableFactory(context.getApplicationContext());
        }
        return instance;
    }
}
