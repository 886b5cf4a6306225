/*
 * Toast subclass that, below Android P, wraps the platform toast's internal show runnable and
 * handler callback. Exceptions thrown while the toast is shown are then passed to the registered
 * ErrorListeners instead of propagating. makeText builds the toast from the platform's own
 * notification layout and falls back to a plain Toast if that fails. The reflection helpers find a
 * field by walking up the class chain, then read or write it, returning null or doing nothing on
 * any failure. show installs the hooks once per instance before calling Toast.show.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;

public class ToastCompat extends Toast
{
    /**
     * Static, so all instances share it: every SafeRunnable and SafeHandlerCallback reports to
     * this same list, in insertion order. The list has no synchronization.
     */
    public final static List<ErrorListener> listeners = new LinkedList<ErrorListener>();
    /**
     * hookToastHandlers sets this at its start, even if hooking then fails, so show never tries
     * twice on the same toast.
     */
    public boolean hooked = false;

    public static List getListeners()
    {
        return listeners;
    }

    public ToastCompat(Context context)
    {
        super(context);
    }

    @SuppressLint("ShowToast")
    public static Toast makeText(Context context, CharSequence text, int duration)
    {
        Toast res = new ToastCompat(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The fallback is a plain Toast, so its show installs no hooks.
        if (inflater == null)
            return Toast.makeText(context, text, duration);
        try
        {
            Resources resources = context.getResources();
            // getIdentifier returns 0 for an unknown name. Inflating id 0, or calling setText on a
            // null message view, throws and lands in the catch below.
            View v = inflater.inflate(resources.getIdentifier("transient_notification", "layout", "android"), null);
            TextView tv = v.findViewById(resources.getIdentifier("message", "id", "android"));
            tv.setText(text);

            res.setView(v);
            res.setDuration(duration);
        }
        catch (Exception e)
        {
            res = Toast.makeText(context, text, duration);
        }
        return res;
    }

    public static Field findField(Object holder, String name)
    {
        // Starts at the runtime class and moves up through each superclass. Object's own fields
        // are never searched, so a name not found below Object gives null.
        Class<?> clazz = holder.getClass();
        while (true)
	{
            if (clazz == Object.class)
	    {
                return null;
            }
            try
            {
                return clazz.getDeclaredField(name);
            }
            catch (NoSuchFieldException e)
            {
                clazz = clazz.getSuperclass();
            }
        }
    }

    public static Object getFieldValue(Object holder, String name)
    {
        return readField(holder, findField(holder, name));
    }

    public static Object readField(Object holder, Field field)
    {
        // A null result can mean a missing field, a failed read, or a field whose value is null;
        // callers cannot tell these apart.
        if (field == null) return null;
        try
        {
            if (!field.isAccessible())
	    {
                field.setAccessible(true);
            }
            return field.get(holder);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static void setFieldValue(Object holder, String name, Object value)
    {
        Field field = findField(holder, name);
        // A missing field and a failed write are both ignored silently, leaving the holder
        // unchanged.
        if (field == null) return;
        try
	{
            // Clears the final flag through the runtime's Field.accessFlags so the field can be written.
            if (Modifier.isFinal(field.getModifiers()))
	    {
                Field accessFlags = Field.class.getDeclaredField("accessFlags");
                accessFlags.setAccessible(true);
                accessFlags.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            }
            if (!field.isAccessible())
	    {
                field.setAccessible(true);
            }
            field.set(holder, value);
        }
        catch (Exception ignored) {}
    }

    /**
     * Wraps the toast's internal show runnable and handler callback so that their exceptions
     * go to the listeners instead of crashing the app.
     */
    public final void hookToastHandlers()
    {
        try
	{
            hooked = true;
            // Reads the toast's mTN field, then that object's mShow and mHandler. If any of them
            // is missing or of an unexpected type, that step is skipped.
            Object tn = getFieldValue(this, "mTN");
            if (tn != null)
	    {
                Object showRunnable = getFieldValue(tn, "mShow");
                if (showRunnable instanceof Runnable)
                {
                    setFieldValue(tn, "mShow", new SafeRunnable((Runnable) showRunnable));
                }
                Object handler = getFieldValue(tn, "mHandler");
                if (handler instanceof Handler)
                {
                    // Handler.dispatchMessage calls mCallback first and skips the handler's own
                    // handleMessage when the callback returns true. The handler's work therefore
                    // runs only inside SafeHandlerCallback's try block.
                    setFieldValue(handler, "mCallback", new SafeHandlerCallback((Handler) handler));
                }
            }
        }
        catch (Throwable t) {}
    }

    @Override
    public void show()
    {
        // Checked per instance. On Android P and later, show goes straight to Toast.show with no
        // hooks.
        if (!hooked && Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
	{
            hookToastHandlers();
        }
        super.show();
    }

    public static interface ErrorListener
    {
        public void onError(Throwable t);
    }

    public static class SafeRunnable implements Runnable
    {
        public final Runnable target;

        public SafeRunnable(Runnable target)
        {
            this.target = target;
        }

        @Override
        public void run()
        {
            try
            {
                target.run();
            }
	    catch (Throwable e)
            {
                // If no listeners are registered, the error is swallowed. Otherwise each listener
                // receives the same throwable, in list order.
                for (Object v : getListeners())
                {
                    ((ErrorListener) v).onError(e);
                }
            }
        }
    }

    public static class SafeHandlerCallback implements Handler.Callback
    {
        public final Handler target;

        public SafeHandlerCallback(Handler target)
        {
            this.target = target;
        }

        @Override
        public boolean handleMessage(Message msg)
        {
            try
            {
                // Calls handleMessage directly rather than dispatchMessage, because
                // dispatchMessage would call this callback again.
                target.handleMessage(msg);
            }
	    catch (Throwable e)
            {
                for (Object v : getListeners())
                {
                    ((ErrorListener) v).onError(e);
                }
            }
            // Returning true tells dispatchMessage the message is handled, so the handler does not
            // process it a second time.
            return true;
        }
    }
}
