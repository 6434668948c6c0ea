/*
 * A component factory that runs another component's factory inside an Android trace section named
 * after that component.
 */
package app.trace;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingInterceptor implements ComponentFactory {
    public final String name;
    public final Component delegate;

    public TracingInterceptor(String name, Component delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // endSection sits in finally so the section closes even if the delegate's factory throws.
        // This keeps begin and end calls paired on the creating thread.
        try {
            Trace.beginSection(name);
            return delegate.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
