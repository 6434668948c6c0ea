package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import o8.a_2;
import o8.e_2;

public final class TraceComponentRegistrar implements e_2 {
    @Override
    public List<a_2<?>> a(ComponentRegistrar registrar) {
        // Each named component is rebuilt with its factory replaced by a tracing wrapper; unnamed
        // ones pass through unchanged.
        List<a_2<?>> origin = registrar.getComponents();
        ArrayList<a_2<?>> result = new ArrayList<>();
        for (a_2<?> component : origin) {
            String name = component.a;
            if (null != name) {
                // All other fields are copied so only the factory differs from the original
                // component.
                result.add(new a_2<>(
                        name, component.b, component.c,
                        component.d, component.e,
                        new TracingInterceptor(name, component),
                        component.g
                ));
            } else {
                result.add(component);
            }
        }
        return result;
    }
}
