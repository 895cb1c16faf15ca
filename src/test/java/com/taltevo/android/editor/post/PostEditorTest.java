/*
 * Tests PostEditor and PostEditorBulletin by inflating their edit views into a LinearLayout on a
 * live activity. inflate sets the forum entry id and module type, then wires a PostHandler that
 * records a hash of each request URL in sent before executing it, and a launcher that captures
 * intents in requested. The ServerRule server answers those requests; by the tests' outcomes,
 * entry 7 stands for an admin, 8 for a member, and 9 with the scene token scene-none for an empty
 * reply. Scope replies land in CacheProvider's scope table, which cachedScopes counts. The editor
 * reads the views' text back into its subject and content templates, its tags, attachments and
 * scope.
 */
package com.taltevo.android.editor.post;

import static com.taltevo.android.testing.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditCheckBox;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.editor.EditTag;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.preferences.LocalPreferences;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.bulletinmanage.fragment.PostVisibleScopeChoosenForBulletinFragment;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostEditorTest {

    @Rule
    public ServerRule server = new ServerRule();

    private BaseFragmentActivity activity;
    private LinearLayout layout;
    private final List<Integer> sent = new ArrayList<>();
    private final List<Intent> requested = new ArrayList<>();
    /**
     * Shared views tagged with PostEditor's scope tags, so the tests can inspect their state after
     * the editor has used them.
     */
    private final EditSubMenu scope = new EditSubMenu(PostEditor.TAG_VISIBLE_SCOPE, "发布范围");
    private final EditCheckBox allScope = new EditCheckBox(PostEditor.TAG_ALL_SCOPE_VISIBLE, "全域可见");

    @Before
    public void setUp() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        layout = new LinearLayout(activity);
        // Every test starts with this scene token; emptyReplyLeavesViewsAndCacheAlone overwrites
        // it.
        LocalPreferences.saveString(activity, LocalPreferences.KEY_SCENE_TOKEN, "scene-240");
    }

    /**
     * The ids are set before inflateSubLayout because the later tests show that inflation is what
     * sends the admin-check and scope requests.
     */
    private PostEditor inflate(PostEditor editor, long forumEntryId) {
        editor.setForumEntryId(forumEntryId);
        editor.setForumModuleType((byte) 1);
        editor.setPostHandler(new PostHandler(activity) {
            @Override
            public void call(Request request) {
                // Only a hash of the URL is kept, since the tests check how many requests were
                // sent, not what they contained.
                sent.add(request.getUrl().hashCode());
                activity.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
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
        });
        // Instead of starting anything, the launcher stores the intent with its request code added
        // as an extra.
        editor.inflateSubLayout((intent, requestCode) -> requested.add(intent.putExtra("requestCode", requestCode)),
                activity.getLayoutInflater(), layout);
        return editor;
    }

    /**
     * Counts the scope rows the provider returns for the current user.
     */
    private int cachedScopes() {
        try (Cursor cursor = activity.getContentResolver().query(
                CacheProvider.CacheUri.CONTENT_TOPIC_SEND_SCOPE, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void subjectAndContentComeFromTheTemplates() {
        EditTag title = new EditTag("title", "标题");
        EditTag body = new EditTag("body", "正文");
        PostEditor editor = inflate(new PostEditor().addEditView(title).addEditView(body), 7);
        ((EditText) layout.getChildAt(0)).setText("会议$1");
        ((EditText) layout.getChildAt(1)).setText("下午 \\3点");
        // Each ${tag} is replaced by the text of the view with that tag, and an unknown tag such
        // as ${missing} stays literal. The $1 and backslash in the typed text come through
        // unchanged, for example 会议$1 yields 【会议$1】${missing}.
        editor.titleFormat = "【${title}】${missing}";
        editor.contentFormat = "${body}; ${title}; ${body}";
        assertEquals("【会议$1】${missing}", editor.getSubject());
        assertEquals("下午 \\3点; 会议$1; 下午 \\3点", editor.getContent());
        // A template without tags is returned as it is.
        editor.contentFormat = "no tags";
        assertEquals("no tags", editor.getContent());
    }

    @Test
    public void tagsAttachmentsAndValidity() {
        PostEditor editor = new PostEditor();
        // Without a view tagged PostEditor.TAG, getTags falls back to the tag set here.
        editor.setTag("fallback");
        assertEquals("fallback", editor.getTags());
        // With no attachments view, getAttachments is null and compression defaults to true.
        assertNull(editor.getAttachments());
        assertTrue(editor.isAttachmentsCompress(PostEditor.TAG_ATTACHMENTS));

        EditTag tag = new EditTag(PostEditor.TAG, "标签");
        // The false passed here turns compression off, and the new view starts with an empty
        // attachment list.
        EditAttachments attachments = new EditAttachments(PostEditor.TAG_ATTACHMENTS, false);
        inflate(editor.addEditView(tag).addEditView(attachments).addEditView(scope), 7);
        ((EditText) layout.getChildAt(0)).setText("活动");
        assertEquals("活动", editor.getTags());
        assertEquals(0, editor.getAttachments().size());
        assertFalse(editor.isAttachmentsCompress(PostEditor.TAG_ATTACHMENTS));

        // A post needs its scope.
        assertFalse(editor.checkValid());
        // Once the scope menu holds scope 301, the editor is valid and reports 301 as its scope
        // id.
        scope.setCurrentScope(301L, "城北园区", 241L, (byte) 0, true);
        assertTrue(editor.checkValid());
        assertEquals(301L, editor.getScopeId());
        // destroy drops the edit views, so a lookup by tag finds nothing.
        editor.destroy();
        assertNull(editor.findEditViewByTagName(PostEditor.TAG));
    }

    @Test
    public void adminGetsAllScopeVisibleChecked() throws Exception {
        PostEditor editor = inflate(new PostEditor().addEditView(scope).addEditView(allScope), 7);
        // The reply is handled asynchronously, so the test waits for the three cached scopes; by
        // then exactly two requests, the admin check and the scope fetch, have gone out.
        await(() -> cachedScopes() == 3);
        assertEquals(2, sent.size());
        assertTrue(allScope.isChecked());
        // For an admin the all-scope box is shown and checked while the scope menu is hidden, and
        // 301 becomes the all-scope forum.
        assertEquals(View.VISIBLE, allScope.getView().getVisibility());
        assertEquals(View.GONE, scope.getView().getVisibility());
        assertEquals(301L, editor.getAllScopeVisibleForumId());
        assertTrue(editor.isSendAllScopeVisible());
        // The hidden scope menu has nothing to choose: the all-scope box carries the choice.
        assertTrue(editor.checkValid());
    }

    @Test
    public void memberGetsTheCommunitysScope() throws Exception {
        PostEditor editor = inflate(new PostEditor().addEditView(scope).addEditView(allScope), 8);
        await(() -> cachedScopes() == 3);
        // The member's scope is picked after caching, so a second wait covers the gap; it yields
        // scope 302 in region 240.
        await(() -> editor.getScopeId() != 0);
        assertEquals(302L, editor.getScopeId());
        assertEquals(240L, editor.getVisibleRegionId());
        assertEquals(View.GONE, allScope.getView().getVisibility());
        assertFalse(editor.isSendAllScopeVisible());
    }

    @Test
    public void emptyReplyLeavesViewsAndCacheAlone() throws Exception {
        LocalPreferences.saveString(activity, LocalPreferences.KEY_SCENE_TOKEN, "scene-none");
        // An admin check that fails still asks for the scopes.
        inflate(new PostEditor().addEditView(scope).addEditView(allScope), 9);
        // After both requests, the sleep and the idle let any reply handling finish, so the
        // assertions see a settled state: nothing cached and the scope menu still visible.
        await(() -> sent.size() == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cachedScopes());
        assertEquals(View.VISIBLE, scope.getView().getVisibility());
    }

    @Test
    public void bulletinScopeMenuOpensTheChooser() {
        PostEditorBulletin editor = new PostEditorBulletin(activity);
        editor.setDefaultForum(300);
        inflate(editor, 7);
        // Without a scope menu among its views, the bulletin editor leaves mSubMenuOfVisibleScope
        // unset after inflation.
        assertNull(editor.mSubMenuOfVisibleScope);
        editor.addEditView(scope);
        inflate(editor, 7);
        // Clicking the menu of the second inflation sends a chooser intent with request code 8
        // through the captured launcher.
        scope.getView().performClick();
        Intent intent = requested.get(0);
        assertEquals(8, intent.getIntExtra("requestCode", 0));
        assertEquals(PostVisibleScopeChoosenForBulletinFragment.class.getName(),
                intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT));
        // The -1 default shows that the scope id extra is present and holds 0, since no scope has
        // been chosen yet.
        assertEquals(0L, intent.getLongExtra(PostVisibleScopeChoosenForBulletinFragment.KEY_SCOPE_ID, -1));
    }
}
