package com.dorrivik.xuzhoupaotuiqishou;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivik.xuzhoupaotuiqishou.api.Api;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server replacement once per run, points the app at it, and waits for replies. */
public final class TestSupport {
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("api.baseUrl", server.url());
        }
        return server;
    }

    /** Points the app at a port where nothing listens (every request then fails to connect), or back at the replacement. */
    public static void unreachable(boolean down) throws ReflectiveOperationException {
        System.setProperty("api.baseUrl", down ? "http://127.0.0.1:1/" : server().url());
        Field instance = Api.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Idles the main looper until the condition holds (the reply has arrived and been shown). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, whether the app showed it plainly or through ToastUtils' own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /** Waits until the latest toast reads the given text. */
    public static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    private TestSupport() {
    }
}
