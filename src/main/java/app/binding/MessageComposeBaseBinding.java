package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;


/**
 * Base for the message compose layout; subclasses wire the send and cancel buttons to
 * clickListener.
 */
public abstract class MessageComposeBaseBinding extends AppBinding {

    public final EditText msgInput;

    public final EditText phoneInput;

    public final ImageView sendButton;

    public final ImageView cancelButton;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Read by subclasses when binding; setting it directly does not mark a rebind, so use
     * setClickHandler.
     */
    public View.OnClickListener clickListener;

    public MessageComposeBaseBinding(View root,
                                     EditText msgInput,
                                     EditText phoneInput,
                                     ImageView sendButton,
                                     ImageView cancelButton,
                                     View topDivider,
                                     View bottomDivider) {
        super(root);
        this.msgInput = msgInput;
        this.phoneInput = phoneInput;
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Implementations must mark the binding dirty and schedule a rebind.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
