package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's bindings: their layouts bind no variables and observe no fields.
 */
public abstract class AppBinding extends ViewDataBinding {

    public AppBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
