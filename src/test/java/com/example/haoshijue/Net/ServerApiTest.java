/*
 * Runs EasyHttp requests through the app's configuration against the stub server. The asynchronous
 * request delivers its callback on the main looper, so the test waits for it. The synchronous
 * execute calls return HttpData directly. The paged requests check that page and size select the
 * expected item, and a stopped server must reach onHttpFail.
 */
package com.example.haoshijue.Net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.haoshijue.Net.API.FontTabApi;
import com.example.haoshijue.Net.API.FontTypeApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.FontData;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.FeedbackActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.model.ResponseClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** EasyHttp as MyApplication configures it, with RequestHandler turning the server's answers into HttpData. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest extends ServerTest {

    private FeedbackActivity owner;

    @Before
    public void setUp() {
        // A started activity serves as the owner passed to each EasyHttp request and callback. It
        // is rebuilt before every test.
        owner = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void categoriesAndPagedFontsArriveAsHttpData() throws Exception {
        AtomicReference<HttpData<List<FontTabApi.FontTabBean>>> tabs = new AtomicReference<>();
        // request returns at once. onHttpSuccess only runs when the main looper is idled, which
        // waitUntil does.
        EasyHttp.get(owner).api(new FontTabApi()).request(new HttpCallbackProxy<HttpData<List<FontTabApi.FontTabBean>>>(owner) {
            @Override
            public void onHttpSuccess(HttpData<List<FontTabApi.FontTabBean>> result) {
                tabs.set(result);
            }
        });
        TestSupport.waitUntil("font categories", () -> tabs.get() != null);
        assertTrue(tabs.get().isRequestSuccess());
        // The first category's id drives both paged requests below, so the server must return at
        // least one category.
        int category = tabs.get().getData().get(0).getId();
        assertNotNull(tabs.get().getData().get(0).getCategory());

        // Page 1 with size 100 stands for the whole category, as long as it holds no more than 100
        // fonts.
        HttpData<List<FontData>> all = EasyHttp.get(owner).api(new FontTypeApi().setId(category, 1, 100, "0"))
                .execute(new ResponseClass<HttpData<List<FontData>>>() {});
        // Page 2 with size 1 should hold exactly the second font. For rows a, b, c it returns [b],
        // which is all.getRows().get(1).
        HttpData<List<FontData>> page2 = EasyHttp.get(owner).api(new FontTypeApi().setId(category, 2, 1, "0"))
                .execute(new ResponseClass<HttpData<List<FontData>>>() {});
        // Needs at least two fonts, so index 1 exists for the comparison below.
        assertTrue(all.getRows().size() > 1);
        assertEquals(1, page2.getRows().size());
        assertEquals(all.getRows().get(1).getId(), page2.getRows().get(0).getId());
    }

    @Test
    public void refusedConnectionReachesOnHttpFail() {
        // Stops the server before the request, so the connection is refused and only the failure
        // callback can fire.
        server.stop();
        AtomicReference<Exception> failure = new AtomicReference<>();
        EasyHttp.get(owner).api(new FontTabApi()).request(new HttpCallbackProxy<HttpData<List<FontTabApi.FontTabBean>>>(owner) {
            @Override
            public void onHttpFail(Exception e) {
                failure.set(e);
            }
        });
        TestSupport.waitUntil("the failure", () -> failure.get() != null);
    }
}
