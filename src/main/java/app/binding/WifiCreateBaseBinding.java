/*
 * Keeps the views of a Wi-Fi create layout as final fields set once by the constructor: two text
 * fields, an input container frame, two icons, a navigation frame and two stubs. Nothing here
 * touches the views; the subclass wires clicks through setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;


/**
 * Base for the Wi-Fi create layout with name and password fields; subclasses attach clickListener
 * to the two nav icons.
 */
public abstract class WifiCreateBaseBinding extends AppBinding {

    public final EditText nameInput;

    public final EditText pwdInput;

    public final FrameLayout inputContainer;

    public final ImageView backIcon;

    public final ImageView createIcon;

    public final FrameLayout navRoot;

    public final View topNavStub;

    public final View topStub;

    /**
     * Set by the subclass's setClickHandler and read in its executeBindings. Assigning it directly
     * sets no dirty bit, so the change waits for the next rebind.
     */
    public View.OnClickListener clickListener;

    public WifiCreateBaseBinding(View root,
                            EditText nameInput,
                            EditText pwdInput,
                            FrameLayout inputContainer,
                            ImageView backIcon,
                            ImageView createIcon,
                            FrameLayout navRoot,
                            View topNavStub,
                            View topStub) {
        // Only stores the views. Tag clearing and the first bind are done by the subclass
        // constructor.
        super(root);
        this.nameInput = nameInput;
        this.pwdInput = pwdInput;
        this.inputContainer = inputContainer;
        this.backIcon = backIcon;
        this.createIcon = createIcon;
        this.navRoot = navRoot;
        this.topNavStub = topNavStub;
        this.topStub = topStub;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
