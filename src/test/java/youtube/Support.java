package youtube;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import youtube.data.MySampleDatabase;

/** What the tests share: work off the main thread, waiting on the main looper, a fresh database. */
final class Support {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private Support() {
    }

    // Room refuses the main thread, which is the test's thread under Robolectric.
    static <T> T offMain(Callable<T> work) throws Exception {
        try {
            return WORKER.submit(work).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    // Runs the main looper until the condition holds, while loaders and worker threads finish.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    // Lets a drawer's slide animation run to its end.
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    // Drops the process-wide database, as a new process start would.
    static void forgetDatabase() throws Exception {
        Field instance = MySampleDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        MySampleDatabase database = (MySampleDatabase) instance.get(null);
        if (database != null) database.close();
        instance.set(null, null);
    }
}
