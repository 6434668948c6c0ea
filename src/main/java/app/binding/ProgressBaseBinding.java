/*
 * Holds a progress screen's FastProgressbar and its text view as final fields set once, with no
 * click listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;


import com.qr.cbs.scanner.module.view.FastProgressbar;

public abstract class ProgressBaseBinding extends AppBinding {
	public final FastProgressbar progressBar;
	public final TextView progressText;

	public ProgressBaseBinding(View rootView, FastProgressbar progressBar,
			TextView progressText) {
		super(rootView);
		this.progressBar = progressBar;
		this.progressText = progressText;
	}
}
