/*
 * Resolves this module's data-binding layouts to their generated binding classes, and answers the
 * reverse and name lookups the data binding runtime asks of a mapper. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id into its property name through
 * InnerBrLookup. collectDependencies hands back the mappers of the libraries and modules these
 * layouts build on.
 */
package com.landario.module_invite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.invite.ui.databinding.ActivityDiscipleDetailBinding;
import app.invite.ui.databinding.ActivityInviteBinding;
import app.invite.ui.databinding.ActivityMyHongbaoBinding;
import app.invite.ui.databinding.DialogInviteAddedBinding;
import app.invite.ui.databinding.DialogInviteShareBinding;
import app.invite.ui.databinding.FragmentTotalDiscipleBinding;
import app.invite.ui.databinding.FragmentTotalRewardBinding;
import app.invite.ui.databinding.ItemHongbaoBinding;
import app.invite.ui.databinding.ItemTotalDiscipleBinding;
import app.invite.ui.databinding.ItemTotalDiscipleBottomBinding;
import app.invite.ui.databinding.ItemTotalDiscipleHeadBinding;
import app.invite.ui.databinding.ItemTotalDiscipleInviteNumHeadBinding;
import app.invite.ui.databinding.ItemTotalDiscipleNoDataBinding;
import app.invite.ui.databinding.ItemTotalDiscipleSearchBinding;
import app.invite.ui.databinding.ItemTotalRewardBinding;
import app.invite.ui.databinding.ItemTotalRewardHeadBinding;
import app.invite.ui.databinding.ItemTotalRewardNoDataBinding;
import app.invite.ui.databinding.LayoutSearchInviteBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 18 with none at 0, because SparseIntArray.get returns 0
     * for a missing key and getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYDISCIPLEDETAIL = 1;

    private static final int LAYOUT_ACTIVITYINVITE = 2;

    private static final int LAYOUT_ACTIVITYMYHONGBAO = 3;

    private static final int LAYOUT_DIALOGINVITEADDED = 4;

    private static final int LAYOUT_DIALOGINVITESHARE = 5;

    private static final int LAYOUT_FRAGMENTTOTALDISCIPLE = 6;

    private static final int LAYOUT_FRAGMENTTOTALREWARD = 7;

    private static final int LAYOUT_ITEMHONGBAO = 8;

    private static final int LAYOUT_ITEMTOTALDISCIPLE = 9;

    private static final int LAYOUT_ITEMTOTALDISCIPLEBOTTOM = 10;

    private static final int LAYOUT_ITEMTOTALDISCIPLEHEAD = 11;

    private static final int LAYOUT_ITEMTOTALDISCIPLEINVITENUMHEAD = 12;

    private static final int LAYOUT_ITEMTOTALDISCIPLENODATA = 13;

    private static final int LAYOUT_ITEMTOTALDISCIPLESEARCH = 14;

    private static final int LAYOUT_ITEMTOTALREWARD = 15;

    private static final int LAYOUT_ITEMTOTALREWARDHEAD = 16;

    private static final int LAYOUT_ITEMTOTALREWARDNODATA = 17;

    private static final int LAYOUT_LAYOUTSEARCHINVITE = 18;

    /**
     * Maps each R.layout id of this module to its local number and is sized for exactly 18
     * entries; being static, it is filled once at class load and shared by every instance.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // A layout put here without a matching case in getDataBinder falls through the switch and
        // gets null, and one missing from InnerLayoutIdLookup makes getLayoutId return 0 for its
        // tag, so all three places must change together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disciple_detail, LAYOUT_ACTIVITYDISCIPLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hongbao, LAYOUT_ACTIVITYMYHONGBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_added, LAYOUT_DIALOGINVITEADDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_share, LAYOUT_DIALOGINVITESHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_disciple, LAYOUT_FRAGMENTTOTALDISCIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_reward, LAYOUT_FRAGMENTTOTALREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hongbao, LAYOUT_ITEMHONGBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple, LAYOUT_ITEMTOTALDISCIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_bottom, LAYOUT_ITEMTOTALDISCIPLEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_head, LAYOUT_ITEMTOTALDISCIPLEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_invite_num_head, LAYOUT_ITEMTOTALDISCIPLEINVITENUMHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_no_data, LAYOUT_ITEMTOTALDISCIPLENODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_search, LAYOUT_ITEMTOTALDISCIPLESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_reward, LAYOUT_ITEMTOTALREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_reward_head, LAYOUT_ITEMTOTALREWARDHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_reward_no_data, LAYOUT_ITEMTOTALREWARDNODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_invite, LAYOUT_LAYOUTSEARCHINVITE);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.activity_invite gives local
     * number 2, so with the tag "layout/activity_invite_0" it returns a new ActivityInviteBinding,
     * while any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // No separate containment check is needed, since SparseIntArray.get yields 0 for an id
        // that was never put.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only this module's layouts reach the tag check; any other id returns null without
        // touching the view.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, an untagged root view is rejected before any layout-specific
            // comparison.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string; putting the constant on the left of equals
            // lets the tag be any Object, with no cast needed.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDISCIPLEDETAIL: {
                    if ("layout/activity_disciple_detail_0".equals(tag)) {
                        return new ActivityDiscipleDetailBinding(component, view);
                    }
                    // The message names the expected layout and echoes the tag actually found,
                    // which points to a view passed with the wrong layout id.
                    throw new IllegalArgumentException("The tag for activity_disciple_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITE: {
                    if ("layout/activity_invite_0".equals(tag)) {
                        return new ActivityInviteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYHONGBAO: {
                    if ("layout/activity_my_hongbao_0".equals(tag)) {
                        return new ActivityMyHongbaoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_hongbao is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVITEADDED: {
                    if ("layout/dialog_invite_added_0".equals(tag)) {
                        return new DialogInviteAddedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invite_added is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVITESHARE: {
                    if ("layout/dialog_invite_share_0".equals(tag)) {
                        return new DialogInviteShareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invite_share is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOTALDISCIPLE: {
                    if ("layout/fragment_total_disciple_0".equals(tag)) {
                        return new FragmentTotalDiscipleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_total_disciple is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOTALREWARD: {
                    if ("layout/fragment_total_reward_0".equals(tag)) {
                        return new FragmentTotalRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_total_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHONGBAO: {
                    if ("layout/item_hongbao_0".equals(tag)) {
                        return new ItemHongbaoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hongbao is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALDISCIPLE: {
                    if ("layout/item_total_disciple_0".equals(tag)) {
                        return new ItemTotalDiscipleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_disciple is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALDISCIPLEBOTTOM: {
                    if ("layout/item_total_disciple_bottom_0".equals(tag)) {
                        return new ItemTotalDiscipleBottomBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_disciple_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALDISCIPLEHEAD: {
                    if ("layout/item_total_disciple_head_0".equals(tag)) {
                        return new ItemTotalDiscipleHeadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_disciple_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALDISCIPLEINVITENUMHEAD: {
                    if ("layout/item_total_disciple_invite_num_head_0".equals(tag)) {
                        return new ItemTotalDiscipleInviteNumHeadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_disciple_invite_num_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALDISCIPLENODATA: {
                    if ("layout/item_total_disciple_no_data_0".equals(tag)) {
                        return new ItemTotalDiscipleNoDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_disciple_no_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALDISCIPLESEARCH: {
                    if ("layout/item_total_disciple_search_0".equals(tag)) {
                        return new ItemTotalDiscipleSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_disciple_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALREWARD: {
                    if ("layout/item_total_reward_0".equals(tag)) {
                        return new ItemTotalRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALREWARDHEAD: {
                    if ("layout/item_total_reward_head_0".equals(tag)) {
                        return new ItemTotalRewardHeadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_reward_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOTALREWARDNODATA: {
                    if ("layout/item_total_reward_no_data_0".equals(tag)) {
                        return new ItemTotalRewardNoDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_reward_no_data is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHINVITE: {
                    if ("layout/layout_search_invite_0".equals(tag)) {
                        return new LayoutSearchInviteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_invite is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every one of
        // the 18 cases above either returns or throws.
        return null;
    }

    /**
     * Variant for layouts inflated as several root views; a null or empty array gives null
     * straight away.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected, and only for a known layout; the other views are never
            // checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout of this module has a case here, so a known layout with a tagged first view
            // also ends in null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: "layout/item_hongbao_0" yields
     * R.layout.item_hongbao, while a null or unknown tag yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, and the ternary turns that into 0 instead of
        // unboxing null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding property name for a BR id; for example, 20 gives "viewModel". Ids
     * outside 0 to 20 give null, as SparseArray.get does for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers whose layouts and BR ids this module builds on. A new instance of each
     * mapper is created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.landario.common_ad.DataBinderMapperImpl());
        result.add(new com.landario.common_conmon.DataBinderMapperImpl());
        result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
        return result;
    }

    /**
     * BR id to property name table holding 21 names for ids 0 to 20 in order, with the capacity
     * matching that count.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(21);

        static {
            // Id 0, "_all", is the data binding entry that stands for every property at once, so
            // the named properties start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "content");
            sKeys.put(2, "entity");
            sKeys.put(3, "iKnow");
            sKeys.put(4, "isShowRoll");
            sKeys.put(5, "modle");
            sKeys.put(6, "noRemind");
            sKeys.put(7, "picUrl");
            sKeys.put(8, "position");
            sKeys.put(9, "question");
            sKeys.put(10, "refresh");
            sKeys.put(11, "submit");
            sKeys.put(12, "taskDialogStep");
            sKeys.put(13, "title");
            sKeys.put(14, "toAllInviteNum");
            sKeys.put(15, "toAllReward");
            sKeys.put(16, "toCopy");
            sKeys.put(17, "toInvite");
            sKeys.put(18, "toLoadData");
            sKeys.put(19, "toLogin");
            sKeys.put(20, "viewModel");
        }
    }

    /**
     * Tag string to layout resource id table used by getLayoutId; its 18 keys are the same strings
     * getDataBinder compares against.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Every tag ends in "_0", the only suffix getDataBinder accepts for these layouts.
            sKeys.put("layout/activity_disciple_detail_0", R.layout.activity_disciple_detail);
            sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
            sKeys.put("layout/activity_my_hongbao_0", R.layout.activity_my_hongbao);
            sKeys.put("layout/dialog_invite_added_0", R.layout.dialog_invite_added);
            sKeys.put("layout/dialog_invite_share_0", R.layout.dialog_invite_share);
            sKeys.put("layout/fragment_total_disciple_0", R.layout.fragment_total_disciple);
            sKeys.put("layout/fragment_total_reward_0", R.layout.fragment_total_reward);
            sKeys.put("layout/item_hongbao_0", R.layout.item_hongbao);
            sKeys.put("layout/item_total_disciple_0", R.layout.item_total_disciple);
            sKeys.put("layout/item_total_disciple_bottom_0", R.layout.item_total_disciple_bottom);
            sKeys.put("layout/item_total_disciple_head_0", R.layout.item_total_disciple_head);
            sKeys.put("layout/item_total_disciple_invite_num_head_0", R.layout.item_total_disciple_invite_num_head);
            sKeys.put("layout/item_total_disciple_no_data_0", R.layout.item_total_disciple_no_data);
            sKeys.put("layout/item_total_disciple_search_0", R.layout.item_total_disciple_search);
            sKeys.put("layout/item_total_reward_0", R.layout.item_total_reward);
            sKeys.put("layout/item_total_reward_head_0", R.layout.item_total_reward_head);
            sKeys.put("layout/item_total_reward_no_data_0", R.layout.item_total_reward_no_data);
            sKeys.put("layout/layout_search_invite_0", R.layout.layout_search_invite);
        }
    }
}
