package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;


/**
 * Abstract holder for the email compose layout's views; subclasses wire the click listener.
 */
public abstract class EmailComposeBaseBinding extends AppBinding {
	public final EditText bodyField;
	public final EditText emailField;
	public final ImageView firstIcon;
	public final EditText subjectField;
	public final ImageView secondIcon;
	public final View topNavView;
	public final View topStubView;

	public EmailComposeBaseBinding(View rootView, EditText bodyField,
			EditText emailField, EditText subjectField, ImageView firstIcon, ImageView secondIcon, View topNavView, View topStubView) {
		// No observable fields, so zero is passed and no component is given.
		super(rootView);
		this.bodyField = bodyField;
		this.emailField = emailField;
		this.subjectField = subjectField;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.topNavView = topNavView;
		this.topStubView = topStubView;
	}

	public View.OnClickListener clickListener;

	/**
	 * Implementations store the listener and request a rebind.
	 */
	public abstract void setListener(View.OnClickListener clickListener);
}
