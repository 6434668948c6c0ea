/*
 * Holds the text content layout's views (a content field, a container frame, two icons, a
 * navigation frame and two stubs) as final fields set once by the constructor. Subclasses
 * implement setClickHandler, which binds clickListener to the icons.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;


public abstract class TextContentBaseBinding extends AppBinding {

    public final EditText contentInput;

    public final FrameLayout contentContainer;

    public final ImageView backIcon;

    public final ImageView createIcon;

    public final FrameLayout navRoot;

    public final View topNavStub;

    public final View topStub;

    /**
     * Set by the subclass's setClickHandler and read in its executeBindings. Writing it directly
     * marks nothing dirty, so the change waits for a later rebind.
     */
    public View.OnClickListener clickListener;

    public TextContentBaseBinding(View root,
                                  EditText contentInput,
                                  FrameLayout contentContainer,
                                  ImageView backIcon,
                                  ImageView createIcon,
                                  FrameLayout navRoot,
                                  View topNavStub,
                                  View topStub) {
        // Only stores the views. Tag clearing and the first bind are done by the subclass
        // constructor.
        super(root);
        this.contentInput = contentInput;
        this.contentContainer = contentContainer;
        this.backIcon = backIcon;
        this.createIcon = createIcon;
        this.navRoot = navRoot;
        this.topNavStub = topNavStub;
        this.topStub = topStub;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
