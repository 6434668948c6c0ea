package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the create tab: the list of code kinds.
 */
public abstract class FragmentCreateBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentCreateBinding(View root, RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
