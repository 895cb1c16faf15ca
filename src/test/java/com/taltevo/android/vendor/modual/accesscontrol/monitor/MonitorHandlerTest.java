/*
 * Exercises MonitorHandler's request methods against the ServerRule server without a real screen.
 * An anonymous subclass records every state change, completion and error as an "id STATE" string
 * in events, and keeps the last response in reply. Each test calls a request method, waits in
 * awaitEnd until that request id has completed or failed, then checks the parsed response. The ids
 * follow the method: 5 organizations, 1 privilege, 0 videos, 4 cameras, 3 warning switch and 2
 * warnings.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import static com.taltevo.android.testing.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.park.OrganizationHelper;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.aclink.AclinkExceptionDTO;
import com.taltevo.rest.aclink.CheckMobilePrivilegeRestResponse;
import com.taltevo.rest.aclink.ListCurrentVideoRestResponse;
import com.taltevo.rest.aclink.ListExceptionWarningResponse;
import com.taltevo.rest.aclink.ListExceptionWarningRestResponse;
import com.taltevo.rest.aclink.ListLocalCamerasRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonitorHandlerTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Events are never cleared automatically, so awaitEnd for an id that already ended returns at
     * once. The paging test clears them before reusing id 2.
     */
    private final List<String> events = new ArrayList<>();
    private RestResponseBase reply;
    private MonitorHandler handler;

    @Before
    public void setUp() throws Exception {
        server.start();
        BaseFragmentActivity activity = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        handler = new MonitorHandler(activity) {
            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                events.add(request.getId() + " " + state);
            }

            @Override
            public void call(Request request) {
                // Requests run through a plain BaseFragmentActivity. cancel below does nothing, so
                // cancellation is covered by assertHandlerCancels on the screens.
                activity.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                reply = response;
                events.add(request.getId() + " complete");
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                events.add(request.getId() + " error " + errorCode + " " + errorDescription);
                return true;
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
            }
        };
    }

    private void awaitEnd(int id) throws InterruptedException {
        // Errors are matched by prefix, because their text also carries the code and the
        // description.
        await(() -> events.contains(id + " complete") || events.stream().anyMatch(e -> e.startsWith(id + " error")));
    }

    @Test
    public void repliesComeBackParsedAfterRunningAndDone() throws Exception {
        handler.selectCompany(41020L);
        awaitEnd(5);
        // A successful request records RUNNING, then DONE, then onComplete, and nothing else.
        assertEquals(Arrays.asList("5 RUNNING", "5 DONE", "5 complete"), events);
        List<OrganizationDTO> organizations = ((ListUserOrganizationsRestResponse) reply).getResponse().getDtos();
        assertEquals("远景科技有限公司", organizations.get(0).getName());
        assertEquals(2, organizations.size());

        // The privilege answer depends on the current organization, so one is set first. The error
        // test sets organization 1002 to get the error reply.
        OrganizationHelper.setCurrent(organizations.get(0));
        handler.checkMobilePrivilege(41020L);
        awaitEnd(1);
        assertEquals(Byte.valueOf((byte) 1), ((CheckMobilePrivilegeRestResponse) reply).getResponse().privilegeType);

        // The keyword filter is expected to leave one video, the one with the second stream URL.
        handler.listCurrentVideo("西门", null);
        awaitEnd(0);
        assertEquals("http://127.0.0.1/live/2.m3u8",
                ((ListCurrentVideoRestResponse) reply).getResponse().getVideos().get(0).getUrl());
        assertEquals(1, ((ListCurrentVideoRestResponse) reply).getResponse().getVideos().size());

        handler.listLocalCameras();
        awaitEnd(4);
        assertEquals(3, ((ListLocalCamerasRestResponse) reply).getResponse().getCameras().size());

        // The switch set to 0 here is expected back as the status of the warning list below.
        handler.switchExceptionWarning((byte) 0);
        awaitEnd(3);
        // Camera ids 1 and 3 with type 1 are expected to give warnings 501 and 503 in that order,
        // all on one page, since no next anchor comes back.
        handler.listExceptionWarning(Arrays.asList(1L, 3L), (byte) 1, null, null, null, null);
        awaitEnd(2);
        ListExceptionWarningResponse warnings = ((ListExceptionWarningRestResponse) reply).getResponse();
        assertEquals(Byte.valueOf((byte) 0), warnings.getStatus());
        List<Long> ids = new ArrayList<>();
        for (AclinkExceptionDTO dto : warnings.getDtos()) {
            ids.add(dto.getId());
        }
        assertEquals(Arrays.asList(501L, 503L), ids);
        // createTime is parsed into a Date that holds the same millisecond value.
        assertEquals(1797300000000L, warnings.getDtos().get(0).getCreateTime().getTime());
        assertNull(warnings.getNextPageAnchor());
    }

    @Test
    public void errorReplyReachesOnErrorAfterQuit() throws Exception {
        OrganizationDTO organization = new OrganizationDTO();
        organization.setId(1002L);
        OrganizationHelper.setCurrent(organization);
        handler.checkMobilePrivilege(41020L);
        awaitEnd(1);
        // A failed request records RUNNING, then QUIT, then onError with the server's code and
        // description. onComplete is never reached.
        assertEquals(Arrays.asList("1 RUNNING", "1 QUIT", "1 error 100055 该企业未开通门禁监控"), events);
    }

    @Test
    public void warningsArePagedAndFilteredByPeriod() throws Exception {
        // A page size of 1 in the data makes each page a single warning.
        server.data().addProperty("pageSize", 1);
        // Ages of 1, 10 and 40 days sit far from a 30-day bound, so the gap between this clock
        // reading and the server's does not matter.
        long now = System.currentTimeMillis();
        long day = 24L * 60 * 60 * 1000;
        server.data().getAsJsonArray("warnings").get(0).getAsJsonObject().addProperty("createTime", now - day);
        server.data().getAsJsonArray("warnings").get(1).getAsJsonObject().addProperty("createTime", now - 10 * day);
        server.data().getAsJsonArray("warnings").get(2).getAsJsonObject().addProperty("createTime", now - 40 * day);

        // The warnings aged 1 and 10 days fall within thirty days. Sorted newest first, anchor 1
        // with page size 1 yields the older one, expected to be 502. Nothing follows it, so there
        // is no next anchor.
        handler.listExceptionWarning(null, (byte) 0, null, null, PeriodType.LAST_THIRTY_DAYS.getCode(), 1L);
        awaitEnd(2);
        ListExceptionWarningResponse page = ((ListExceptionWarningRestResponse) reply).getResponse();
        assertEquals(Long.valueOf(502), page.getDtos().get(0).getId());
        assertNull(page.getNextPageAnchor());

        events.clear();
        // Only the 40-day warning is older than thirty days. A null anchor starts at the first
        // page.
        handler.listExceptionWarning(null, (byte) 0, null, null, PeriodType.THIRTY_DAYS_AGO.getCode(), null);
        awaitEnd(2);
        page = ((ListExceptionWarningRestResponse) reply).getResponse();
        assertEquals(Long.valueOf(503), page.getDtos().get(0).getId());
        assertEquals(1, page.getDtos().size());
    }
}
