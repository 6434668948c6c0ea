/*
 * A Firebase registrar processor that rebuilds each named component with a TracingInterceptor as
 * its factory and keeps every other field the same. Each creation of those components then appears
 * as a named section in Android system traces. Components without a name pass through unchanged
 * and in their original order.
 */
package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public final class TraceComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> origin = registrar.getComponents();
        ArrayList<Component<?>> result = new ArrayList<>();
        for (Component<?> component : origin) {
            String name = component.name;
            // A component without a name cannot label a trace section, so it is kept as it is.
            if (null != name) {
                // The original component is passed to the interceptor as its delegate, so its own
                // factory still builds the instance.
                result.add(new Component<>(
                        name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type,
                        new TracingInterceptor(name, component),
                        component.publishedEvents
                ));
            } else {
                result.add(component);
            }
        }
        return result;
    }
}
