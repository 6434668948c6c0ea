package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Abstract holder for the event detail layout; two icons and four labels take clicks.
 */
public abstract class EventDetailBaseBinding extends AppBinding {
	public final EditText descField;
	public final EditText locationField;
	public final ImageView firstIcon;
	public final TextView firstLabel;
	public final EditText titleField;
	public final ImageView secondIcon;
	public final TextView secondLabel;
	public final TextView thirdLabel;
	public final TextView fourthLabel;
	public final View topNavView;
	public final View topStubView;

	public EventDetailBaseBinding(View rootView, EditText descField,
			EditText locationField, EditText titleField, ImageView firstIcon,
			ImageView secondIcon, View topNavView, View topStubView, TextView firstLabel,
			TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
		// No observable fields, so zero is passed and no component is given.
		super(rootView);
		this.descField = descField;
		this.locationField = locationField;
		this.firstIcon = firstIcon;
		this.firstLabel = firstLabel;
		this.titleField = titleField;
		this.secondIcon = secondIcon;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.fourthLabel = fourthLabel;
		this.topNavView = topNavView;
		this.topStubView = topStubView;
	}

	public View.OnClickListener clickListener;

	/**
	 * Implementations store the listener and request a rebind.
	 */
	public abstract void setListener(View.OnClickListener clickListener);
}
