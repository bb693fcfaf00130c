package reader.xo.model;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A named worker thread: tasks posted to it run one after another, in order. One thread per tag.
 */
public class XoThread {
    private static final HashMap<String, XoThread> THREADS = new HashMap<>();

    private final ExecutorService executor;

    private XoThread(String tag) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "XoThread-" + tag);
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized XoThread getByTag(String tag) {
        XoThread thread = THREADS.get(tag);
        if (thread == null) {
            thread = new XoThread(tag);
            THREADS.put(tag, thread);
        }
        return thread;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
