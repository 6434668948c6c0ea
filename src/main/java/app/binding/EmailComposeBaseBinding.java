/*
 * Holds the views of an email compose screen (the body, address and subject fields, the back and
 * create icons and two stubs) as final fields set once, and leaves attaching the click listener to
 * a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;


public abstract class EmailComposeBaseBinding extends AppBinding {
	public final EditText bodyField;
	public final EditText emailField;
	public final ImageView backIcon;
	public final EditText subjectField;
	public final ImageView createIcon;
	public final View topNavStub;
	public final View topStub;

	public EmailComposeBaseBinding(View rootView, EditText bodyField,
			EditText emailField, EditText subjectField, ImageView backIcon, ImageView createIcon, View topNavStub, View topStub) {
		super(rootView);
		this.bodyField = bodyField;
		this.emailField = emailField;
		this.subjectField = subjectField;
		this.backIcon = backIcon;
		this.createIcon = createIcon;
		this.topNavStub = topNavStub;
		this.topStub = topStub;
	}

	/**
	 * Read by the subclass on its next rebind, not when assigned.
	 */
	public View.OnClickListener clickListener;

	public abstract void setListener(View.OnClickListener clickListener);
}
