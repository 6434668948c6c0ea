/*
 * Holds the views of a contact detail screen (six text fields, the back and create icons and two
 * stub views) as final fields set once by the constructor, and leaves attaching the shared click
 * listener to a subclass through setListener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;


public abstract class ContactDetailBaseBinding extends AppBinding {
	public final EditText addressField;
	public final EditText companyField;
	public final EditText emailField;
	public final ImageView backIcon;
	public final EditText nameField;
	public final EditText notesField;
	public final EditText phoneField;
	public final ImageView createIcon;
	public final View topNavStub;
	public final View topStub;

	public ContactDetailBaseBinding(View rootView, EditText addressField,
			EditText companyField, EditText emailField, EditText nameField,
			EditText notesField, EditText phoneField, ImageView backIcon, ImageView createIcon,
			View topNavStub, View topStub) {
		super(rootView);
		this.addressField = addressField;
		this.companyField = companyField;
		this.emailField = emailField;
		this.nameField = nameField;
		this.notesField = notesField;
		this.phoneField = phoneField;
		this.backIcon = backIcon;
		this.createIcon = createIcon;
		this.topNavStub = topNavStub;
		this.topStub = topStub;
	}

	/**
	 * Written by setListener implementations and read on the next rebind, so a new value reaches
	 * the views only after that pass runs.
	 */
	public View.OnClickListener clickListener;

	public abstract void setListener(View.OnClickListener clickListener);
}
