/*
 * Checks under Robolectric that the extension's getDeviceId function returns the telephony device
 * ID when one is set. It falls back to the Secure ANDROID_ID when that ID is empty, null or
 * unreadable, and returns null once the context has no activity.
 */
package ru.welveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdExtensionTest {
	@Test
	public void getDeviceIdFallsBackAndCatchesFailures() {
		FREContext context = new DeviceIdExtension().createContext("");
		// activity is a public field of FREContext here, so the test assigns a real Robolectric
		// activity directly.
		context.activity = Robolectric.setupActivity(Activity.class);
		Settings.Secure.putString(context.activity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) context.activity.getSystemService(Context.TELEPHONY_SERVICE));
		tm.setDeviceId("imei");
		assertEquals("imei", call(context).getAsString());
		// An empty and a null device ID are both expected to yield the ANDROID_ID fallback.
		tm.setDeviceId("");
		assertEquals("android-id", call(context).getAsString());
		tm.setDeviceId(null);
		assertEquals("android-id", call(context).getAsString());
		// Without this permission the shadow refuses the device ID lookup, so this checks that the
		// failure is caught and the fallback used.
		tm.setReadPhoneStatePermission(false);
		assertEquals("android-id", call(context).getAsString());
		// With no activity the function is expected to return null rather than throw.
		context.activity = null;
		assertNull(call(context));
	}

	/**
	 * A name missing from the map would give a NullPointerException here.
	 */
	private static FREObject call(FREContext context) {
		return context.getFunctions().get("getDeviceId").call(context, new FREObject[0]);
	}
}
