/*
 * Holds the message compose layout's views (message and phone fields, two icons and two stub
 * views) as final fields set once by the constructor. Subclasses implement setClickHandler, which
 * binds clickListener to the icons.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;


public abstract class MessageComposeBaseBinding extends AppBinding {

    public final EditText msgInput;

    public final EditText phoneInput;

    public final ImageView backIcon;

    public final ImageView createIcon;

    public final View topNavStub;

    public final View topStub;

    /**
     * Set by the subclass's setClickHandler. Assigning it directly sets no dirty bit, so the
     * change only takes effect at a rebind that something else triggers.
     */
    public View.OnClickListener clickListener;

    public MessageComposeBaseBinding(View root,
                                     EditText msgInput,
                                     EditText phoneInput,
                                     ImageView backIcon,
                                     ImageView createIcon,
                                     View topNavStub,
                                     View topStub) {
        super(root);
        this.msgInput = msgInput;
        this.phoneInput = phoneInput;
        this.backIcon = backIcon;
        this.createIcon = createIcon;
        this.topNavStub = topNavStub;
        this.topStub = topStub;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
