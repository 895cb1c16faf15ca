/*
 * Specialises the post editor so that tapping the visible-scope sub-menu opens a bulletin-specific
 * scope chooser, seeded with the current scope id from getScopeId.
 */
package com.taltevo.android.editor.post;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.vendor.modual.bulletinmanage.fragment.PostVisibleScopeChoosenForBulletinFragment;

public class PostEditorBulletin extends PostEditor {

    private Context mContext;
    public EditSubMenu mSubMenuOfVisibleScope;

    public PostEditorBulletin(Context pContext) {
        mContext = pContext;
    }

    @Override
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup viewGroup) {
        // The call to super must come first, because it adds the views and starts the admin check,
        // and the sub-menu can only be looked up afterwards.
        super.inflateSubLayout(onRequest, inflater, viewGroup);

        mSubMenuOfVisibleScope = (EditSubMenu)findEditViewByTagName(PostEditor.TAG_VISIBLE_SCOPE);
        if (mSubMenuOfVisibleScope != null) {
            mSubMenuOfVisibleScope.setOnClickListener(new EditSubMenu.onClickListener() {
                @Override
                public void onClick() {
                    Intent i = PostVisibleScopeChoosenForBulletinFragment.buildIntent(mContext, getScopeId());
                    // The chooser is started through the sub-menu with request code 8.
                    mSubMenuOfVisibleScope.startActivityForResult(i, 8);
                }
            });
        }
    }

    @Override
    public String getSubject() {
        return super.getSubject();
    }
}
