/*
 * Holds the views of an event detail screen (the title, location and description fields, four date
 * and time text views, the back and create icons and two stubs) as final fields set once, and
 * leaves attaching the click listener to a subclass through setListener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class EventDetailBaseBinding extends AppBinding {
	public final EditText descField;
	public final EditText locationField;
	public final ImageView backIcon;
	/**
	 * The four date and time views are TextViews, not EditTexts, and EventDetailBinding attaches
	 * the click listener to them.
	 */
	public final TextView endDateText;
	public final EditText titleField;
	public final ImageView createIcon;
	public final TextView endTimeText;
	public final TextView startDateText;
	public final TextView startTimeText;
	public final View topNavStub;
	public final View topStub;

	public EventDetailBaseBinding(View rootView, EditText descField,
			EditText locationField, EditText titleField, ImageView backIcon,
			ImageView createIcon, View topNavStub, View topStub, TextView endDateText,
			TextView endTimeText, TextView startDateText, TextView startTimeText) {
		super(rootView);
		this.descField = descField;
		this.locationField = locationField;
		this.backIcon = backIcon;
		this.endDateText = endDateText;
		this.titleField = titleField;
		this.createIcon = createIcon;
		this.endTimeText = endTimeText;
		this.startDateText = startDateText;
		this.startTimeText = startTimeText;
		this.topNavStub = topNavStub;
		this.topStub = topStub;
	}

	public View.OnClickListener clickListener;

	public abstract void setListener(View.OnClickListener clickListener);
}
