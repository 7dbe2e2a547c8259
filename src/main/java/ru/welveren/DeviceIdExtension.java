/*
 * Exposes one native function, registered as getDeviceId, to an Adobe AIR application on Android.
 * The runtime asks the extension for a context, whose function map binds that name to a
 * GetDeviceId handler. Each call reads the telephony device ID and, when it is refused or empty,
 * returns the Android ID instead. Any other failure is logged and the function returns null.
 */
package ru.welveren;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

public class DeviceIdExtension implements FREExtension {

    @Override
    public FREContext createContext(String extensionType) {
        // Every extension type gets the same kind of context; the type string is ignored.
        return new DeviceIdExtensionContext();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void dispose() {
    }

    public static class GetDeviceId implements FREFunction {

        @Override
        public FREObject call(FREContext context, FREObject[] args) {
            FREObject response = null;
            try {
                TelephonyManager tm = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId = null;
                try {
                    // A SecurityException here leaves deviceId null, so the Android ID fallback
                    // below runs instead of the call failing.
                    deviceId = tm.getDeviceId();
                } catch (SecurityException e) {
                }
                // A refused or empty device ID counts as missing, so it also falls back to the Android ID.
                if (deviceId != null && deviceId.length() != 0) {
                    response = FREObject.newObject(deviceId);
                } else {
                    // Fall back to the Android ID when no telephony device ID is available
                    deviceId = Settings.Secure.getString(context.getActivity().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    response = FREObject.newObject(deviceId);
                }
            } catch (Exception e) {
                // Failures from the service lookups or object creation end here, leaving response
                // null for the caller.
                Log.e("ru.welveren.DeviceId", "", e);
            }
            return response;
        }
    }

    public static class DeviceIdExtensionContext extends FREContext {

        @Override
        public void dispose() {
        }

        @Override
        public Map<String, FREFunction> getFunctions() {
            Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
            functions.put("getDeviceId", new GetDeviceId());
            return functions;
        }

    }

}
