package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;


/**
 * Abstract holder for the contact detail layout's views; the layout-specific subclass supplies the
 * view lookup and the listener wiring.
 */
public abstract class ContactDetailBaseBinding extends AppBinding {
	public final EditText addressField;
	public final EditText companyField;
	public final EditText emailField;
	public final ImageView firstIcon;
	public final EditText nameField;
	public final EditText notesField;
	public final EditText phoneField;
	public final ImageView secondIcon;
	public final View topNavView;
	public final View topStubView;

	public ContactDetailBaseBinding(View rootView, EditText addressField,
			EditText companyField, EditText emailField, EditText nameField,
			EditText notesField, EditText phoneField, ImageView firstIcon, ImageView secondIcon,
			View topNavView, View topStubView) {
		// No observable fields are tracked, so the count passed is zero and no component is
		// supplied.
		super(rootView);
		this.addressField = addressField;
		this.companyField = companyField;
		this.emailField = emailField;
		this.nameField = nameField;
		this.notesField = notesField;
		this.phoneField = phoneField;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.topNavView = topNavView;
		this.topStubView = topStubView;
	}

	public View.OnClickListener clickListener;

	/**
	 * Implementations store the listener, mark it changed and request a rebind.
	 */
	public abstract void setListener(View.OnClickListener clickListener);
}
