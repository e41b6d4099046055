/*
 * Checks the multiple-permission request contract under Robolectric: the intent it builds, how it
 * turns an answer intent into a map from permission to granted, and when it can answer at once
 * without asking. Every test uses the same contract and the same two permissions, camera and
 * microphone.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestMultiplePermissionsTest {

    /**
     * These are the extra keys of the androidx request-permissions protocol, and the answer
     * intents below are built with them so that parseResult reads them as a real answer.
     */
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String EXTRA_GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private final String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private final RequestMultiplePermissions contract = new RequestMultiplePermissions();

    @Test
    public void requestAsksForAllAndParsesTheGrants() {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = contract.createIntent(app, both);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(both, request.getStringArrayExtra(EXTRA_PERMISSIONS));

        // The grant array lines up index by index with the permissions array: CAMERA granted,
        // RECORD_AUDIO denied, so the map holds true and then false.
        Intent answer = new Intent().putExtra(EXTRA_PERMISSIONS, both)
                .putExtra(EXTRA_GRANTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Map<String, Boolean> grants = contract.parseResult(Activity.RESULT_OK, answer);
        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.RECORD_AUDIO, false), grants);
    }

    @Test
    public void synchronousResultOnlyWhenAllAreGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With only CAMERA granted the contract gives null, meaning the request must still go out.
        assertNull(contract.getSynchronousResult(app, both));

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.RECORD_AUDIO, true),
                contract.getSynchronousResult(app, both).getValue());
        // An empty permission list has nothing left to ask, so it gets an immediate, empty result.
        assertTrue(contract.getSynchronousResult(app, new String[0]).getValue().isEmpty());
    }

    @Test
    public void cancelledOrIncompleteAnswerGivesNoGrants() {
        // This answer has permissions but no grant array; a cancelled answer, a null intent and
        // this grant-less answer all yield an empty map.
        Intent answer = new Intent().putExtra(EXTRA_PERMISSIONS, both);
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, answer).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, null).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, answer).isEmpty());
    }
}
