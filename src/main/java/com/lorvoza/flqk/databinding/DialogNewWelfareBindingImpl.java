/*
 * Binds a dialog's views to a NewWelfareEntity whose showWelfareList holds up to five reward
 * items, and styles each of five item slots as active or inactive. setWelfareEntity and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * copies and clears those bits, reads the list, and writes text, visibility, colors and
 * backgrounds. Within one pass the local copy of the flags also records which side each condition
 * took, so later blocks fetch only the items of shown slots. The constructor needs the 40-slot
 * view array from mapBindings, whose slots 32 to 39 go to the base class.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;

public class DialogNewWelfareBindingImpl extends DialogNewWelfareBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take slots 32 to 39, after the 32 views
        // (slots 0 to 31) that executeBindings writes; mapBindings uses this table to put each
        // id's view in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 32);
        sViewsWithIds.put(R.id.iv_img, 33);
        sViewsWithIds.put(R.id.iv_reward, 34);
        sViewsWithIds.put(R.id.iv_rule, 35);
        sViewsWithIds.put(R.id.tv_first_reward, 36);
        sViewsWithIds.put(R.id.tv_second_titles, 37);
        sViewsWithIds.put(R.id.tv_third_titles, 38);
        sViewsWithIds.put(R.id.tv_fifth_titles, 39);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 7 form the first item: 1 is its background, 2 holds the reward text when active
     * and 3 is shown with it, 4 holds the reward text when inactive, 5 gets the text color, 6 and
     * 7 the line and divider colors. Slot 0 is the root and executeBindings never writes it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.view.View mboundView13;
    @NonNull
    public final android.view.View mboundView14;
    /**
     * Slots 15 to 19 form the third item: 15 background, 16 and 17 shown when active, 18 reward
     * text when inactive, 19 text color; this slot has no line or divider views.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Slots 20 to 26 form the fourth item, laid out like the first: background, active reward text
     * and companion, inactive reward text, text color, then line and divider.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.view.View mboundView25;
    @NonNull
    public final android.view.View mboundView26;
    /**
     * Slots 27 to 31 form the fifth item: 27 background, 28 and 29 shown when active, 30 reward
     * text when inactive, 31 text color.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView27;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView29;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView30;
    @NonNull
    public final android.widget.TextView mboundView31;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.view.View mboundView7;
    /**
     * Slots 8 to 14 form the second item: 8 background, 9 and 10 shown when active, 11 reward text
     * when inactive, 12 text color, 13 line and 14 divider.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree from root into 40 slots, using sViewsWithIds for the
     * id-only views, and the array is then handed to the second constructor.
     */
    public DialogNewWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public DialogNewWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange handling none.
        // The eight id-only views are passed in the base constructor's parameter order, not slot
        // order (32, 35, 34, 33, then 36 to 39); a different order would fail a cast or land a
        // view in the wrong base field.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the view so mapBindings could find it; every bound view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to its root view; invalidateAll then marks everything dirty so the
        // first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and replaces any pending bits, including the
                // all-ones start values of the fields. The extra word is zeroed because
                // executeBindings sets its bits from the 0x3 check by itself.
                mDirtyFlags = 0x2L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Only schedules a pass; no view changes until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either word being nonzero means a change has been recorded but not yet applied by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one handled; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type makes the cast throw ClassCastException.
        if (6 == variableId) {
            setWelfareEntity((com.lorvoza.flqk.entity.NewWelfareEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWelfareEntity(@Nullable com.lorvoza.flqk.entity.NewWelfareEntity WelfareEntity) {
        // The entity is stored before bit 0x1 is set, so a pass that sees the bit also sees the
        // new entity. Null is accepted: executeBindings then clears every reward text and styles
        // all five slots as inactive.
        this.mWelfareEntity = WelfareEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the entity is registered for observation (the constructor passes 0), so this
        // always reports no change; edits inside an entity already set reach the views only after
        // setWelfareEntity or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // Bits are copied and reset together under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // The entity is read once into a local, so every later step of this pass works on the same
        // object even if setWelfareEntity runs meanwhile.
        com.lorvoza.flqk.entity.NewWelfareEntity welfareEntity = mWelfareEntity;
        boolean hasWelfareEntity = false;
        boolean hasShowWelfareList = false;
        java.util.List<com.lorvoza.flqk.entity.NewWelfareListEntity> welfareEntityShowWelfareList = null;
        int welfareEntityShowWelfareListSize = 0;
        // which of the five welfare items the list contains
        boolean showFirst = false;
        boolean showSecond = false;
        boolean showThird = false;
        boolean showFourth = false;
        boolean showFifth = false;
        // whether an item's status is 1
        boolean firstActive = false;
        boolean secondActive = false;
        boolean thirdActive = false;
        boolean fourthActive = false;
        boolean fifthActive = false;
        java.lang.String firstReward = null;
        java.lang.String secondReward = null;
        java.lang.String thirdReward = null;
        java.lang.String fourthReward = null;
        java.lang.String fifthReward = null;
        int firstBackgroundRes = 0;
        int firstVisibility = 0;
        int firstInactiveVisibility = 0;
        int firstTextColor = 0;
        int firstLineColor = 0;
        int firstDividerColor = 0;
        int secondBackgroundRes = 0;
        int secondVisibility = 0;
        int secondInactiveVisibility = 0;
        int secondTextColor = 0;
        int secondLineColor = 0;
        int secondDividerColor = 0;
        int thirdBackgroundRes = 0;
        int thirdVisibility = 0;
        int thirdInactiveVisibility = 0;
        int thirdTextColor = 0;
        int fourthBackgroundRes = 0;
        int fourthVisibility = 0;
        int fourthInactiveVisibility = 0;
        int fourthTextColor = 0;
        int fourthLineColor = 0;
        int fourthDividerColor = 0;
        int fifthBackgroundRes = 0;
        int fifthVisibility = 0;
        int fifthInactiveVisibility = 0;
        int fifthTextColor = 0;

        // Bits 0x1 (new entity) and 0x2 (full refresh) are the only inputs; every later block keys
        // off them or off branch bits set from them. 0x20000000 records a non-null entity,
        // 0x10000000 a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            // read welfareEntity != null
            hasWelfareEntity = welfareEntity != null;
            if (hasWelfareEntity) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }

        // The list getter is called here only on the non-null branch, so a null entity leaves
        // hasShowWelfareList false without touching the entity.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (welfareEntity != null) {
                // read welfareEntity.showWelfareList
                welfareEntityShowWelfareList = welfareEntity.getShowWelfareList();
            }
            // read welfareEntity.showWelfareList != null
            hasShowWelfareList = welfareEntityShowWelfareList != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity forces the no-list outcome even though the list was never read.
            if (!hasWelfareEntity) {
                hasShowWelfareList = false;
            }
            // The five bits set when a list exists each enable one slot's size test below; the
            // no-list branch sets the opposite five bits, so every size test stays false.
            if (hasShowWelfareList) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags |= 0x8000000000000000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags |= 0x4000000000000000L;
            }
        }
        else {
            // Neither input bit is set, so no slot is shown in this pass.
            hasShowWelfareList = false;
        }

        // The mask is the union of the five list-present bits, so size() is read only when a list
        // exists and is 0 otherwise.
        if ((dirtyFlags & 0x8200020080020000L) != 0) {
            if (welfareEntity != null) {
                // read welfareEntity.showWelfareList
                welfareEntityShowWelfareList = welfareEntity.getShowWelfareList();
            }
            if (welfareEntityShowWelfareList != null) {
                // read welfareEntity.showWelfareList.size()
                welfareEntityShowWelfareListSize = welfareEntityShowWelfareList.size();
            }
            // A slot at position n (counting from 1) is shown when the list has more than n minus
            // 1 entries. Example: size 3 shows the first, second and third slots and hides the
            // fourth and fifth.
            showSecond = (dirtyFlags & 0x80000000L) != 0 && welfareEntityShowWelfareListSize > 1;
            showFourth = (dirtyFlags & 0x200000000000000L) != 0 && welfareEntityShowWelfareListSize > 3;
            showFirst = (dirtyFlags & 0x20000L) != 0 && welfareEntityShowWelfareListSize > 0;
            showThird = (dirtyFlags & 0x20000000000L) != 0 && welfareEntityShowWelfareListSize > 2;
            showFifth = (dirtyFlags & 0x8000000000000000L) != 0 && welfareEntityShowWelfareListSize > 4;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a list every slot is hidden, whatever the size tests gave.
            if (!hasShowWelfareList) {
                showFirst = false;
                showSecond = false;
                showThird = false;
                showFourth = false;
                showFifth = false;
            }
            // Each shown slot sets two bits, one enabling the fetch of its item's status and one
            // its reward text; a hidden slot sets the opposite pair, so its item is never fetched.
            if (showFirst) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000000000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000000000L;
            }
            if (showSecond) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000000L;
            }
            // The third slot's reward bit is kept in dirtyFlagsExtra (0x800 shown, 0x400 hidden)
            // rather than in dirtyFlags.
            if (showThird) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlagsExtra |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlagsExtra |= 0x400L;
            }
            if (showFourth) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000000000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000000000L;
            }
            if (showFifth) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x40000000000L;
            }
        }
        else {
            showFirst = false;
            showSecond = false;
            showThird = false;
            showFourth = false;
            showFifth = false;
        }

        // The mask covers only bits set for shown slots, so each get(index) below is reached only
        // when the list size exceeds that index; e.g. get(4) runs only when showFifth held, which
        // needs more than four entries.
        if ((dirtyFlags & 0x228000208a808L) != 0 || (dirtyFlagsExtra & 0x800L) != 0) {

            if (welfareEntity != null) {
                // read welfareEntity.showWelfareList
                welfareEntityShowWelfareList = welfareEntity.getShowWelfareList();
            }

            if ((dirtyFlags & 0x80000080000L) != 0) {
                com.lorvoza.flqk.entity.NewWelfareListEntity fifthItem = null;
                if (welfareEntityShowWelfareList != null) {
                    // read welfareEntity.showWelfareList.get(4)
                    fifthItem = welfareEntityShowWelfareList.get(4);
                }
                // An item is active only when its status equals 1; a null entry counts as status 0
                // and is therefore inactive.
                fifthActive = (dirtyFlags & 0x80000000000L) != 0
                        && (fifthItem != null ? fifthItem.getStatus() : 0) == 1;
                if ((dirtyFlags & 0x80000L) != 0) {
                    // Reward text is the item's reward, or 0 for a null entry, followed by the
                    // suffix 元; a reward that prints as 5 gives 5元.
                    fifthReward = (fifthItem != null ? fifthItem.getReward() : 0) + "元";
                }
            }

            if ((dirtyFlags & 0x2000008L) != 0) {
                com.lorvoza.flqk.entity.NewWelfareListEntity secondItem = null;
                if (welfareEntityShowWelfareList != null) {
                    // read welfareEntity.showWelfareList.get(1)
                    secondItem = welfareEntityShowWelfareList.get(1);
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    secondReward = (secondItem != null ? secondItem.getReward() : 0) + "元";
                }
                secondActive = (dirtyFlags & 0x8L) != 0
                        && (secondItem != null ? secondItem.getStatus() : 0) == 1;
            }

            if ((dirtyFlags & 0x200000000800L) != 0) {
                com.lorvoza.flqk.entity.NewWelfareListEntity fourthItem = null;
                if (welfareEntityShowWelfareList != null) {
                    // read welfareEntity.showWelfareList.get(3)
                    fourthItem = welfareEntityShowWelfareList.get(3);
                }
                fourthActive = (dirtyFlags & 0x800L) != 0
                        && (fourthItem != null ? fourthItem.getStatus() : 0) == 1;
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    fourthReward = (fourthItem != null ? fourthItem.getReward() : 0) + "元";
                }
            }

            if ((dirtyFlags & 0x2000000008000L) != 0) {
                com.lorvoza.flqk.entity.NewWelfareListEntity firstItem = null;
                if (welfareEntityShowWelfareList != null) {
                    // read welfareEntity.showWelfareList.get(0)
                    firstItem = welfareEntityShowWelfareList.get(0);
                }
                firstActive = (dirtyFlags & 0x8000L) != 0
                        && (firstItem != null ? firstItem.getStatus() : 0) == 1;
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    firstReward = (firstItem != null ? firstItem.getReward() : 0) + "元";
                }
            }

            // Entered for the third slot through either word's bit; both bits come only from
            // showThird being true.
            if ((dirtyFlags & 0x2000L) != 0 || (dirtyFlagsExtra & 0x800L) != 0) {
                com.lorvoza.flqk.entity.NewWelfareListEntity thirdItem = null;
                if (welfareEntityShowWelfareList != null) {
                    // read welfareEntity.showWelfareList.get(2)
                    thirdItem = welfareEntityShowWelfareList.get(2);
                }
                if ((dirtyFlagsExtra & 0x800L) != 0) {
                    thirdReward = (thirdItem != null ? thirdItem.getReward() : 0) + "元";
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    thirdActive = (thirdItem != null ? thirdItem.getStatus() : 0) == 1;
                }
            }
        }

        // Runs for every pass with a new entity or a full refresh, so each slot ends with definite
        // values whether or not it was fetched above.
        if ((dirtyFlags & 0x3L) != 0) {
            // items that are not shown are neither active nor have a reward text
            if (!showSecond) {
                secondActive = false;
                secondReward = "";
            }
            if (!showFourth) {
                fourthActive = false;
                fourthReward = "";
            }
            if (!showThird) {
                thirdActive = false;
                thirdReward = "";
            }
            if (!showFirst) {
                firstActive = false;
                firstReward = "";
            }
            if (!showFifth) {
                fifthActive = false;
                fifthReward = "";
            }

            // Each slot's active or inactive outcome is recorded in the local flags for this pass;
            // the styling values below are picked from the booleans themselves.
            if (secondActive) {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags |= 0x2000000000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags |= 0x1000000000000000L;
            }
            if (fourthActive) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
            }
            if (thirdActive) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x80000000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags |= 0x40000000000000L;
            }
            if (firstActive) {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x800000000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x400000000000000L;
            }
            if (fifthActive) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
            }

            // 2131624395 / 2131624394: item backgrounds, 2131099971 .. 2131099975: text and line colors
            secondBackgroundRes = secondActive ? 2131624395 : 2131624394;
            // An active slot shows its active reward view and companion and hides the inactive
            // reward view; an inactive slot does the reverse, so exactly one of its two reward
            // texts is visible.
            secondVisibility = secondActive ? View.VISIBLE : View.GONE;
            secondInactiveVisibility = secondActive ? View.GONE : View.VISIBLE;
            // getColorFromResource resolves the color id through the given view, which here is the
            // view the color is later applied to.
            secondTextColor = getColorFromResource(this.mboundView12, secondActive ? 2131099971 : 2131099973);
            secondDividerColor = getColorFromResource(this.mboundView14, secondActive ? 2131099975 : 2131099974);
            secondLineColor = getColorFromResource(this.mboundView13, secondActive ? 2131099975 : 2131099974);
            fourthVisibility = fourthActive ? View.VISIBLE : View.GONE;
            fourthDividerColor = getColorFromResource(this.mboundView26, fourthActive ? 2131099975 : 2131099974);
            fourthLineColor = getColorFromResource(this.mboundView25, fourthActive ? 2131099975 : 2131099974);
            fourthTextColor = getColorFromResource(this.mboundView24, fourthActive ? 2131099971 : 2131099973);
            fourthBackgroundRes = fourthActive ? 2131624395 : 2131624394;
            fourthInactiveVisibility = fourthActive ? View.GONE : View.VISIBLE;
            thirdTextColor = getColorFromResource(this.mboundView19, thirdActive ? 2131099971 : 2131099973);
            thirdInactiveVisibility = thirdActive ? View.GONE : View.VISIBLE;
            thirdBackgroundRes = thirdActive ? 2131624395 : 2131624394;
            thirdVisibility = thirdActive ? View.VISIBLE : View.GONE;
            // Example: a first item with status 1 and reward 5 gets the active background, 5元 in
            // view 2 with views 2 and 3 visible and view 4 gone, plus the active text, line and
            // divider colors; with status 0, view 4 shows 5元 instead and views 2 and 3 are gone.
            firstBackgroundRes = firstActive ? 2131624395 : 2131624394;
            firstVisibility = firstActive ? View.VISIBLE : View.GONE;
            firstDividerColor = getColorFromResource(this.mboundView7, firstActive ? 2131099975 : 2131099974);
            firstInactiveVisibility = firstActive ? View.GONE : View.VISIBLE;
            firstLineColor = getColorFromResource(this.mboundView6, firstActive ? 2131099975 : 2131099974);
            firstTextColor = getColorFromResource(this.mboundView5, firstActive ? 2131099971 : 2131099973);
            fifthInactiveVisibility = fifthActive ? View.GONE : View.VISIBLE;
            fifthBackgroundRes = fifthActive ? 2131624395 : 2131624394;
            fifthVisibility = fifthActive ? View.VISIBLE : View.GONE;
            fifthTextColor = getColorFromResource(this.mboundView31, fifthActive ? 2131099971 : 2131099973);
        }
        else {
            // Taken only when neither 0x1 nor 0x2 is set, in which case the block below is skipped
            // and no view changes.
            firstReward = null;
            secondReward = null;
            thirdReward = null;
            fourthReward = null;
            fifthReward = null;
        }

        // Every view is written whenever the entity changed or a full refresh was asked for; there
        // is no per-view check, so each such pass rewrites all five slots.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setBackgroundResource(firstBackgroundRes);
            this.mboundView10.setVisibility(secondVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, secondReward);
            this.mboundView11.setVisibility(secondInactiveVisibility);
            this.mboundView12.setTextColor(secondTextColor);
            // convertColorToDrawable wraps the resolved color int in a drawable so it can be set
            // as the line's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, androidx.databinding.adapters.Converters.convertColorToDrawable(secondLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(secondDividerColor));
            this.mboundView15.setBackgroundResource(thirdBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, thirdReward);
            // The third slot has no line or divider views, so only its background, reward texts,
            // visibilities and text color are set.
            this.mboundView16.setVisibility(thirdVisibility);
            this.mboundView17.setVisibility(thirdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, thirdReward);
            this.mboundView18.setVisibility(thirdInactiveVisibility);
            this.mboundView19.setTextColor(thirdTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, firstReward);
            this.mboundView2.setVisibility(firstVisibility);
            this.mboundView20.setBackgroundResource(fourthBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, fourthReward);
            this.mboundView21.setVisibility(fourthVisibility);
            this.mboundView22.setVisibility(fourthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, fourthReward);
            this.mboundView23.setVisibility(fourthInactiveVisibility);
            this.mboundView24.setTextColor(fourthTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView25, androidx.databinding.adapters.Converters.convertColorToDrawable(fourthLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView26, androidx.databinding.adapters.Converters.convertColorToDrawable(fourthDividerColor));
            this.mboundView27.setBackgroundResource(fifthBackgroundRes);
            // A hidden slot still gets inactive styling here: an empty reward text in its inactive
            // view, which stays visible, and its active views gone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, fifthReward);
            this.mboundView28.setVisibility(fifthVisibility);
            this.mboundView29.setVisibility(fifthVisibility);
            this.mboundView3.setVisibility(firstVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, fifthReward);
            this.mboundView30.setVisibility(fifthInactiveVisibility);
            this.mboundView31.setTextColor(fifthTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, firstReward);
            this.mboundView4.setVisibility(firstInactiveVisibility);
            this.mboundView5.setTextColor(firstTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(firstLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(firstDividerColor));
            this.mboundView8.setBackgroundResource(secondBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, secondReward);
            this.mboundView9.setVisibility(secondVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start at all ones, but the constructor's invalidateAll replaces them with 0x2 and
     * 0; after that only bits 0x1 and 0x2 are set on the fields, and all other bits live on the
     * local copies inside executeBindings.
     */
    public  long mDirtyFlagsExtra = 0xffffffffffffffffL;
}
