package o8;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Stand-in for Firebase, which no registry serves here: processes the components of a registrar.
 */
public interface e_2 {
    List<a_2<?>> a(ComponentRegistrar registrar);
}
