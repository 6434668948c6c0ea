package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;


/**
 * Base for the note content layout; subclasses attach clickListener to the two nav icons.
 */
public abstract class NoteContentBaseBinding extends AppBinding {

    public final EditText contentInput;

    public final FrameLayout adContainer;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final FrameLayout navRoot;

    public final View topNavStub;

    public final View topStub;

    /**
     * Setting this field directly does not trigger a rebind; setClickHandler does.
     */
    public View.OnClickListener clickListener;

    public NoteContentBaseBinding(View root,
                                  EditText contentInput,
                                  FrameLayout adContainer,
                                  ImageView iconLeft,
                                  ImageView iconRight,
                                  FrameLayout navRoot,
                                  View topNavStub,
                                  View topStub) {
        // Zero observable fields and no component passed to the parent.
        super(root);
        this.contentInput = contentInput;
        this.adContainer = adContainer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.navRoot = navRoot;
        this.topNavStub = topNavStub;
        this.topStub = topStub;
    }

    /**
     * Implementations must mark the binding dirty and schedule a rebind.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
