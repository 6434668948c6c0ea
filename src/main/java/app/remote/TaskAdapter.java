/*
 * Holds an int mode plus one untyped payload, and the mode chooses what the constructor builds and
 * what accept does. The int-only constructor stores a main-looper Handler in value for every mode
 * except 8. accept, then and shouldLogDebug each cast value to the type they need (listener,
 * retrier, log settings), so an instance must be built with the payload matching the methods later
 * called on it. then also reshapes failed app-set-ID tasks, either starting a retry or swapping in
 * a readable error.
 */
package app.remote;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationTargetException;

public final class TaskAdapter implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener, FutureSource, ValueConsumer, BackgroundTask, Continuation {
    /**
     * Read by the int-only constructor and by accept; every constructor assigns it exactly once.
     */
    public final int mode;

    /**
     * Untyped payload, cast without checks by whichever method reads it.
     */
    public Object value;

    /**
     * Mode 8 leaves value null; any other mode stores a main-looper Handler, asynchronous where
     * the platform allows.
     */
    public TaskAdapter(int mode) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.mode = mode;
        switch (this.mode) {
            case 8:
                break;
            default:
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                // Handler.createAsync exists from API 28 (P); older releases reach the hidden async
                // constructor through reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    try {
                        // Arguments match Handler(Looper, Callback, boolean): no callback, async
                        // set to true.
                        handler = (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, true});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // When reflection cannot reach that constructor, a plain main-looper
                        // handler is used instead.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Rethrows the constructor's own failure unwrapped; a checked cause is
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }

                }
                this.value = handler;
                return;
        }
    }

    /**
     * Builds a new client from fresh service and settings objects on each call, using no instance
     * state.
     */
    public static final AppSetIdClient create() {
        return new AppSetIdClient(new AppSetIdService(), new AppSetSettings());
    }

    @Override
    public final CompletedFuture future() {
        // An already completed future holding null, whatever the mode.
        return Futures.immediate(null);
    }

    @Override
    public final void accept(Object obj) {
        // Only mode 4 acts, handing the stored listener to the holder; other modes ignore obj.
        switch (this.mode) {
            case 4:
                ((ClickListenerHolder) obj).setClickListener((ClickListener) this.value);
                return;
            default:
                return;
        }
    }

    public final boolean shouldLogDebug() {
        // Debug logging needs an empty name and a loggable tag at Log.DEBUG.
        return TextUtils.isEmpty(((LogConfig) value).name) && Log.isLoggable(((LogConfig) value).logger().getTag(), Log.DEBUG);
    }

    // Failed tasks with a retryable API status are retried on the client's executor;
    // an internal error or a timeout is replaced by a task failing with a readable message.
    @Override
    public final Object then(Task task) {
        // The cast runs before any check, so value must be an AppSetIdRetrier even for tasks
        // returned unchanged.
        AppSetIdRetrier retrier = (AppSetIdRetrier) this.value;
        // Cancelled and successful tasks pass through untouched.
        if (task.isCanceled() || task.isSuccessful()) {
            return task;
        }
        Exception exception = task.getException();
        // Failures other than ApiException carry no status code and pass through as they are.
        if (!(exception instanceof ApiException)) {
            return task;
        }
        int status = ((ApiException) exception).getStatusCode();
        // These four statuses start a fresh attempt on the client's executor and return its pending task.
        if (status == 43001 || status == 43002 || status == 43003 || status == 17) {
            AppSetServiceClient client = retrier.client;
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            // The caller then waits on taskSource's task instead of the failed one.
            client.executor.execute(new RetryTask(6, client, taskSource));
            return taskSource.getTask();
        }
        Exception failure;
        if (status == 43000) {
            failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
        } else {
            // Any status outside 43000, 15 and the four retry codes keeps the original failed
            // task.
            if (status != 15) {
                return task;
            }
            failure = new Exception("The operation to get app set ID timed out. Please try again later.");
        }
        // Returns a task already failed with the new exception, which replaces the ApiException.
        return Tasks.forException(failure);
    }

    /**
     * Stores the mode and payload directly, creating no handler whatever the mode.
     */
    public TaskAdapter(int i, Object obj) {
        this.mode = i;
        this.value = obj;
    }

    /**
     * Mode 7 with the LogConfig that shouldLogDebug casts value to.
     */
    public TaskAdapter(LogConfig logConfig) {
        this.mode = 7;
        this.value = logConfig;
    }

    /**
     * Mode 5 carrying a RequestConfiguration as the payload.
     */
    public TaskAdapter(RequestConfiguration requestConfiguration) {
        this.mode = 5;
        this.value = requestConfiguration;
    }
}
