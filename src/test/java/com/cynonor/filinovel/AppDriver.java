package com.cynonor.filinovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cynonor.filinovel.server.BackendServer;
import com.cynonor.filinovel.service.BootService;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.splash.GuideActivity;
import com.cynonor.filinovel.ui.splash.SplashActivity;
import com.cynonor.filinovel.view.common.WordImageView;
import com.module.common.net.Global;
import com.module.common.utils.SpData;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric as a phone would: the backend replacement on 127.0.0.1, the
 * launcher intent to SplashActivity, the BootService job it enqueues (Robolectric's job scheduler
 * keeps jobs without running them) and every activity the app starts.
 */
public final class AppDriver {
    private static BackendServer server;

    private AppDriver() {
    }

    public static synchronized String serverUrl() {
        try {
            if (server == null) {
                server = new BackendServer(0).start();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return server.getBaseUrl();
    }

    /** One of the local server's data fields (its books, comments, seed...), which tests read and grow. */
    public static <T> T serverData(String field) {
        serverUrl();
        return ReflectionHelpers.getField(ReflectionHelpers.getField(server, "data"), field);
    }

    /** AppContext pointed at the local server before its onCreate reads the base URL. */
    public static class App extends AppContext {
        @Override
        public void onCreate() {
            Global.setApplication(this);
            // Each test's app has fresh preferences: drop the ones the previous test's app cached.
            com.module.common.utils.SpUtils.sharedPrefs = null;
            // A fresh process has no main screen, bus subscribers, stickies or last tap yet. The
            // previous test's activities are never destroyed, so their tagged bus subscriptions
            // would take this app's events (an old unlock page takes and removes the sticky order
            // meant for the new one): drop what they left.
            com.module.common.utils.AppConst.setIsMainActivityActive(false);
            com.module.common.rxbus.CacheUtils bus = com.module.common.rxbus.CacheUtils.getInstance();
            for (Object provider : new java.util.ArrayList<>(ReflectionHelpers.<java.util.Map<?, ?>>getField(bus, "disposables").keySet())) {
                bus.removeDisposables(provider);
            }
            ReflectionHelpers.<java.util.Map<?, ?>>getField(bus, "stickyEvents").clear();
            ReflectionHelpers.setField(com.module.common.rxbus.RxBus.getDefault(), "subject",
                    io.reactivex.processors.PublishProcessor.create().toSerialized());
            // The double-tap guard's last tap belongs to the previous test's clock, which starts
            // again near 0: a launch within 500 ms of it (the splash opening the guide) would be
            // dropped. A fresh process has no tap for a long while.
            ReflectionHelpers.setStaticField(com.cynonor.filinovel.utils.CheckDoubleClick.class, "lastClickTime", -10_000L);
            // A fresh install has an empty database: don't keep the previous test's session (its
            // books, chapters and reading positions).
            ReflectionHelpers.setStaticField(com.module.common.BaseApplication.class, "daoSession", null);
            SpData.setDevModStatus(true);
            SpData.setTestUrl(serverUrl());
            super.onCreate();
        }
    }

    /**
     * Lets the main looper run, its clock moving 100 ms a round, until the condition holds or
     * millis of wall time have passed. The app's background work (a server call, a database read)
     * ends and hands its answer over before the clock moves on, so an answer always lands at the
     * same time of the app's clock.
     */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!sleep(20)) {
                return false;
            }
        }
    }

    /**
     * Lets millis of the app's clock pass, as on any machine (100 ms a round, the background work
     * ended before each), then holds the clock until millis of wall time have passed too, for the
     * threads the driver can't see (images, the reader's layout).
     */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        advance(millis);
        while (System.currentTimeMillis() <= end && sleep(20)) {
            settle();
        }
    }

    private static boolean sleep(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * Runs what is due on the main looper, without moving its clock, until the app's background
     * work (Rx io and new-thread tasks) has ended and handed its answers over (10 s of wall time
     * at most).
     */
    private static void settle() {
        Background.install();
        long end = System.currentTimeMillis() + 10_000;
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            boolean busy = Background.busy();
            main.idle();
            if (!busy && !Background.busy() || System.currentTimeMillis() > end || !sleep(2)) {
                return;
            }
        }
    }

    /**
     * Counts the app's background tasks on Rx's io and new-thread schedulers: one is busy from
     * the moment it is scheduled (without delay) until it ends, unless its thread waits (a queue's
     * worker waiting for its next task, a sleep), which no answer comes out of.
     */
    static final class Background {
        private static final java.util.Map<Object, java.util.concurrent.atomic.AtomicReference<Thread>> TASKS = new java.util.concurrent.ConcurrentHashMap<>();
        private static final java.util.Map<io.reactivex.Scheduler, io.reactivex.Scheduler> COUNTED = new java.util.concurrent.ConcurrentHashMap<>();

        static synchronized void install() {
            if (io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler() == null) {
                io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(Background::counted);
                io.reactivex.plugins.RxJavaPlugins.setNewThreadSchedulerHandler(Background::counted);
            }
        }

        static boolean busy() {
            for (java.util.concurrent.atomic.AtomicReference<Thread> runner : TASKS.values()) {
                Thread thread = runner.get();
                if (thread == null || thread.getState() == Thread.State.RUNNABLE || thread.getState() == Thread.State.BLOCKED) {
                    return true;
                }
            }
            return false;
        }

        private static io.reactivex.Scheduler counted(io.reactivex.Scheduler inner) {
            return COUNTED.computeIfAbsent(inner, s -> new io.reactivex.Scheduler() {
                @Override
                public Worker createWorker() {
                    Worker worker = s.createWorker();
                    io.reactivex.disposables.CompositeDisposable tasks = new io.reactivex.disposables.CompositeDisposable();
                    return new Worker() {
                        @Override
                        public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
                            if (delay > 0) {
                                return worker.schedule(run, delay, unit);
                            }
                            Object key = new Object();
                            java.util.concurrent.atomic.AtomicReference<Thread> runner = new java.util.concurrent.atomic.AtomicReference<>();
                            io.reactivex.disposables.Disposable done = io.reactivex.disposables.Disposables.fromAction(() -> TASKS.remove(key));
                            TASKS.put(key, runner);
                            tasks.add(done);
                            io.reactivex.disposables.Disposable task = worker.schedule(() -> {
                                runner.set(Thread.currentThread());
                                try {
                                    run.run();
                                } finally {
                                    tasks.delete(done);
                                    done.dispose();
                                }
                            });
                            return io.reactivex.disposables.Disposables.fromAction(() -> {
                                task.dispose();
                                tasks.delete(done);
                                done.dispose();
                            });
                        }

                        @Override
                        public void dispose() {
                            worker.dispose();
                            tasks.dispose();
                        }

                        @Override
                        public boolean isDisposed() {
                            return worker.isDisposed();
                        }
                    };
                }
            });
        }
    }

    /** Lets the main looper's clock move by millis in 100 ms rounds, each after the background work has ended. */
    private static void advance(long millis) {
        for (long moved = 0; moved < millis; moved += 100) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle();
    }

    /** Opens the launcher intent and follows the started activities until MainActivity shows. */
    public static MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /**
     * The same start with another intent to SplashActivity: a link (ACTION_VIEW + data) or a
     * notification's "FCM" bundle. The main screen opens its target 500 ms on, past the
     * double-click guard.
     */
    public static MainActivity start(Intent launcher) {
        launcher.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity current = shown(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        runBootJob();
        for (int hops = 0; hops < 5 && !(current instanceof MainActivity); hops++) {
            if (current instanceof GuideActivity) {
                // The first-install guide waits for the reader's choice: skip it, after a look.
                pause(1000);
                tap(current, R.id.reJump);
            }
            current = follow(20_000);
        }
        pause(1500);
        return (MainActivity) current;
    }

    /** Runs the job SplashActivity enqueued for BootService on a worker thread, as the system would. */
    public static void runBootJob() {
        Intent work = new Intent(RuntimeEnvironment.getApplication(), BootService.class);
        work.putExtra("task", 101);
        BootService service = Robolectric.buildService(BootService.class, work).create().get();
        Thread worker = new Thread(() -> service.onHandleWork(work), "BootService");
        worker.start();
        waitUntil(() -> !worker.isAlive(), 20_000);
    }

    /** Waits for the next activity the app starts and brings it up. */
    @SuppressWarnings("unchecked")
    public static Activity follow(long millis) {
        Intent next = nextIntent(millis);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return shown(Robolectric.buildActivity(type, next).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next intent the app starts for one of its own screens, passing over other apps' (no component). */
    public static Intent nextIntent(long millis) {
        Intent[] next = new Intent[1];
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A system prompt (the permission request, no component here) is not the app's next screen.
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null, millis);
        if (next[0] == null || next[0].getComponent() == null) {
            throw new AssertionError("no activity was started");
        }
        return next[0];
    }

    /**
     * Tells the views that their window shows, as a phone's window manager does once an activity
     * is visible (Robolectric leaves image drawables, and so Lottie, invisible).
     */
    public static <T extends Activity> T shown(T activity) {
        ReflectionHelpers.callInstanceMethod(View.class, activity.getWindow().getDecorView(), "dispatchVisibilityAggregated",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return activity;
    }

    /** Taps a bottom tab of the main screen as a user would and returns what the screen shows then. */
    public static List<String> tapTab(MainActivity main, int tab) {
        tap(main.bottomBar.getChildAt(tab));
        pause(3000);
        return visibleTexts(main.getWindow().getDecorView());
    }

    /**
     * Taps the view as a user's finger does: its scrolling parents bring it into the window first,
     * and the tap fails unless it then shows there at a size above 0 (a control that vanishes, or
     * lies 0 px high or outside the window, can't be tapped by a user), and that it is enabled (a
     * finger's tap on a disabled control does nothing). A user's taps lie at least
     * 500 ms apart (the app's double-tap guard drops closer ones): the app's clock moves 500 ms
     * first.
     */
    public static void tap(View view) {
        if (view == null) {
            throw new AssertionError("nothing to tap");
        }
        advance(500);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || !view.getGlobalVisibleRect(seen)
                || seen.width() <= 0 || seen.height() <= 0) {
            throw new AssertionError("not shown at a size a finger hits: " + describe(view) + " "
                    + view.getWidth() + "x" + view.getHeight() + " shown=" + view.isShown() + " visible=" + seen.toShortString());
        }
        if (!view.isEnabled()) {
            throw new AssertionError("disabled, a finger's tap does nothing: " + describe(view));
        }
        view.performClick();
    }

    /** Taps the view with the id under the activity's window (see tap(View)). */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static String describe(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }

    /** The texts a user sees under the view, in screen order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Off-screen pages of a pager are laid out too: only what lies inside the window counts.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The first shown view below view that reads text: a TextView whose text (trimmed) is text, or
     * an icon that draws text as its word (WordImageView); or null.
     */
    public static View textView(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())
                || view instanceof WordImageView && text.equals(String.valueOf(((WordImageView) view).getWord()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = textView(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The first shown view of the type below view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shownOf(View view, Class<T> type) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T v = shownOf(((ViewGroup) view).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
