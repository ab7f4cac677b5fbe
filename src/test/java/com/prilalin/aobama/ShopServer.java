package com.prilalin.aobama;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pelvovel.repository.bean.base.UserB;
import com.prilalin.aobama.origin.center.UserCenter;
import com.prilalin.library.mmkv.LocalStorageManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.util.ReflectionHelpers;


/**
 * The server stand-in for the shop's job tests: the run's one server (JobData's), because the older
 * data layer's RetrofitClient reads host.url once; {@link #fresh()} empties its data folder for a
 * test, which then writes the replies that its job asks for.
 */
public final class ShopServer {
    private ShopServer() {
    }

    /** The server with an empty data folder, the app pointed at it, as on its first start: no consent, no login. */
    public static void fresh() {
        try {
            JobData.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalStorageManager.INSTANCE.clearLoginData();
        UserCenter.INSTANCE.logIn(null);
    }

    /** The app's envelope around {@code data} (JSON, written with ' for "), served at {@code path}. */
    public static void reply(String path, String data) {
        file(path, "{\"status\":\"1\",\"code\":200,\"message\":\"ok\",\"data\":" + data.replace('\'', '"') + "}");
    }

    public static void file(String path, String content) {
        try {
            JobData.file(path, content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The logged request lines for {@code path}. */
    public static List<String> requests(String path) {
        return JobData.requests(path);
    }

    /** A login stored as the login screens store it (the new tokens, the older layer's user); the server knows the user. */
    public static void logIn() {
        reply("/api/user/base/info", "{'id':7,'countryCode':'86','phone':'13800000000','nickname':'Li Lei','avatarUrl':'',"
                + "'promCode':'','status':'NORMAL','bindExpireTime':'','uid':'7','defaultNickname':false}");
        LocalStorageManager.INSTANCE.setAccessToken("token-7");
        LocalStorageManager.INSTANCE.setRefreshToken("refresh-7");
        UserCenter.INSTANCE.logIn(new UserB("token-7"));
    }

    /** The view of the page (a fragment of {@code activity}) of the given class. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The texts that {@code root} shows: its visible text views', in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (!root.isShown()) return texts;
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** The view with {@code id} under {@code root} that shows {@code text} (null: any), say a dialog's among the screen's. */
    public static <T extends View> T showing(View root, int id, String text) {
        if (root.getId() == id && root.isShown() && (text == null || texts(root).contains(text))) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = showing(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    /** Taps the innermost list row under {@code root} that shows {@code text} (say in a dialog's nested lists). */
    public static void tapRow(View root, String text) {
        View row = innermostRow(root, text);
        if (row == null) {
            layOutLists(root);
            row = innermostRow(root, text);
        }
        if (row == null) throw new AssertionError("no row shows " + text + " in " + texts(root));
        row.performClick();
    }

    /** Whether a list row under {@code root} shows {@code text}. */
    public static boolean hasRow(View root, String text) {
        layOutLists(root);
        return innermostRow(root, text) != null;
    }

    /** Lays out the lists under {@code root} that hold rows but that their page leaves no room, at the window's size. */
    private static void layOutLists(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.getHeight() == 0
                && ((ViewGroup) root).getChildCount() == 0) {
            View window = root.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, window.getWidth(), window.getHeight());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layOutLists(((ViewGroup) root).getChildAt(i));
        }
    }

    private static View innermostRow(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = innermostRow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        boolean isRow = view.getParent() instanceof androidx.recyclerview.widget.RecyclerView;
        return isRow && texts(view).contains(text) ? view : null;
    }

    /** The row of {@code list} that shows {@code text}; a list that its page leaves no room lays its rows out at the window's size. */
    public static View row(ViewGroup list, String text) {
        layOutLists(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** In the open picture-type dialog, picks {@code photo} from the gallery, as the user and the gallery would. */
    public static void pickPhoto(Activity screen, File photo) {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the gallery's double-tap guard keeps its last tap in a static, on an earlier test's clock
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        aSecondLater();
        showing(screen.getWindow().getDecorView(), R.id.btn_gallery, null).performClick();
        aSecondLater();
        Intent gallery = shadowOf(screen.getApplication()).getNextStartedActivity();
        if (gallery == null || !gallery.getComponent().getClassName().endsWith("PictureSelectorSupporterActivity")) {
            throw new AssertionError("the gallery did not open: " + gallery);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** A second passes on the main looper's clock, as between a user's taps (clicks are debounced). */
    public static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the main looper's clock run, a tenth of a second a step, until {@code done} holds (for what the app repeats). */
    public static void waitAsTimePasses(String what, BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) fail("waited in vain for " + what + "; requests: " + JobData.requests());
    }

    /** Runs the main looper until {@code done} holds (network replies arrive on OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 2000; i++) {
            AppStart.idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("waited in vain for " + what + "; requests: " + JobData.requests());
    }
}
