/*
 * Drives the privacy-policy and terms pages end to end. A call on GameHelper starts
 * WebViewActivity, and the test builds that started activity. It then checks the title bar (view
 * id 100), the button (id 200), the loaded URL, the error label and the back key. A WebView shadow
 * lets tests set the load progress, and after each test both the progress and the SDK state are
 * reset so that nothing carries into the next test.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cross.math.number.puzzle.games.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PolicyPagesTest.ShadowLoadingWebView.class)
public class PolicyPagesTest {

    /** Robolectric's WebView renders nothing; this one reports the load progress a test sets. */
    @Implements(WebView.class)
    public static class ShadowLoadingWebView extends ShadowWebView {
        /**
         * This is static so a test can set it without reaching the shadow instance; at the default
         * 0 the page behaves as still loading.
         */
        static int progress;

        @Implementation
        protected int getProgress() {
            return progress;
        }
    }

    @After
    public void reset() throws ReflectiveOperationException {
        ShadowLoadingWebView.progress = 0;
        Launcher.resetSdk();
    }

    /** Opens the page that the game's script call asked for. */
    private static WebViewActivity openPage() {
        // Takes the intent that the static helper call queued on the application and builds the
        // activity it names through create, start and resume.
        return Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static String text(WebViewActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first view of the given type whose text equals text, or any view
     * of that type when text is null; it never descends into a WebView. A non-null text casts the
     * match to TextView, so pass text only for TextView types.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WebView webView(WebViewActivity page) {
        return find(page.getWindow().getDecorView(), WebView.class, null);
    }

    @Test
    public void privacyPageShowsAndLoadsTheGivenPage() {
        Launcher.openGame();
        GameHelper.showPrivacyPolicyStatic("Privacy", "Agree", "https://example.com/privacy");
        WebViewActivity page = openPage();

        assertEquals("Privacy", text(page, 100));
        assertEquals("Agree", text(page, 200));
        WebView web = webView(page);
        assertEquals("https://example.com/privacy", shadowOf(web).getLastLoadedUrl());
        // The error label is found by its text; when a URL is given it stays hidden.
        assertEquals(View.INVISIBLE, find(page.getWindow().getDecorView(), TextView.class, "加载失败...").getVisibility());

        // A page title reported by the web view replaces the given one in the title bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Privacy v2");
        assertEquals("Privacy v2", text(page, 100));

        page.findViewById(200).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void emptyTitleAndButtonGetDefaultsAndNoPageShowsTheError() {
        Launcher.openGame();
        // With empty title, button and URL, each page falls back to its own default title and the
        // button to a default text; with no URL nothing loads and the error label shows.
        GameHelper.showPrivacyPolicyStatic("", "", "");
        WebViewActivity privacy = openPage();
        GameHelper.showTermsServiceStatic("", "", "");
        WebViewActivity terms = openPage();

        assertEquals("隐私政策", text(privacy, 100));
        assertEquals("用户协议", text(terms, 100));
        assertEquals("我知道了", text(terms, 200));
        assertEquals(View.VISIBLE, find(terms.getWindow().getDecorView(), TextView.class, "加载失败...").getVisibility());
        assertNull(shadowOf(webView(terms)).getLastLoadedUrl());
    }

    @Test
    public void mainPageErrorStaysShownAndSubResourceErrorsDoNotShowIt() {
        Launcher.openGame();
        GameHelper.showPrivacyPolicyStatic("Privacy", "OK", "https://example.com/privacy");
        WebViewActivity page = openPage();
        WebView web = webView(page);
        WebViewClient client = shadowOf(web).getWebViewClient();
        TextView error = find(page.getWindow().getDecorView(), TextView.class, "加载失败...");
        WebResourceResponse notFound = new WebResourceResponse("image/png", null, 404, "Not Found", null, null);

        // An HTTP error for a sub-resource, during or after the page load, leaves the error
        // hidden. Only a main-frame failure reported between start and finish shows it, and it
        // stays shown after finish.
        client.onPageStarted(web, "https://example.com/privacy", null);
        client.onReceivedHttpError(web, iconRequest(), notFound);
        client.onPageFinished(web, "https://example.com/privacy");
        client.onReceivedHttpError(web, iconRequest(), notFound);
        assertEquals(View.INVISIBLE, error.getVisibility());

        client.onPageStarted(web, "https://example.com/privacy", null);
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://example.com/privacy");
        client.onPageFinished(web, "https://example.com/privacy");
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    /** A request for an image inside the page, not for the page itself. */
    private static WebResourceRequest iconRequest() {
        // Returning false from isForMainFrame is what makes these errors count as sub-resource
        // errors.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.com/icon.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void fileNameOrEmptyPageTitleKeepsTheGivenTitle() {
        Launcher.openGame();
        GameHelper.showTermsServiceStatic("Terms", "OK", "https://example.com/agreement.html");
        WebViewActivity page = openPage();
        WebView web = webView(page);

        // A title that is just the URL's file name, or an empty title, does not replace the given
        // title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "agreement.html");
        assertEquals("Terms", text(page, 100));
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "");
        assertEquals("Terms", text(page, 100));
    }

    @Test
    public void backStopsLoadingThenGoesBackThenCloses() {
        Launcher.openGame();
        GameHelper.showPrivacyPolicyStatic("Privacy", "OK", "https://example.com/privacy");
        WebViewActivity page = openPage();
        WebView web = webView(page);

        // At progress 0, back neither closes the page nor calls goBack.
        Launcher.pressBack(page);
        assertFalse(page.isFinishing());
        assertEquals(0, shadowOf(web).getGoBackInvocations());

        // Once loaded with two history entries, back goes back once; the next back finishes the
        // page.
        ShadowLoadingWebView.progress = 100;
        shadowOf(web).pushEntryToHistory("https://example.com/privacy");
        shadowOf(web).pushEntryToHistory("https://example.com/privacy#more");
        Launcher.pressBack(page);
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        Launcher.pressBack(page);
        assertTrue(page.isFinishing());
    }
}
