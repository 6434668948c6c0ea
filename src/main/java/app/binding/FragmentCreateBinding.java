package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the create tab: the list of code kinds.
 */
public abstract class FragmentCreateBinding extends AppBinding {
    /**
     * Fixed for the life of the binding.
     */
    public final RecyclerView recyclerView;

    public FragmentCreateBinding(View root, RecyclerView recyclerView) {
        super(root);
        this.recyclerView = recyclerView;
    }
}
