/*
 * Checks that a file written under the app's files directory can be shared through FileProvider
 * with the game's authority. The URI uses the content scheme, and reading it through the content
 * resolver gives back the bytes written. getUriForFile needs a provider with that authority whose
 * paths cover the files directory.
 */
package com.common.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ComFileProviderTest {

    @Test
    public void sharesAppFilesByContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File score = new File(app.getFilesDir(), "score.txt");
        Files.write(score.toPath(), "42".getBytes(StandardCharsets.UTF_8));

        Uri uri = FileProvider.getUriForFile(app, "cross.math.number.puzzle.games.fileprovider", score);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals("42", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
