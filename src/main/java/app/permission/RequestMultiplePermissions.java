/*
 * Implements an activity-result contract that asks for several runtime permissions in one request
 * and reports a granted flag for each name. createIntent packs the names into a request intent.
 * getSynchronousResult lets the caller skip the launch when every permission is already held.
 * parseResult turns the returned names and grant codes into the map.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ActivityResultContract<String[],
        Map<String, Boolean>> {

    /**
     * Shared by the overriding createIntent. The permissions extra key written here is the same
     * key parseResult reads back, so the two must stay in step.
     */
    static Intent createIntent(String[] input) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        return createIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context,
                                                                        String[] input) {
        // Null or empty input is answered at once with an empty map, so no intent is launched.
        if (input == null || input.length == 0) {
            return new SynchronousResult<>(Collections.<String, Boolean>emptyMap());
        }
        // Every permission is checked; a synchronous result exists only when all are granted
        Map<String, Boolean> output = new ArrayMap<>();
        boolean allGranted = true;
        for (String p : input) {
            boolean granted = ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            output.put(p, granted);
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return new SynchronousResult<>(output);
        }
        // Null means no synchronous result exists and the request intent must be launched. For
        // example, with one of two permissions denied, the partial output map is discarded.
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled or failed result yields an empty map, not a map of false entries.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }
        Map<String, Boolean> result = new HashMap<>();
        int permissionsSize = permissions.length;
        // Names and codes are paired by index: permissions[i] maps to true only when
        // grantResults[i] equals PERMISSION_GRANTED.
        for (int i = 0; i < permissionsSize; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
