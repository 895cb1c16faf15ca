/*
 * Collects a list of EditView widgets that make up a post form, inflates their body, header and
 * footer views into containers, and reads the subject, content, tags, attachments and visibility
 * scope back from them. Subject and content are built by filling ${name} placeholders in the
 * format strings with the text of the view of that name. Inflating the body also starts a chain of
 * two REST calls through the PostHandler. The first is an admin check. The second fetches the
 * allowed posting scopes, and its result sets the default scope and shows or hides the scope and
 * all-scope-visible controls.
 */
package com.taltevo.android.editor.post;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.cache.TopicSendScopeCache;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditCheckBox;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.editor.EditTag;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.forum.CheckForumModuleAppAdminRequest;
import com.taltevo.android.rest.scope.GetTopicSentScopesRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.forum.AttachmentDTO;
import com.taltevo.rest.forum.CheckForumModuleAppAdminRestResponse;
import com.taltevo.rest.forum.CheckModuleAppAdminCommand;
import com.taltevo.rest.ui.forum.ForumGetTopicSentScopesRestResponse;
import com.taltevo.rest.ui.forum.GetTopicSentScopeCommand;
import com.taltevo.rest.ui.forum.TopicScopeDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class PostEditor implements RestCallback{
    /**
     * Views are kept in insertion order, and lookups, validation and inflation all walk this
     * order, so the first view with a given tag code wins.
     */
    private ArrayList<EditView> editViews = new ArrayList<>();
    public static final String TAG = "tag";
    public static final String TAG_FILE = "category_file";
    public static final String TAG_ATTACHMENTS = "attachments";
    /**
     * Matches ${name} where the name is non-empty and has no whitespace; the lazy quantifier makes
     * "${a}${b}" two matches rather than one.
     */
    private static final String TAG_NAME_PATTERN = "\\$\\{\\S+?\\}";
    public static final String TAG_CATEGORY_CONSTANT = "category_constant";
    public static final String TAG_VISIBLE_SCOPE = "visible_scope";
    public static final String TAG_ALL_SCOPE_VISIBLE = "all_scope_visible";

    private static final Pattern PATTERNS = Pattern.compile(TAG_NAME_PATTERN);

    /**
     * Templates for getSubject and getContent; when null, those methods return null.
     */
    public String titleFormat;
    public String contentFormat;
    // posting to target forum.
    private long targetForumId = 0;
    // posts can default to the chosen forum.
    private long defaultForumId = 0;
    private long contentCategoryId = 0;

    /**
     * Forum of the first child scope, set only when the user is an admin and a child scope was
     * found; it stays 0 otherwise.
     */
    private long allScopeVisibleForumId = 0;

    private long forumEntryId;
    private Byte forumModuleType;
    private String tag;

    /**
     * Must be set before inflateSubLayout, which sends the admin check through it.
     */
    private PostHandler mPostHandler;
    /**
     * False until the admin check succeeds with a TRUE flag; a failed check leaves it false.
     */
    private boolean isAdmin;
    // requestId
    private static final int REST_GET_POST_SCOPE = 1;
    private static final int REST_CHECK_ADMIN = 2;
    /**
     * Each of these is cached on its first successful lookup by tag name; while it is null, every
     * accessor looks again.
     */
    private EditSubMenu scopeSubMenu;
    private EditCheckBox allScopeVisibleCheckBox;

    public PostEditor addEditView(EditView editView){
        editViews.add(editView);
        return this;
    }

    public void removeEditView(EditView editView){
        editViews.remove(editView);
    }

    public PostEditor(){

    }

    /**
     * Adds each view's body in list order and skips null views, then starts the admin check.
     * forumEntryId and forumModuleType should be set beforehand, since the command reads them
     * here.
     */
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup viewGroup){
        for(EditView editView : editViews){
            editView.setOnEditViewRequest(onRequest);
            View view = editView.getView(inflater, viewGroup);
            if(view != null)
                viewGroup.addView(view);
        }

        checkAdminReq();
    }

    /**
     * Unlike inflateSubLayout, header and footer inflation send no requests.
     */
    public void inflateHeaderLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup viewGroup){
        for(EditView editView : editViews){
            editView.setOnEditViewRequest(onRequest);
            View view = editView.getHeaderView(inflater, viewGroup);
            if(view != null)
                viewGroup.addView(view);
        }
    }

    public void inflateFooterLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup viewGroup){
        for(EditView editView : editViews){
            editView.setOnEditViewRequest(onRequest);
            View view = editView.getFooterView(inflater, viewGroup);
            if(view != null)
                viewGroup.addView(view);
        }
    }

    /**
     * Precedence is the scope sub-menu's choice, then the default forum if positive, then the
     * target forum. Example: no sub-menu, default 0 and target 5 returns 5.
     */
    public long getScopeId(){
        if (scopeSubMenu == null) {
            scopeSubMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }

        if (scopeSubMenu != null) {
            return scopeSubMenu.getScopeId();
        } else if (defaultForumId > 0) {
            return defaultForumId;
        } else {
            return targetForumId;
        }
    }

    /**
     * Returns 0 when no visible-scope view exists.
     */
    public long getVisibleRegionId() {
        if (scopeSubMenu == null) {
            scopeSubMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }

        if (scopeSubMenu != null) {
            return scopeSubMenu.getVisibleRegionId();
        }
        return 0l;
    }

    /**
     * Returns a fresh empty list, not null, when no visible-scope view exists.
     */
    public List<Long> getSelectVisibleRegionIdList() {
        if (scopeSubMenu == null) {
            scopeSubMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }

        if (scopeSubMenu != null) {
            return scopeSubMenu.getSelectVisibleRegionIdList();
        }

        return new ArrayList<Long>();
    }

    /**
     * True only when the checkbox view exists, the admin check succeeded and the box is checked; a
     * checked box for a non-admin still gives false.
     */
    public boolean isSendAllScopeVisible(){
        // 全域可见
        if (allScopeVisibleCheckBox == null) {
            allScopeVisibleCheckBox = (EditCheckBox) findEditViewByTagName(TAG_ALL_SCOPE_VISIBLE);
        }
        return allScopeVisibleCheckBox != null ? (isAdmin && allScopeVisibleCheckBox.isChecked()) : false;
    }

    public long getAllScopeVisibleForumId(){
        return allScopeVisibleForumId;
    }

    /**
     * Returns 0 when no visible-scope view exists.
     */
    public byte getVisibleRegionType() {
	if (scopeSubMenu == null) {
	    scopeSubMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
	}

	if (scopeSubMenu != null) {
	    return scopeSubMenu.getVisibleRegionType();
	}

	return 0;
    }

    public void setTargetForum(long forumId){
        this.targetForumId = forumId;
    }

    public void setDefaultForum(long forumId){
        this.defaultForumId = forumId;
    }

    public void setContentCategory(long contentCategoryId){
        this.contentCategoryId = contentCategoryId;
    }

    public void setForumEntryId(long forumEntryId){
        this.forumEntryId = forumEntryId;
    }

    public long getForumEntryId(){
        return this.forumEntryId;
    }

    public void setForumModuleType(Byte forumModuleType){
        this.forumModuleType = forumModuleType;
    }

    public Byte getForumModuleType(){
        return forumModuleType;
    }

    public void setTag(String tag){
        this.tag = tag;
    }

    /**
     * Looks at the view tagged "tag": a sub-menu gives its tags and a tag view gives its tag.
     * Otherwise, including a view of another type, it falls back to the value from setTag, then to
     * an empty string.
     */
    public String getTags() {
        EditView editView = findEditViewByTagName(TAG);
        if(editView != null && editView instanceof EditSubMenu) {
            return ((EditSubMenu)editView).getTags();
        } else if(editView != null && editView instanceof EditTag){
            return ((EditTag)editView).getTag();
        } else  if(!TextUtils.isEmpty(tag)) {
            return tag;
        }
        return "";
    }

    public void setPostHandler(PostHandler pPostHandler) {
        this.mPostHandler = pPostHandler;
    }

    /**
     * Returns null, not an empty list, when no attachments view of the right type exists.
     */
    public ArrayList<AttachmentDTO> getAttachments(){
        EditView editView = findEditViewByTagName(TAG_ATTACHMENTS);
        if(editView != null && editView instanceof EditAttachments){
            return ((EditAttachments) editView).getAttachments();
        }
        return null;
    }

    /**
     * Compression defaults to true when no attachments view has the given tag.
     */
    public boolean isAttachmentsCompress(String tag){
        EditView editView = findEditViewByTagName(tag);
        if(editView != null && editView instanceof EditAttachments){
            return ((EditAttachments) editView).isNeedCompress();
        }
        return true;
    }

    public long getContentCategory(){
        return this.contentCategoryId;
    }

    public String getSubject(){
        if(titleFormat != null)
            return format(titleFormat);
        return null;
    }

    public String getContent(){
        if(contentFormat != null)
            return format(contentFormat);
        return null;
    }

    // Replaces every ${tagName} placeholder with the text of the matching edit view.
    private String format(String format){
        // Example: the format "${title}: ${body}" with a title view holding "Hi" and no body view
        // gives "Hi: ${body}", because placeholders without a view are left as they are.
        Matcher matcher = PATTERNS.matcher(format);
        String temp = null;
        while (matcher.find()){
            int start = matcher.start();
            int end = matcher.end();
            if(start != -1 && end != -1) {
                // Strips the two-character "${" prefix and the "}" suffix to get the bare tag
                // name.
                String tagName = format.substring(start + 2, end - 1);
                EditView editView = findEditViewByTagName(tagName);
                if(editView != null){
                    // The first replacement works on the original template and later ones on the
                    // accumulated result. replaceAll covers repeated placeholders at once, so a
                    // second match of the same name changes nothing more. quoteReplacement keeps $
                    // and backslashes in the view's text literal.
                    if (temp == null) {
                        temp = format.replaceAll("\\$\\{" + tagName + "\\}", Matcher.quoteReplacement(editView.getString()));
                    }else{
                        temp = temp.replaceAll("\\$\\{" + tagName + "\\}", Matcher.quoteReplacement(editView.getString()));
                    }
                }
            }
        }

        // Returns the template unchanged when no placeholder had a view.
        return temp != null ? temp : format;
    }

    /**
     * Compares the name's hashCode with each view's tag code and returns the first equal one, or
     * null.
     */
    public EditView findEditViewByTagName(String tagName) {
        int tagCode = tagName.hashCode();
        for(EditView editView : editViews){
            if (tagCode == editView.getTagCode()) {
                return editView;
            }
        }
        return null;
    }

    /**
     * Stops at the first invalid view, so the views after it are not checked.
     */
    public boolean checkValid(){
        for(EditView editView : editViews){
            boolean valid = editView.checkValid();
            if(!valid)
                return false;
        }
        return true;
    }

    /**
     * After this the list is empty, so later lookups by tag return null.
     */
    public void destroy(){
        for(EditView editView : editViews){
            editView.destroy();
        }
        editViews.clear();
    }

    public void interrupt(){
        for(EditView editView : editViews){
            editView.onInterrupt();
        }
    }


    /**
     * The base editor embeds nothing; both of these return null.
     */
    public Long getEmbedAppId() {
        return null;
    }

    public String getEmbedJson() {
        return null;
    }

    /**
     * 检查当前用户是否是管理员
     */
    private void checkAdminReq() {
        // The reply arrives in onRestComplete or onRestError under REST_CHECK_ADMIN, and either
        // way the scope fetch follows.
        CheckModuleAppAdminCommand cmd = new CheckModuleAppAdminCommand();
        cmd.setCategoryId(forumEntryId);
        cmd.setModuleType(forumModuleType);
        CheckForumModuleAppAdminRequest request = new CheckForumModuleAppAdminRequest(TaltevoApp.getContext(), cmd);
        request.setId(REST_CHECK_ADMIN);
        request.setRestCallback(this);
        mPostHandler.call(request.call());
    }

    /**
     * 获取发帖范围
     */
    private void getTopicSendScopes() {
        // The reply arrives under REST_GET_POST_SCOPE. Errors for it are ignored, leaving the
        // scope views as inflated.
        GetTopicSentScopeCommand cmd = new GetTopicSentScopeCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setScopeType("discovery");
        GetTopicSentScopesRequest request = new GetTopicSentScopesRequest(TaltevoApp.getContext(), cmd);
        request.setId(REST_GET_POST_SCOPE);
        request.setRestCallback(this);
        mPostHandler.call(request.call());
    }

    private void initDefaultSendScope(List<TopicScopeDTO> topicScopeDTOList) {
        // Needs both the scope sub-menu and the all-scope checkbox; if either view is missing,
        // nothing changes.
        if (scopeSubMenu == null) {
            scopeSubMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }

        if (allScopeVisibleCheckBox == null) {
            allScopeVisibleCheckBox = (EditCheckBox) findEditViewByTagName(TAG_ALL_SCOPE_VISIBLE);
        }

        if (scopeSubMenu == null || allScopeVisibleCheckBox == null) {
            return;
        }

        List<TopicScopeDTO> subScopeDTO = new ArrayList<>();
        // 获取下一级的“全域可见”范围
        int size = topicScopeDTOList.size();
        TopicScopeDTO topicScopeDTO ;
        // Takes only the first non-leaf scope (leaf flag 0) and collects the entries after it
        // whose parent id equals its id; earlier entries and other non-leaf scopes are ignored.
        // Example: [A non-leaf id 1, B parent 1, C parent 2, D parent 1] gives [B, D].
        outter:
        for (int i = 0; i < size; i++) {
            topicScopeDTO = topicScopeDTOList.get(i);
            if (null != topicScopeDTO.getLeafFlag() && topicScopeDTO.getLeafFlag() == 0) {
                for (int j = i + 1; j < size; j++) {
                    TopicScopeDTO t = topicScopeDTOList.get(j);
                    if (t.getParentId().longValue() == topicScopeDTO.getId().longValue()) {
                        subScopeDTO.add(t);
                    }
                }
                break outter;
            }
        }

        // 没有获取到子范围，去掉“全域可见”按钮
        if (CollectionUtils.isEmpty(subScopeDTO)) {
            allScopeVisibleCheckBox.getView().setVisibility(View.GONE);
            scopeSubMenu.getView().setVisibility(View.GONE);
            return;
        }

        // For admins the first child supplies the all-scope forum and the box starts checked. The
        // checkbox is shown only when there are at least two children, and the sub-menu is hidden
        // in both cases.
        if (isAdmin) {
            // 如果是管理员，则默认开启“全域可见”
            allScopeVisibleForumId = subScopeDTO.get(0).getForumId();
            allScopeVisibleCheckBox.setChecked(true);

            if (subScopeDTO.size() > 1) {
                allScopeVisibleCheckBox.getView().setVisibility(View.VISIBLE);
                scopeSubMenu.getView().setVisibility(View.GONE);
            } else {
                allScopeVisibleCheckBox.getView().setVisibility(View.GONE);
                scopeSubMenu.getView().setVisibility(View.GONE);
            }
        } else {
            // 去除“全域可见”按钮
            allScopeVisibleCheckBox.getView().setVisibility(View.GONE);
            scopeSubMenu.getView().setVisibility(View.GONE);

            // Non-admins get both controls hidden and the scope preset to the child for the
            // current community, with no choice offered.
            TopicScopeDTO result = findCurTopicScopeDTO(subScopeDTO);
            scopeSubMenu.setCurrentScope(result.getForumId(), result.getName(), result.getVisibleRegionId(), result.getVisibleRegionType(), false);
        }
    }

    /**
     * Returns the first scope whose visible region id equals the current community id, else the
     * first element; the list must be non-empty, which the caller ensures.
     */
    private TopicScopeDTO findCurTopicScopeDTO(List<TopicScopeDTO> topicScopeDTOList) {
        int size = topicScopeDTOList.size();
        for (int i = 0; i < size; i++) {
            TopicScopeDTO topicScopeDTO = topicScopeDTOList.get(i);
            if (null != topicScopeDTO.getVisibleRegionId()) {
                if (topicScopeDTO.getVisibleRegionId() == CommunityHelper.getCommunityId()) {
                    return topicScopeDTO;
                }
            }
        }
        return topicScopeDTOList.get(0);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // An admin-check reply sets isAdmin and then requests scopes, so isAdmin is known before
        // initDefaultSendScope runs. A scope reply with entries is cached and then applied.
        // Returns true for every id.
        switch (request.getId()) {
            case REST_GET_POST_SCOPE:
                ForumGetTopicSentScopesRestResponse res = (ForumGetTopicSentScopesRestResponse) response;
                List<TopicScopeDTO> topicScopeDTOList = res.getResponse();
                // A null or empty scope list leaves both the cache and the views unchanged.
                if (topicScopeDTOList != null && topicScopeDTOList.size() > 0) {
                    TopicSendScopeCache.updateAll(TaltevoApp.getContext(), topicScopeDTOList);
                    initDefaultSendScope(topicScopeDTOList);
                }
                break;
            case REST_CHECK_ADMIN:
                CheckForumModuleAppAdminRestResponse adminResponse = (CheckForumModuleAppAdminRestResponse) response;
                if (adminResponse != null && adminResponse.getResponse() != null) {
                    // A null response or payload leaves isAdmin as it was.
                    isAdmin = (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(adminResponse.getResponse().getFlag()));
                }
                getTopicSendScopes();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        // Only a failed admin check continues the chain, with isAdmin still false.
        if (request.getId() == REST_CHECK_ADMIN) {
            getTopicSendScopes();
        }
        return true;
    }

}
