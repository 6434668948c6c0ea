package executor;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor for the app's loading tasks.
 */
public final class TaskExecutor {
    /**
     * The field is volatile so the double-checked lock below never hands out a partly built
     * instance.
     */
    public static volatile TaskExecutor instance;

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * A cached pool makes new threads as tasks need them and reuses idle ones.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Runs a task so that its failure is logged instead of lost with the thread.
     */
    public static final class WrappedTask implements Runnable {
        public final Runnable task;

        public WrappedTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e("TaskExecutor", "task failed", e);
            }
        }
    }
}
