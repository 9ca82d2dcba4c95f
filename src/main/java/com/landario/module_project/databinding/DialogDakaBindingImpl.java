/*
 * Binds one DaKaEntity to a seven-slot daily check-in dialog: for each of the first seven entries
 * of the entity's daily attendance list it fills a label, a reward amount, an icon, a background
 * and a text colour, and it picks the popup button image from today's status. setEntity and
 * invalidateAll only mark dirty bits and request a rebind. The work happens later in
 * executeBindings, which snapshots those bits under a lock and widens them step by step into finer
 * bits that decide which values to read and which resources to load. A slot with no list entry
 * falls back to a fixed label and an empty reward. The views are resolved once in the constructor
 * and written only when the entity bit or the full-invalidate bit is set.
 */
package com.landario.module_project.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_project.R;
import com.landario.module_project.daka.DaKaEntity;
import com.landario.module_project.daka.DakaListEntity;

import base.binding.model.BindingIds;

import java.util.List;

/**
 * Every derived value in executeBindings is gated by bits in mDirtyFlags and mDirtyFlags1, so a
 * bit set in one step is what lets a later step compute its value; renumbering or dropping one of
 * those masks leaves the affected view with the zero or null default of the else branch instead of
 * raising an error.
 */
public class DialogDakaBindingImpl extends DialogDakaBinding {

