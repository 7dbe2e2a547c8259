// Stand-in for the AIR runtime's native extension API; the runtime sets activity.
package com.adobe.fre;

import android.app.Activity;
import java.util.Map;

public abstract class FREContext {
	/**
	 * Assignable public field, unlike AIR's FREContext.
	 */
	public Activity activity;

	public Activity getActivity() {
		return activity;
	}

	public abstract Map<String, FREFunction> getFunctions();
	public abstract void dispose();
}
