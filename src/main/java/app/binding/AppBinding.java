package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's bindings: their layouts bind no variables and observe no fields. A binding
 * with nothing to rebind sets its views up at once; the others keep their own dirty flags.
 */
public abstract class AppBinding extends ViewDataBinding {

    public AppBinding(View root) {
        // No binding component and zero observed fields, since no layout observes anything.
        super(null, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No layout has variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
