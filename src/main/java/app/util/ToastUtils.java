/*
 * Static helpers that toast a message through ToastCompat with AppConfig's context; show uses the
 * short duration and showLong the long one.
 */
package app.util;

import android.widget.Toast;

import config.AppConfig;

/**
 * Toasts on the application context through ToastCompat.
 */
public class ToastUtils
{
    public static void show(String msg)
    {
        ToastCompat.makeText(AppConfig.INSTANCE.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg)
    {
        ToastCompat.makeText(AppConfig.INSTANCE.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