    /**
     * No included layouts exist in this binding, so mapBindings receives null here and resolves
     * only the views of this layout itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that are located by id rather than by binding tag to their
     * fixed slots in the bindings array, so mapBindings places them at indices 28, 29 and 30,
     * after the tagged views at 0 to 27.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 28);
        sViewsWithIds.put(R.id.ll_content, 29);
        sViewsWithIds.put(R.id.iv_finger, 30);
    }
    /**
     * Three words of dirty bits shared by the setters and executeBindings and guarded by
     * synchronized(this). Bit 0x1 of mDirtyFlags means the entity changed and bit 0x2 means
     * everything must be rebound; the other bits are scratch bits that executeBindings sets only
     * on its local copies. The starting value -1L is replaced by the constructor's call to
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags1 = -1L;
    public long mDirtyFlags2 = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Views 1 to 24 come in groups of four, one group per day slot: the container whose background
     * shows the passed state, the icon image, the reward text and the day label. For example
     * mboundView5 to mboundView8 belong to the second slot, which reads list index 1.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    @NonNull
    public final android.widget.ImageView mboundView22;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * The seventh slot has only a reward text, mboundView25, and a label, mboundView26; its status
     * changes just the reward text colour, since it has no background or icon view.
     */
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    /**
     * Inflation entry point: mapBindings walks the root and collects 31 views, indices 0 to 30,
     * into the array that the second constructor unpacks.
     */
    public DialogDakaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 27 to 30 go to the superclass fields, with 28 to 30 found through sViewsWithIds; the
     * 0 passed as the local field count registers no observable fields, which is why onFieldChange
     * has nothing to handle.
     */
    public DialogDakaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Clearing each view's tag removes the binding marker the layout used so mapBindings could
        // find that view, leaving the tag free for other code.
        this.btnPopup.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.belnelin.common_dear.widget.DinTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.belnelin.common_dear.widget.DinTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.belnelin.common_dear.widget.DinTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.belnelin.common_dear.widget.DinTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.belnelin.common_dear.widget.DinTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.belnelin.common_dear.widget.DinTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.belnelin.common_dear.widget.DinTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all slots even if setEntity is
        // never called; with a null entity that first pass shows the seven fallback labels, empty
        // rewards and the btn_popup_daka_b image.
        invalidateAll();
    }

    /**
     * Assigns the single full-rebind bit 0x2 instead of OR-ing it in, which also drops any other
     * pending bits; executeBindings treats 0x2 like the entity bit 0x1 because it tests both
     * together with the mask 3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
                mDirtyFlags1 = 0L;
                mDirtyFlags2 = 0L;
        }
        // Scheduling happens after the lock is released; the actual view writes come later, in
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports true while any of the three words holds a bit, which after construction holds until
     * executeBindings has taken its snapshot and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point the data binding runtime calls with a variable id; only
     * BindingIds.entity is accepted, and any other id returns false without touching state.
     * Passing an object that is not a DaKaEntity for that id fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.entity == variableId) {
            setEntity((com.landario.module_project.daka.DaKaEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, then sets bit 0x1 under the lock. A null entity is allowed: it makes
     * every slot show its fallback values and the popup use btn_popup_daka_b.
     */
    public void setEntity(@Nullable com.landario.module_project.daka.DaKaEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the entity property, then asks for a rebind; the views are not
        // updated inside this call.
        notifyPropertyChanged(BindingIds.entity);
        super.requestRebind();
    }

    /**
     * No field of the entity is observed, so changes made inside an existing DaKaEntity reach the
     * views only through another setEntity or invalidateAll call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending rebind in a fixed order of steps: entity presence, list presence and
     * today's status, slot presence by list size, per-slot value reads, fallbacks for empty slots,
     * icons, passed state, then resources, and finally all view writes at once. Each step reads
     * bits set by an earlier one, so moving a step ahead of its producer leaves its inputs unset
     * and its values at the defaults.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags;
        // Copies and clears the words in one locked block, so a setEntity from another thread
        // after this point leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
            mDirtyFlags2 = 0L;
        }
        // mEntity is read once and this local serves the whole pass; only the list getter is
        // called on it again in later steps.
        DaKaEntity entity = mEntity;
        // Nonzero when either the entity bit 0x1 or the full-rebind bit 0x2 is set; this same mask
        // 3 gates every later step.
        long entityDirty = dirtyFlags & 3L;
        int entityNotNull;
        if (entityDirty != 0L) {
            if (entity != null) {
                entityNotNull = 1;
            } else {
                entityNotNull = 0;
            }
            if (entityDirty != 0L) {
                if (entityNotNull != 0) {
                    // A non-null entity opens the list read and the today-status read below
                    // through this pair of bits; a null entity sets the alternate pair instead.
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags1 |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags1 |= 0x4000000000000L;
                }
            }
        } else {
            entityNotNull = 0;
        }
        long listDirty = dirtyFlags & 0x20000000000000L;
        List<DakaListEntity> dailyAttendanceList;
        int hasList;
        int notSignedToday;
        // Skips both reads when the entity-present bits are absent, leaving no list, no list flag
        // and today counted as already signed.
        if (listDirty == 0L && (dirtyFlags1 & 0x8000000000000L) == 0L) {
            dailyAttendanceList = null;
            hasList = 0;
            notSignedToday = 0;
        } else {
            if (listDirty != 0L) {
                if (entity != null) {
                    dailyAttendanceList = entity.getDailyAttendanceList();
                } else {
                    dailyAttendanceList = null;
                }
                // hasList is 1 for any non-null list, even an empty one; the size tests come
                // later.
                if (dailyAttendanceList != null) {
                    hasList = 1;
                } else {
                    hasList = 0;
                }
            } else {
                dailyAttendanceList = null;
                hasList = 0;
            }
            if ((dirtyFlags1 & 0x8000000000000L) != 0L) {
                // Only a statusToday of 0 counts as not yet signed: for example 0 gives
                // notSignedToday 1 and the btn_popup_daka image, while 1 or any other value gives
                // 0 and btn_popup_daka_b.
                if ((entity != null ? entity.getStatusToday() : 0) == 0) {
                    notSignedToday = 1;
                } else {
                    notSignedToday = 0;
                }
            } else {
                notSignedToday = 0;
            }
        }
        long rangeDirty = dirtyFlags & 3L;
        if (rangeDirty != 0L) {
            // A null entity forces both flags to 0, whatever the reads above produced.
            if (entityNotNull == 0) {
                hasList = 0;
            }
            if (entityNotNull == 0) {
                notSignedToday = 0;
            }
            if (rangeDirty != 0L) {
                // With a list present these bits enable the seven size tests below, one bit per
                // slot; without a list the alternate bits are set instead and every slot flag
                // stays 0.
                if (hasList != 0) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000000L | 0x2000000000000L | 0x8000000000000000L;
                    dirtyFlags1 = dirtyFlags1 | 0x2000L | 0x200000000L | 0x8000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L | 0x1000000000000L | 0x4000000000000000L;
                    dirtyFlags1 = dirtyFlags1 | 0x1000L | 0x100000000L | 0x4000000000000000L;
                }
            }
            // Bit 0x200000 selects the not-yet-signed image and 0x100000 the signed one; both are
            // resolved at the popup step below, and only one is set in a pass.
            if ((dirtyFlags & 3L) != 0L) {
                if (notSignedToday != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasList = 0;
            notSignedToday = 0;
        }
        // whether the attendance list is long enough to fill the slot of each day
        int hasDay4;
        int hasDay3;
        int hasDay7;
        int hasDay2;
        int hasDay6;
        int hasDay1;
        int hasDay5;
        // Computes the slot flags only when at least one of the list-present bits was set above.
        if ((dirtyFlags & 0x8002000002000800L) == 0L && (dirtyFlags1 & 0x8000000200002000L) == 0L) {
            hasDay4 = 0;
            hasDay3 = 0;
            hasDay7 = 0;
            hasDay2 = 0;
            hasDay5 = 0;
            hasDay6 = 0;
            hasDay1 = 0;
        } else {
            // The list is fetched from the entity again here; a null list counts as size 0.
            if (entity != null) {
                dailyAttendanceList = entity.getDailyAttendanceList();
            }
            int listSize;
            if (dailyAttendanceList != null) {
                listSize = dailyAttendanceList.size();
            } else {
                listSize = 0;
            }
            // Slot n is filled when the list has more than n-1 entries, the condition that makes
            // get(n-1) valid later. For a list of five entries, slots one to five get 1 and slots
            // six and seven get 0, so the last two show fallback values.
            if ((dirtyFlags1 & 0x2000L) != 0L && listSize > 2) {
                hasDay3 = 1;
            } else {
                hasDay3 = 0;
            }
            if ((dirtyFlags1 & 0x8000000000000000L) != 0L && listSize > 0) {
                hasDay1 = 1;
            } else {
                hasDay1 = 0;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L && listSize > 6) {
                hasDay7 = 1;
            } else {
                hasDay7 = 0;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L && listSize > 1) {
                hasDay2 = 1;
            } else {
                hasDay2 = 0;
            }
            if ((dirtyFlags1 & 0x200000000L) != 0L && listSize > 4) {
                hasDay5 = 1;
            } else {
                hasDay5 = 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0L && listSize > 5) {
                hasDay6 = 1;
            } else {
                hasDay6 = 0;
            }
            if ((dirtyFlags & 0x800L) != 0L && listSize > 3) {
                hasDay4 = 1;
            } else {
                hasDay4 = 0;
            }
        }
        // Resolves both candidate images from the bits set at the today-status step; at most one
        // of them is nonzero in a pass.
        int popupButtonRes;
        if ((dirtyFlags & 0x200000L) != 0L) {
            popupButtonRes = R.mipmap.btn_popup_daka;
        } else {
            popupButtonRes = 0;
        }
        int popupButtonDoneRes = (dirtyFlags & 0x100000L) != 0L ? R.mipmap.btn_popup_daka_b : 0;
        long popupDirty = dirtyFlags & 3L;
        if (popupDirty != 0L) {
            // Without a list every slot flag is cleared here, and without a pending sign-in the
            // button takes the signed image instead.
            if (hasList == 0) {
                hasDay4 = 0;
            }
            if (notSignedToday == 0) {
                popupButtonRes = popupButtonDoneRes;
            }
            if (hasList == 0) {
                hasDay6 = 0;
            }
            if (hasList == 0) {
                hasDay7 = 0;
            }
            if (hasList == 0) {
                hasDay2 = 0;
            }
            if (hasList == 0) {
                hasDay3 = 0;
            }
            if (hasList == 0) {
                hasDay5 = 0;
            }
            if (hasList == 0) {
                hasDay1 = 0;
            }
            // From here each slot flag becomes bits that open that slot's reads in the next
            // section: a filled slot gets the bits for its status, reward and label, an empty slot
            // gets alternate bits that leave those reads closed.
            if (popupDirty != 0L) {
                if (hasDay4 != 0) {
                    dirtyFlags |= 0x2000000000000000L;
                    dirtyFlags1 = dirtyFlags1 | 2L | 0x200000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags1 = dirtyFlags1 | 1L | 0x100000000000000L | 0x1000000000000000L;
                }
            }
            // The decimal 2199023255552 is bit 41, the same bit as 0x20000000000L that opens the
            // sixth slot's reward read, and 1099511627776 is the neighbouring bit 40 for an empty
            // sixth slot.
            if ((dirtyFlags & 3L) != 0L) {
                long flags1WithDay6;
                long day6Flag;
                if (hasDay6 != 0) {
                    dirtyFlags |= 0x200000000L;
                    flags1WithDay6 = dirtyFlags1 | 0x20L | 0x8000000L;
                    day6Flag = 2199023255552L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    flags1WithDay6 = dirtyFlags1 | 0x10L | 0x4000000L;
                    day6Flag = 1099511627776L;
                }
                dirtyFlags1 = flags1WithDay6 | day6Flag;
            }
            long stepDirty = dirtyFlags & 3L;
            if (stepDirty != 0L) {
                if (hasDay7 != 0) {
                    dirtyFlags1 = dirtyFlags1 | 0x20000L | 0x800000000L | 0x2000000000000L;
                } else {
                    dirtyFlags1 = dirtyFlags1 | 0x10000L | 0x400000000L | 0x1000000000000L;
                }
            }
            if (stepDirty != 0L) {
                if (hasDay2 != 0) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x8000000L | 0x20000000L;
                    dirtyFlags1 |= 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x4000000L | 0x10000000L;
                    dirtyFlags1 |= 0x4000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasDay3 != 0) {
                    dirtyFlags = dirtyFlags | 8L | 0x20L | 0x80000000000L;
                    dirtyFlags1 |= 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x10L | 0x40000000000L;
                    dirtyFlags1 |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasDay5 != 0) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x800000000000L | 0x8000000000000L;
                    dirtyFlags1 |= 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x400000000000L | 0x4000000000000L;
                    dirtyFlags1 |= 0x100000000000L;
                }
            }
            // The decimal 576460752303423488 is bit 59, equal to 0x800000000000000L, which opens
            // the first slot's label read; 288230376151711744 is bit 58 for an empty first slot.
            if ((dirtyFlags & 3L) != 0L) {
                long flags1WithDay1;
                long day1Flag;
                if (hasDay1 != 0) {
                    flags1WithDay1 = dirtyFlags1 | 0x2000000L | 0x2000000000L | 0x8000000000L;
                    day1Flag = 576460752303423488L;
                } else {
                    flags1WithDay1 = dirtyFlags1 | 0x1000000L | 0x1000000000L | 0x4000000000L;
                    day1Flag = 288230376151711744L;
                }
                dirtyFlags1 = flags1WithDay1 | day1Flag;
            }
        } else {
            hasDay4 = 0;
            popupButtonRes = 0;
            hasDay3 = 0;
            hasDay7 = 0;
            hasDay2 = 0;
            hasDay5 = 0;
            hasDay6 = 0;
            hasDay1 = 0;
        }
        int day1Status;
        int day4Status;
        int day7Status;
        int day6Status;
        int day3Status;
        int day2Status;
        int day5Signed;
        int day1Signed;
        int day4Signed;
        int day7Signed;
        int day2Signed;
        int day6Signed;
        int day3Signed;
        int day5Status;
        String day4Text;
        String day7Text;
        String day1Money;
        String day3Text;
        String day3Money;
        String day5Money;
        String day2Money;
        String day5Text;
        String day2Text;
        String day7Money;
        String day6Money;
        String day6Text;
        String day1Text;
        String day4Money;
        // Skips every per-slot read when none of the slot-opening bits is set, leaving all
        // statuses 0, all signed flags 0 and all texts null.
        if ((dirtyFlags & 0x2008880228088028L) == 0L && (dirtyFlags1 & 0x2a0222a82a028022L) == 0L) {
            day1Status = 0;
            day4Status = 0;
            day7Status = 0;
            day6Status = 0;
            day5Status = 0;
            day3Status = 0;
            day2Status = 0;
            day4Text = null;
            day7Text = null;
            day5Signed = 0;
            day1Signed = 0;
            day1Money = null;
            day3Text = null;
            day3Money = null;
            day4Signed = 0;
            day5Money = null;
            day7Signed = 0;
            day2Money = null;
            day5Text = null;
            day2Signed = 0;
            day2Text = null;
            day7Money = null;
            day6Money = null;
            day6Text = null;
            day1Text = null;
            day6Signed = 0;
            day3Signed = 0;
            day4Money = null;
        } else {
            // The list is read again; with a null entity the list carried from the earlier steps
            // is used instead.
            List<DakaListEntity> attendanceList = entity != null ? entity.getDailyAttendanceList() : dailyAttendanceList;
            // The fifth slot's opening bits are set only when hasDay5 is 1, that is when the list
            // has at least five entries, so get(4) below has an index to read. The other slot
            // blocks follow the same pattern with their own index and bits.
            if ((dirtyFlags & 0x8800000008000L) == 0L && (dirtyFlags1 & 0x200000000000L) == 0L) {
                day5Signed = 0;
                day5Text = null;
                day5Money = null;
                day5Status = 0;
            } else {
                DakaListEntity dayEntity;
                if (attendanceList != null) {
                    dayEntity = attendanceList.get(4);
                } else {
                    dayEntity = null;
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    // A reward of 20 becomes the text "20" and a null entry gives "0"; an empty
                    // slot's reward is replaced by "" in the fallback step.
                    day5Money = "" + (dayEntity != null ? dayEntity.getMoney() : 0);
                } else {
                    day5Money = null;
                }
                if ((dirtyFlags & 0x800000000000L) == 0L && (dirtyFlags1 & 0x200000000000L) == 0L) {
                    day5Signed = 0;
                    day5Status = 0;
                } else {
                    if (dayEntity != null) {
                        // Only a status of 1 marks the slot as signed; a null entry counts as
                        // status 0.
                        day5Status = dayEntity.getStatus();
                    } else {
                        day5Status = 0;
                    }
                    if (day5Status == 1) {
                        day5Signed = 1;
                    } else {
                        day5Signed = 0;
                    }
                    // Bit 0x200000 of the second word marks a signed fifth slot and 0x100000 an
                    // unsigned one; the unsigned bit lets the passed step test for status -2.
                    if ((dirtyFlags1 & 0x200000000000L) != 0L) {
                        if (day5Signed != 0) {
                            dirtyFlags1 |= 0x200000L;
                        } else {
                            dirtyFlags1 |= 0x100000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    int day;
                    if (dayEntity != null) {
                        day = dayEntity.getDay();
                    } else {
                        day = 0;
                    }
                    // The label wraps the entry's day number in a fixed prefix and suffix
                    // character, so day 12 gives the prefix, "12" and the suffix; the slot
                    // position does not enter it.
                    String dayPrefix = "\u7b2c" + day;
                    day5Text = dayPrefix + "\u5929";
                } else {
                    day5Text = null;
                }
            }
            if ((dirtyFlags & 0x28080000L) == 0L && (dirtyFlags1 & 0x8000L) == 0L) {
                day2Money = null;
                day2Text = null;
                day2Status = 0;
                day2Signed = 0;
            } else {
                DakaListEntity dayEntity;
                if (attendanceList != null) {
                    dayEntity = attendanceList.get(1);
                } else {
                    dayEntity = null;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    int money;
                    if (dayEntity != null) {
                        money = dayEntity.getMoney();
                    } else {
                        money = 0;
                    }
                    day2Money = "" + money;
                } else {
                    day2Money = null;
                }
                if ((dirtyFlags1 & 0x8000L) != 0L) {
                    int day;
                    if (dayEntity != null) {
                        day = dayEntity.getDay();
                    } else {
                        day = 0;
                    }
                    String dayPrefix = "\u7b2c" + day;
                    day2Text = dayPrefix + "\u5929";
                } else {
                    day2Text = null;
                }
                if ((dirtyFlags & 0x20080000L) != 0L) {
                    if (dayEntity != null) {
                        day2Status = dayEntity.getStatus();
                    } else {
                        day2Status = 0;
                    }
                    if (day2Status == 1) {
                        day2Signed = 1;
                    } else {
                        day2Signed = 0;
                    }
                    if ((dirtyFlags & 0x20000000L) != 0L) {
                        // 2147483648 is bit 31 for a signed second slot, and 1073741824 is bit 30,
                        // 0x40000000L, which the passed step tests together with status -2.
                        dirtyFlags |= day2Signed != 0 ? 2147483648L : 1073741824L;
                    }
                } else {
                    day2Status = 0;
                    day2Signed = 0;
                }
            }
            // Opens on any of the first slot's label, reward or status bits, all of which the
            // slot-one step sets only when the list has at least one entry.
            if ((dirtyFlags1 & 0x80000a002000000L) != 0L) {
                int day = 0;
                DakaListEntity dayEntity;
                if (attendanceList != null) {
                    dayEntity = attendanceList.get(0);
                } else {
                    dayEntity = null;
                }
                if ((dirtyFlags1 & 0x800000000000000L) != 0L) {
                    if (dayEntity != null) {
                        day = dayEntity.getDay();
                    }
                    String dayPrefix = "\u7b2c" + day;
                    day1Text = dayPrefix + "\u5929";
                } else {
                    day1Text = null;
                }
                if ((dirtyFlags1 & 0x8000000000L) != 0L) {
                    day1Money = "" + (dayEntity != null ? dayEntity.getMoney() : 0);
                } else {
                    day1Money = null;
                }
                if ((dirtyFlags1 & 0x2002000000L) != 0L) {
                    if (dayEntity != null) {
                        day1Status = dayEntity.getStatus();
                    } else {
                        day1Status = 0;
                    }
                    if (day1Status == 1) {
                        day1Signed = 1;
                    } else {
                        day1Signed = 0;
                    }
                    if ((dirtyFlags1 & 0x2000000L) != 0L) {
                        // 9007199254740992 is bit 53 for a signed first slot and 4503599627370496
                        // is bit 52, 0x10000000000000L of the second word, which the passed step
                        // pairs with status -2.
                        dirtyFlags1 |= day1Signed != 0 ? 9007199254740992L : 4503599627370496L;
                    }
                } else {
                    day1Signed = 0;
                    day1Status = 0;
                }
            } else {
                day1Signed = 0;
                day1Money = null;
                day1Status = 0;
                day1Text = null;
            }
            // The sixth slot's label bit, 0x200000000L, lives in the first word, while its reward
            // and status bits live in the second.
            long day6TextDirty = dirtyFlags & 0x200000000L;
            if (day6TextDirty == 0L && (dirtyFlags1 & 0x20008000020L) == 0L) {
                day6Status = 0;
                day6Text = null;
                day6Signed = 0;
                day6Money = null;
            } else {
                DakaListEntity dayEntity;
                if (attendanceList != null) {
                    dayEntity = attendanceList.get(5);
                } else {
                    dayEntity = null;
                }
                if ((dirtyFlags1 & 0x20000000000L) != 0L) {
                    int money;
                    if (dayEntity != null) {
                        money = dayEntity.getMoney();
                    } else {
                        money = 0;
                    }
                    day6Money = "" + money;
                } else {
                    day6Money = null;
                }
                if (day6TextDirty != 0L) {
                    int day;
                    if (dayEntity != null) {
                        day = dayEntity.getDay();
                    } else {
                        day = 0;
                    }
                    String dayPrefix = "\u7b2c" + day;
                    day6Text = dayPrefix + "\u5929";
                } else {
                    day6Text = null;
                }
                if ((dirtyFlags1 & 0x8000020L) != 0L) {
                    if (dayEntity != null) {
                        day6Status = dayEntity.getStatus();
                    } else {
                        day6Status = 0;
                    }
                    if (day6Status == 1) {
                        day6Signed = 1;
                    } else {
                        day6Signed = 0;
                    }
                    if ((dirtyFlags1 & 0x20L) != 0L) {
                        // 144115188075855872 is bit 57 for a signed sixth slot and
                        // 72057594037927936 is bit 56, 0x100000000000000L, which the passed step
                        // pairs with status -2.
                        dirtyFlags |= day6Signed != 0 ? 144115188075855872L : 72057594037927936L;
                    }
                } else {
                    day6Status = 0;
                    day6Signed = 0;
                }
            }
            // The third slot reads index 2; its status, reward and label bits are in the first
            // word, with one more status bit in the second word.
            if ((dirtyFlags & 0x80000000028L) == 0L && (dirtyFlags1 & 0x20000000L) == 0L) {
                day3Text = null;
                day3Money = null;
                day3Status = 0;
                day3Signed = 0;
            } else {
                DakaListEntity dayEntity;
                if (attendanceList != null) {
                    dayEntity = attendanceList.get(2);
                } else {
                    dayEntity = null;
                }
                long day3StatusDirty = dirtyFlags & 0x20L;
                if (day3StatusDirty == 0L && (dirtyFlags1 & 0x20000000L) == 0L) {
                    day3Status = 0;
                    day3Signed = 0;
                } else {
                    if (dayEntity != null) {
                        day3Status = dayEntity.getStatus();
                    } else {
                        day3Status = 0;
                    }
                    if (day3Status == 1) {
                        day3Signed = 1;
                    } else {
                        day3Signed = 0;
                    }
                    if (day3StatusDirty != 0L) {
                        // 2199023255552 is bit 41 for a signed third slot and 1099511627776 is bit
                        // 40, 0x10000000000L, tested with status -2 in the passed step.
                        dirtyFlags |= day3Signed != 0 ? 2199023255552L : 1099511627776L;
                    }
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    int day;
                    if (dayEntity != null) {
                        day = dayEntity.getDay();
                    } else {
                        day = 0;
                    }
                    String dayPrefix = "\u7b2c" + day;
                    day3Text = dayPrefix + "\u5929";
                } else {
                    day3Text = null;
                }
                if ((dirtyFlags & 8L) != 0L) {
                    day3Money = "" + (dayEntity != null ? dayEntity.getMoney() : 0);
                } else {
                    day3Money = null;
                }
            }
            // The seventh slot reads index 6 and fills only its reward, label and status; having
            // no icon or background view, it takes no part in the finished-state steps below.
            if ((dirtyFlags1 & 0x2000800020000L) != 0L) {
                DakaListEntity dayEntity;
                if (attendanceList != null) {
                    dayEntity = attendanceList.get(6);
                } else {
                    dayEntity = null;
                }
                if ((dirtyFlags1 & 0x2000000000000L) != 0L) {
                    int day;
                    if (dayEntity != null) {
                        day = dayEntity.getDay();
                    } else {
                        day = 0;
                    }
                    String dayPrefix = "\u7b2c" + day;
                    day7Text = dayPrefix + "\u5929";
                } else {
                    day7Text = null;
                }
                if ((dirtyFlags1 & 0x20000L) != 0L) {
                    day7Money = "" + (dayEntity != null ? dayEntity.getMoney() : 0);
                } else {
                    day7Money = null;
                }
                long day7StatusDirty = dirtyFlags1 & 0x800000000L;
                if (day7StatusDirty != 0L) {
                    if (dayEntity != null) {
                        day7Status = dayEntity.getStatus();
                    } else {
                        day7Status = 0;
                    }
                    if (day7Status == 1) {
                        day7Signed = 1;
                    } else {
                        day7Signed = 0;
                    }
                    // Bit 128 marks a signed seventh slot and bit 64, 0x40L, lets the passed step
                    // test status -2.
                    dirtyFlags1 = day7StatusDirty != 0L ? dirtyFlags1 | (day7Signed != 0 ? 128L : 64L) : dirtyFlags1;
                } else {
                    day7Status = 0;
                    day7Signed = 0;
                }
            } else {
                day7Text = null;
                day7Signed = 0;
                day7Money = null;
                day7Status = 0;
            }
            // The fourth slot reads index 3; its label bit sits in the first word and its status
            // and reward bits in the second.
            long day4TextDirty = dirtyFlags & 0x2000000000000000L;
            if (day4TextDirty == 0L && (dirtyFlags1 & 0x2200000000000002L) == 0L) {
                day4Text = null;
                day4Money = null;
                day4Status = 0;
                day4Signed = 0;
            } else {
                DakaListEntity dayEntity;
                if (attendanceList != null) {
                    dayEntity = attendanceList.get(3);
                } else {
                    dayEntity = null;
                }
                if ((0x200000000000002L & dirtyFlags1) != 0L) {
                    if (dayEntity != null) {
                        day4Status = dayEntity.getStatus();
                    } else {
                        day4Status = 0;
                    }
                    if (day4Status == 1) {
                        day4Signed = 1;
                    } else {
                        day4Signed = 0;
                    }
                    if ((dirtyFlags1 & 2L) != 0L) {
                        // 140737488355328 is bit 47 for a signed fourth slot and 70368744177664 is
                        // bit 46, 0x400000000000L, tested with status -2 in the passed step.
                        dirtyFlags1 |= day4Signed != 0 ? 140737488355328L : 70368744177664L;
                    }
                } else {
                    day4Status = 0;
                    day4Signed = 0;
                }
                if ((dirtyFlags1 & 0x2000000000000000L) != 0L) {
                    int money;
                    if (dayEntity != null) {
                        money = dayEntity.getMoney();
                    } else {
                        money = 0;
                    }
                    day4Money = "" + money;
                } else {
                    day4Money = null;
                }
                if (day4TextDirty != 0L) {
                    String dayPrefix = "\u7b2c" + (dayEntity != null ? dayEntity.getDay() : 0);
                    day4Text = dayPrefix + "\u5929";
                } else {
                    day4Text = null;
                }
            }
        }
        // Empty slots get a label built from the slot number, such as the prefix, "5" and the
        // suffix for the fifth slot, and an empty reward text, replacing the null that the skipped
        // reads left for them.
        long textDirty = dirtyFlags & 3L;
        int day2Finished;
        int day5Finished;
        int day6Finished;
        int day3Finished;
        int day1Finished;
        int day4Finished;
        if (textDirty != 0L) {
            // slots without a list entry fall back to a default day label and no reward
            if (hasDay3 == 0) {
                day3Money = "";
            }
            if (hasDay5 == 0) {
                day5Text = "\u7b2c5\u5929";
            }
            // A slot is finished only when it is filled and its entry's status is 1; an empty slot
            // is not finished, so it shows the coin icon.
            if (hasDay2 != 0) {
                day2Finished = day2Signed;
            } else {
                day2Finished = 0;
            }
            if (hasDay2 == 0) {
                day2Money = "";
            }
            if (hasDay6 == 0) {
                day6Text = "\u7b2c6\u5929";
            }
            if (hasDay3 == 0) {
                day3Text = "\u7b2c3\u5929";
            }
            if (hasDay5 != 0) {
                day5Finished = day5Signed;
            } else {
                day5Finished = 0;
            }
            if (hasDay5 == 0) {
                day5Money = "";
            }
            if (hasDay4 == 0) {
                day4Text = "\u7b2c4\u5929";
            }
            if (hasDay2 == 0) {
                day2Text = "\u7b2c2\u5929";
            }
            if (hasDay7 == 0) {
                day7Money = "";
            }
            if (hasDay6 != 0) {
                day6Finished = day6Signed;
            } else {
                day6Finished = 0;
            }
            if (hasDay3 != 0) {
                day3Finished = day3Signed;
            } else {
                day3Finished = 0;
            }
            if (hasDay1 != 0) {
                day1Finished = day1Signed;
            } else {
                day1Finished = 0;
            }
            if (hasDay1 == 0) {
                day1Money = "";
            }
            if (hasDay6 == 0) {
                day6Money = "";
            }
            if (hasDay7 == 0) {
                day7Text = "\u7b2c7\u5929";
            }
            if (hasDay4 != 0) {
                day4Finished = day4Signed;
            } else {
                day4Finished = 0;
            }
            if (hasDay1 == 0) {
                day1Text = "\u7b2c1\u5929";
            }
            if (hasDay4 == 0) {
                day4Money = "";
            }
            // Each finished flag selects one of two bits: finished bits open the finished-icon
            // lookup below and unfinished bits open the coin-icon lookup. Written in decimal,
            // 36028797018963968 and 576460752303423488 are bits 55 and 59, while 18014398509481984
            // and 288230376151711744 are bits 54 and 58.
            if (textDirty != 0L) {
                if (day2Finished != 0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            long finishedDirty = dirtyFlags & 3L;
            if (finishedDirty != 0L) {
                dirtyFlags1 |= day5Finished != 0 ? 36028797018963968L : 18014398509481984L;
            }
            if (finishedDirty != 0L) {
                dirtyFlags |= day6Finished != 0 ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= day3Finished != 0 ? 128L : 64L;
            }
            long finishedDirty2 = dirtyFlags & 3L;
            if (finishedDirty2 != 0L) {
                dirtyFlags1 |= day1Finished != 0 ? 8388608L : 4194304L;
            }
            if (finishedDirty2 != 0L) {
                dirtyFlags |= day4Finished != 0 ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            day2Finished = 0;
            day5Finished = 0;
            day6Finished = 0;
            day3Finished = 0;
            day1Finished = 0;
            day4Finished = 0;
            day4Text = null;
            day7Text = null;
            day1Money = null;
            day3Text = null;
            day3Money = null;
            day5Money = null;
            day2Money = null;
            day5Text = null;
            day2Text = null;
            day7Money = null;
            day6Money = null;
            day6Text = null;
            day1Text = null;
            day4Money = null;
        }
        int finishedIconRes;
        // The finished icon is resolved only when at least one of slots one to six is finished,
        // and stays 0 otherwise; the bits tested are the finished bits set just above.
        if ((dirtyFlags & 0x880000800000080L) == 0L && (dirtyFlags1 & 0x80000000800000L) == 0L) {
            finishedIconRes = 0;
        } else {
            finishedIconRes = R.mipmap.ic_popup_daka_finished;
        }
        // a day counts as passed when its status is 1 (signed) or -2
        int day5Passed;
        if ((dirtyFlags1 & 0x100000L) != 0L && day5Status == -2) {
            day5Passed = 1;
        } else {
            day5Passed = 0;
        }
        int day3Passed;
        if ((dirtyFlags & 0x10000000000L) != 0L && day3Status == -2) {
            day3Passed = 1;
        } else {
            day3Passed = 0;
        }
        int day1Passed;
        if ((dirtyFlags1 & 0x10000000000000L) != 0L && day1Status == -2) {
            day1Passed = 1;
        } else {
            day1Passed = 0;
        }
        int day7Passed;
        if ((dirtyFlags1 & 0x40L) != 0L && day7Status == -2) {
            day7Passed = 1;
        } else {
            day7Passed = 0;
        }
        int day4Passed;
        if ((dirtyFlags1 & 0x400000000000L) != 0L && day4Status == -2) {
            day4Passed = 1;
        } else {
            day4Passed = 0;
        }
        int day6Passed;
        if ((dirtyFlags & 0x100000000000000L) != 0L && day6Status == -2) {
            day6Passed = 1;
        } else {
            day6Passed = 0;
        }
        int coinIconRes;
        // Likewise the coin icon is resolved only when at least one slot is unfinished; with a
        // null entity all six slots are unfinished, so only this lookup yields a resource.
        if ((dirtyFlags & 0x440000400000040L) == 0L && (dirtyFlags1 & 0x40000000400000L) == 0L) {
            coinIconRes = 0;
        } else {
            coinIconRes = R.mipmap.ic_popup_daka_jinbi;
        }
        int day2Passed;
        // Bit 0x40000000L is set only for a filled, unsigned second slot, so this catches status
        // -2; the signed case is merged in further down.
        if ((dirtyFlags & 0x40000000L) != 0L && day2Status == -2) {
            day2Passed = 1;
        } else {
            day2Passed = 0;
        }
        long iconDirty = dirtyFlags & 3L;
        int day3Icon;
        int day4Icon;
        int day6Icon;
        int day1Icon;
        int day5Icon;
        int day2Icon;
        // Each of slots one to six shows the finished icon when finished and the coin icon
        // otherwise; both come from the lookups above, so a resource left at 0 is one that no slot
        // picks.
        if (iconDirty != 0L) {
            day3Icon = day3Finished != 0 ? finishedIconRes : coinIconRes;
            day2Icon = day2Finished != 0 ? finishedIconRes : coinIconRes;
            day4Icon = day4Finished != 0 ? finishedIconRes : coinIconRes;
            day6Icon = day6Finished != 0 ? finishedIconRes : coinIconRes;
            day1Icon = day1Finished != 0 ? finishedIconRes : coinIconRes;
            day5Icon = day5Finished == 0 ? coinIconRes : finishedIconRes;
        } else {
            day5Icon = 0;
            day3Icon = 0;
            day2Icon = 0;
            day4Icon = 0;
            day6Icon = 0;
            day1Icon = 0;
        }
        // Merges the two ways a slot counts as passed: the earlier status -2 test and a signed
        // status of 1. When the slot's status bit is absent the slot was not read, and passed
        // drops to 0. The same merge follows for slots three to seven.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (day2Signed != 0) {
                day2Passed = 1;
            }
        } else {
            day2Passed = 0;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (day3Signed != 0) {
                day3Passed = 1;
            }
        } else {
            day3Passed = 0;
        }
        if ((dirtyFlags1 & 0x20L) != 0L) {
            if (day6Signed != 0) {
                day6Passed = 1;
            }
        } else {
            day6Passed = 0;
        }
        if ((dirtyFlags1 & 0x800000000L) != 0L) {
            if (day7Signed != 0) {
                day7Passed = 1;
            }
        } else {
            day7Passed = 0;
        }
        if ((dirtyFlags1 & 0x200000000000L) != 0L) {
            if (day5Signed != 0) {
                day5Passed = 1;
            }
        } else {
            day5Passed = 0;
        }
        if ((dirtyFlags1 & 2L) != 0L) {
            if (day4Signed != 0) {
                day4Passed = 1;
            }
        } else {
            day4Passed = 0;
        }
        if ((dirtyFlags1 & 0x2000000L) != 0L) {
            if (day1Signed != 0) {
                day1Passed = 1;
            }
        } else {
            day1Passed = 0;
        }
        Drawable day2Background;
        Drawable day3Background;
        int day2MoneyColor;
        Drawable day4Background;
        int day4MoneyColor;
        Drawable day1Background;
        int day5MoneyColor;
        Drawable day6Background;
        Drawable day5Background;
        int day3MoneyColor;
        int day6MoneyColor;
        int day1MoneyColor;
        int day7MoneyColor;
        // Passed is cleared again for empty slots before resources are chosen. For example a
        // filled slot with status -2 is passed but not finished: shape_ffffff_r5 background,
        // common_222222 reward colour and the coin icon; status 1 gives the same background and
        // colour with the finished icon; status 0 or an empty slot gives shape_13c287_r5 and
        // common_ffffff.
        if (iconDirty != 0L) {
            if (hasDay3 == 0) {
                day3Passed = 0;
            }
            if (hasDay2 == 0) {
                day2Passed = 0;
            }
            if (hasDay4 == 0) {
                day4Passed = 0;
            }
            if (hasDay6 == 0) {
                day6Passed = 0;
            }
            if (hasDay1 == 0) {
                day1Passed = 0;
            }
            if (hasDay7 == 0) {
                day7Passed = 0;
            }
            if (hasDay5 == 0) {
                day5Passed = 0;
            }
            if (iconDirty != 0L) {
                dirtyFlags |= day3Passed != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                long flagsWithDay2;
                long day2Flag;
                if (day2Passed != 0) {
                    flagsWithDay2 = dirtyFlags | 0x20000L;
                    day2Flag = 549755813888L;
                } else {
                    flagsWithDay2 = dirtyFlags | 0x10000L;
                    day2Flag = 274877906944L;
                }
                dirtyFlags = flagsWithDay2 | day2Flag;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (day4Passed != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= day6Passed != 0 ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= day1Passed != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (day5Passed != 0) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // Each slot's background is loaded through the context of its container view and its
            // reward colour through its reward text view, chosen only by that slot's passed flag.
            day3Background = AppCompatResources.getDrawable(mboundView9.getContext(),
                    day3Passed != 0 ? R.drawable.shape_ffffff_r5 : R.drawable.shape_13c287_r5);
            day3MoneyColor = ViewDataBinding.getColorFromResource(mboundView11,
                    day3Passed != 0 ? R.color.common_222222 : R.color.common_ffffff);
            day2MoneyColor = ViewDataBinding.getColorFromResource(mboundView7,
                    day2Passed != 0 ? R.color.common_222222 : R.color.common_ffffff);
            Context day2Context;
            int day2BackgroundRes;
            if (day2Passed != 0) {
                day2Context = mboundView5.getContext();
                day2BackgroundRes = R.drawable.shape_ffffff_r5;
            } else {
                day2Context = mboundView5.getContext();
                day2BackgroundRes = R.drawable.shape_13c287_r5;
            }
            day2Background = AppCompatResources.getDrawable(day2Context, day2BackgroundRes);
            day4Background = AppCompatResources.getDrawable(mboundView13.getContext(),
                    day4Passed != 0 ? R.drawable.shape_ffffff_r5 : R.drawable.shape_13c287_r5);
            if (day4Passed != 0) {
                day4MoneyColor = ViewDataBinding.getColorFromResource(mboundView15, R.color.common_222222);
            } else {
                day4MoneyColor = ViewDataBinding.getColorFromResource(mboundView15, R.color.common_ffffff);
            }
            day6Background = AppCompatResources.getDrawable(mboundView21.getContext(),
                    day6Passed != 0 ? R.drawable.shape_ffffff_r5 : R.drawable.shape_13c287_r5);
            if (day6Passed != 0) {
                day6MoneyColor = ViewDataBinding.getColorFromResource(mboundView23, R.color.common_222222);
            } else {
                day6MoneyColor = ViewDataBinding.getColorFromResource(mboundView23, R.color.common_ffffff);
            }
            if (day1Passed != 0) {
                day1MoneyColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.common_222222);
            } else {
                day1MoneyColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.common_ffffff);
            }
            if (day1Passed != 0) {
                day1Background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_ffffff_r5);
            } else {
                day1Background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_13c287_r5);
            }
            if (day7Passed != 0) {
                day7MoneyColor = ViewDataBinding.getColorFromResource(mboundView25, R.color.common_222222);
            } else {
                day7MoneyColor = ViewDataBinding.getColorFromResource(mboundView25, R.color.common_ffffff);
            }
            if (day5Passed != 0) {
                day5MoneyColor = ViewDataBinding.getColorFromResource(mboundView19, R.color.common_222222);
            } else {
                day5MoneyColor = ViewDataBinding.getColorFromResource(mboundView19, R.color.common_ffffff);
            }
            Context day5Context;
            int day5BackgroundRes;
            if (day5Passed != 0) {
                day5Context = mboundView17.getContext();
                day5BackgroundRes = R.drawable.shape_ffffff_r5;
            } else {
                day5Context = mboundView17.getContext();
                day5BackgroundRes = R.drawable.shape_13c287_r5;
            }
            day5Background = AppCompatResources.getDrawable(day5Context, day5BackgroundRes);
        } else {
            day4Background = null;
            day3MoneyColor = 0;
            day4MoneyColor = 0;
            day5MoneyColor = 0;
            day6MoneyColor = 0;
            day6Background = null;
            day5Background = null;
            day1Background = null;
            day2MoneyColor = 0;
            day1MoneyColor = 0;
            day7MoneyColor = 0;
            day2Background = null;
            day3Background = null;
        }
        // Writes every bound view in one pass when the entity or full-rebind bit was set; between
        // such passes the views keep their last values.
        if ((dirtyFlags & 3L) != 0L) {
            // popupButtonRes and the slot icons are resource ids handed to
            // DataBindingManager.setSrc, and may be 0 when no resource was selected.
            DataBindingManager.setSrc(btnPopup, popupButtonRes);
            ViewBindingAdapter.setBackground(mboundView1, day1Background);
            DataBindingManager.setSrc(mboundView10, day3Icon);
            TextViewBindingAdapter.setText(mboundView11, day3Money);
            mboundView11.setTextColor(day3MoneyColor);
            TextViewBindingAdapter.setText(mboundView12, day3Text);
            ViewBindingAdapter.setBackground(mboundView13, day4Background);
            DataBindingManager.setSrc(mboundView14, day4Icon);
            TextViewBindingAdapter.setText(mboundView15, day4Money);
            mboundView15.setTextColor(day4MoneyColor);
            TextViewBindingAdapter.setText(mboundView16, day4Text);
            ViewBindingAdapter.setBackground(mboundView17, day5Background);
            DataBindingManager.setSrc(mboundView18, day5Icon);
            TextViewBindingAdapter.setText(mboundView19, day5Money);
            mboundView19.setTextColor(day5MoneyColor);
            DataBindingManager.setSrc(mboundView2, day1Icon);
            TextViewBindingAdapter.setText(mboundView20, day5Text);
            ViewBindingAdapter.setBackground(mboundView21, day6Background);
            DataBindingManager.setSrc(mboundView22, day6Icon);
            TextViewBindingAdapter.setText(mboundView23, day6Money);
            mboundView23.setTextColor(day6MoneyColor);
            TextViewBindingAdapter.setText(mboundView24, day6Text);
            // The seventh slot gets only its reward text, its colour and its label.
            TextViewBindingAdapter.setText(mboundView25, day7Money);
            mboundView25.setTextColor(day7MoneyColor);
            TextViewBindingAdapter.setText(mboundView26, day7Text);
            TextViewBindingAdapter.setText(mboundView3, day1Money);
            mboundView3.setTextColor(day1MoneyColor);
            TextViewBindingAdapter.setText(mboundView4, day1Text);
            ViewBindingAdapter.setBackground(mboundView5, day2Background);
            DataBindingManager.setSrc(mboundView6, day2Icon);
            TextViewBindingAdapter.setText(mboundView7, day2Money);
            mboundView7.setTextColor(day2MoneyColor);
            TextViewBindingAdapter.setText(mboundView8, day2Text);
            ViewBindingAdapter.setBackground(mboundView9, day3Background);
        }
    }
}
