package app.trace;

import android.os.Trace;

import o8.a_2;
import o8.d_2;
import o8.z_2;

public final class TracingInterceptor implements d_2 {
    public final String name;
    public final a_2 delegate;

    public TracingInterceptor(String name, a_2 delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final Object c(z_2 container) {
        // endSection runs in finally so the trace section is closed even if the delegate throws.
        try {
            Trace.beginSection(name);
            // Delegates to the wrapped component's own factory; this class only adds the trace
            // section.
            return delegate.f.c(container);
        } finally {
            Trace.endSection();
        }
    }
}
