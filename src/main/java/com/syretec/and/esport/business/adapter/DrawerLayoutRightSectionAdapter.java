/*
 * Section adapter over wrap beans that hands the item and header layout ids to
 * BaseSectionQuickAdapter, while its header and item bind hooks leave the inflated views exactly
 * as their layouts define them.
 */
package com.syretec.and.esport.business.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.data.bean.DrawerLayoutRightWrapBean;

import java.util.List;

public class DrawerLayoutRightSectionAdapter extends BaseSectionQuickAdapter<DrawerLayoutRightWrapBean, BaseViewHolder> {

    public DrawerLayoutRightSectionAdapter(int layoutResId, int sectionHeadResId, List<DrawerLayoutRightWrapBean> data) {
        super(layoutResId, sectionHeadResId, data);

    }

    @Override
    protected void convertHead(BaseViewHolder helper, DrawerLayoutRightWrapBean item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, DrawerLayoutRightWrapBean item) {

    }


}
