package app.remote;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public final class TaskAdapter implements x4.c_2, x4.d_2, py1, nk1, ba1 , g7.a_2 {
    public final int mode;

    public Object value;

    public TaskAdapter(int mode) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.mode = mode;
        switch (this.mode) {
            case 8:
                break;
            default:
                Handler createAsync;
                Looper mainLooper = Looper.getMainLooper();
                // Handler.createAsync exists from API 28; older releases reach the hidden async
                // constructor through reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    createAsync = Handler.createAsync(mainLooper);
                } else {
                    try {
                        createAsync = (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, true});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor cannot be reached, this falls back to an ordinary
                        // synchronous main-thread handler.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        createAsync = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // Unwraps the constructor's own failure so callers see the real exception
                        // rather than the reflection wrapper.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }

                }
                // Every mode except 8 stores a main-looper handler in value; mode 8 leaves value
                // null.
                this.value = (Object) createAsync;
                return;
        }
    }

    public static final w5.a_2 create() {
        return new w5.a_2(new yc0(), new tb0());
    }

    @Override
    public final lz1 e() {
        return ms.g(null);
    }

    @Override
    public final void g(Object obj) {
        // Only mode 4 acts here; every other mode ignores the object.
        switch (this.mode) {
            case 4:
                ((gq) obj).s2((on) this.value);
                return;
            default:
                return;
        }
    }

    public final boolean shouldLogDebug() {
        // Debug logging needs an empty b and a loggable tag at level 3, which is Log.DEBUG.
        return TextUtils.isEmpty(((d7.y3_2) value).b) && Log.isLoggable(((d7.y3_2) value).s().o(), 3);
    }

    // Failed tasks with a retryable API status are retried on the client's executor;
    // an internal error or a timeout is replaced by a task failing with a readable message.
    @Override
    public final Object b(g7.i_2 task) {
        w6.k_2 k_2 = (w6.k_2) this.value;
        // Tasks for which l or j is true pass through untouched.
        if (task.l() || task.j()) {
            return task;
        }
        Exception h = task.h();
        if (!(h instanceof k6.b_2)) {
            return task;
        }
        int status = ((k6.b_2) h).a.b;
        // These four statuses start a fresh attempt on g_2's executor and return its pending task.
        if (status == 43001 || status == 43002 || status == 43003 || status == 17) {
            w6.g_2 g_2 = k_2.b;
            g7.j_2 j_2 = new g7.j_2<>();
            g_2.c.execute(new y5.l_2(6, g_2, j_2));
            return j_2.a;
        }
        Exception failure;
        if (status == 43000) {
            failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
        } else {
            // Any other status leaves the original failing task as it is.
            if (status != 15) {
                return task;
            }
            failure = new Exception("The operation to get app set ID timed out. Please try again later.");
        }
        return g7.l_2.d(failure);
    }

    public TaskAdapter(int i, Object obj) {
        this.mode = i;
        this.value = obj;
    }

    public TaskAdapter(d7.y3_2 y3_2) {
        this.mode = 7;
        this.value = y3_2;
    }

    public TaskAdapter(xf2 xf2) {
        this.mode = 5;
        this.value = xf2;
    }
}
