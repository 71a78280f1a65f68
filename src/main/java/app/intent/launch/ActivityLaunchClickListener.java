/*
 * Click listener that starts a fixed intent from a fixed context, both held from construction, and
 * ignores ActivityNotFoundException when no activity can handle the intent.
 */
package app.intent.launch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ActivityLaunchClickListener implements View.OnClickListener {
	public final Context context;
	public final Intent intent;

	public ActivityLaunchClickListener(Context context, Intent intent) {
		this.context = context;
		this.intent = intent;
	}

	@Override
	public final void onClick(View view) {
		try {
			context.startActivity(intent);
		} catch(ActivityNotFoundException e) {
			// No activity handles the intent; the click is ignored.
		}
	}
}
