package o8;

import java.util.Set;

/**
 * Stand-in for Firebase, which no registry serves here: a component: its name a, provided
 * interfaces b, dependencies c, instantiation d, type e, factory f and published events g.
 */
public final class a_2<T> {
    public final String a;
    public final Set<Object> b;
    public final Set<Object> c;
    public final int d;
    public final int e;
    public final d_2 f;
    public final Set<Object> g;

    public a_2(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation,
            int type, d_2 factory, Set<Object> publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
