/*
 * Binds a ComplaintTravelViewModel to the complaint form. Four observable string fields (reason
 * type, complaint type, description, complaint order) drive text, colours, right-hand drawables
 * and the visibility of several labels and layouts, and four click commands are attached to the
 * selectors and the submit button. Each change is recorded as a bit in mDirtyFlags: field
 * callbacks and setViewModel set bits and request a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views whose masks match. Two inverse listeners copy text
 * from etDescription and tvComplaintOrder back into the matching view model fields. All flag reads
 * and writes happen under synchronized(this).
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.ComplaintTravelViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty-bit layout: 0x1 reasonType, 0x2 complaintType, 0x4 editDescription, 0x8 complaintOrder,
 * 0x10 viewModel, 0x20 full invalidation. Compound masks are unions of these; for example 0x33 is
 * 0x1|0x2|0x10|0x20. Higher bits are only added to the local copy inside executeBindings to record
 * which branch a condition took.
 */
public class ActivityComplaintTravelBindingImpl extends ActivityComplaintTravelBinding {

    /**
     * Null because the layout has no included layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views that the parent binding does not expose; each is taken from the bindings array
     * in the constructor.
     */
    private final ConstraintLayout rootLayout;
    private final TextView otherTypeLabel;
    private final TextView otherTypeHint;
    private final LinearLayout complaintTypeLayout;
    private final LinearLayout platformServiceLayout;
    private final TextView typeLabel;
    private final TextView typeHint;
    /**
     * Two-way path for the description: each text change in etDescription is pushed into the view
     * model's editDescription field. If the view model or the field is null, the text is dropped,
     * so typing before setViewModel is not stored. Setting the field calls back through
     * onChangeViewModelEditDescription, so bit 0x4 is set and the next pass passes the same text
     * back to etDescription.
     */
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etDescription);
            ComplaintTravelViewModel mViewModel = ActivityComplaintTravelBindingImpl.this.mViewModel;
            if ((mViewModel != null)) {
                androidx.databinding.ObservableField<java.lang.String> editDescription = mViewModel.getEditDescription();
                if ((editDescription != null)) {
                    editDescription.set(textString);
                }
            }
        }
    };
    /**
     * Same two-way path for tvComplaintOrder into complaintOrder; a stored value comes back
     * through onChangeViewModelComplaintOrder as bit 0x8.
     */
    private InverseBindingListener tvComplaintOrderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvComplaintOrder);
            ComplaintTravelViewModel mViewModel = ActivityComplaintTravelBindingImpl.this.mViewModel;
            if ((mViewModel != null)) {
                androidx.databinding.ObservableField<java.lang.String> complaintOrder = mViewModel.getComplaintOrder();
                if ((complaintOrder != null)) {
                    complaintOrder.set(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 13 to 19 hold views located by id because they carry no binding expression; slots
        // 0 to 12 are the bound views located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 13);
        sViewsWithIds.put(R.id.rightLine, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.rl_text, 16);
        sViewsWithIds.put(R.id.cl_appeal, 17);
        sViewsWithIds.put(R.id.rl_description, 18);
        sViewsWithIds.put(R.id.rv_photos_appeal, 19);
    }

    public ActivityComplaintTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count, 0 to 19, covering the tagged views and those listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityComplaintTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable field slots, matching updateRegistration ids 0 to 3 and
        // the localFieldId cases in onFieldChange. Each index passed here must match the view's
        // tag position in the layout, or the cast fails or the wrong view is bound.
        super(bindingComponent, root, 4
                , (com.hjq.shape.view.ShapeButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.EditText) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.hjq.bar.TitleBar) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free once binding is set up.
        this.btnAppeal.setTag(null);
        this.etDescription.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.complaintTypeLayout = (android.widget.LinearLayout) bindings[2];
        this.complaintTypeLayout.setTag(null);
        this.platformServiceLayout = (android.widget.LinearLayout) bindings[4];
        this.platformServiceLayout.setTag(null);
        this.otherTypeLabel = (android.widget.TextView) bindings[5];
        this.otherTypeLabel.setTag(null);
        this.typeLabel = (android.widget.TextView) bindings[6];
        this.typeLabel.setTag(null);
        this.typeHint = (android.widget.TextView) bindings[8];
        this.typeHint.setTag(null);
        this.otherTypeHint = (android.widget.TextView) bindings[9];
        this.otherTypeHint.setTag(null);
        this.tvComplaintOrder.setTag(null);
        this.tvComplaintType.setTag(null);
        this.tvDescription.setTag(null);
        this.tvReasonType.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets its values before any field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 lies inside every mask tested in
            // executeBindings (0x30, 0x31, 0x32, 0x33, 0x34, 0x38). That single bit already forces
            // every group to recompute, so older bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a change is recorded until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value of another type for id 2 throws ClassCastException. Any other id returns
            // false, telling the caller the variable does not belong to this layout.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.ComplaintTravelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.ComplaintTravelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask that reads from the view model, so on its own it makes the
            // next pass re-read all four fields and all four commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 reasonType, 1 complaintType, 2
        // editDescription, 3 complaintOrder. Returning true asks the base class for a rebind; an
        // unknown slot returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReasonType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelComplaintType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelEditDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelComplaintOrder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReasonType(androidx.databinding.ObservableField<java.lang.String> viewModelReasonType, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports from set(), marks bit
        // 0x1. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComplaintType(androidx.databinding.ObservableField<java.lang.String> viewModelComplaintType, int fieldId) {
        // Same rule for complaintType, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditDescription(androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription, int fieldId) {
        // Same rule for editDescription, marking bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComplaintOrder(androidx.databinding.ObservableField<java.lang.String> viewModelComplaintOrder, int fieldId) {
        // Same rule for complaintOrder, marking bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change arriving during the pass sets bits in
            // the fresh mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass uses one view model, even if setViewModel runs meanwhile.
        ComplaintTravelViewModel viewModel = mViewModel;
        boolean editDescriptionIsNull;
        Drawable reasonTypeDrawable;
        BindingCommand<View> complaintOrderOnClickCommand;
        int reasonTypeColor;
        int otherProblemVisibility;
        BindingCommand<View> reasonTypeOnClickCommand;
        boolean complaintTypeIsOther;
        boolean reasonTypeIsPleaseSelect;
        boolean complaintTypeIsPleaseSelect;
        int commonProblemVisibility;
        BindingCommand<View> complaintTypeOnClickCommand;
        BindingCommand<View> submitOnClickCommand;
        String reasonTypeText;
        Drawable complaintTypeDrawable;
        int complaintOrderColor;
        String complaintOrderText;
        String editDescriptionText;
        Drawable complaintOrderDrawable;
        int complaintTypeColor;
        ObservableField<String> complaintType;
        String complaintTypeText;

        // 0x3f covers all six primary bits. When none is set, every derived value takes the null,
        // false or 0 from the else branch.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Mask 0x33 includes the complaint-type bit as well, because platformServiceLayout
            // visibility below depends on both fields.
            if ((dirtyFlags & 0x33L) != 0L) {
                ObservableField<String> reasonType;
                if (viewModel != null) {
                    reasonType = viewModel.getReasonType();
                } else {
                    reasonType = null;
                }
                // Points slot 0 at the current field so later set() calls reach
                // onChangeViewModelReasonType. Passing null drops the old registration, for
                // example after the view model is cleared.
                updateRegistration(0, reasonType);
                if (reasonType != null) {
                    reasonTypeText = reasonType.get();
                } else {
                    reasonTypeText = null;
                }
                // A null value does not count as the please-select string, so it gets the dark
                // colour and the plain arrow, like a chosen value.
                if (reasonTypeText != null) {
                    reasonTypeIsPleaseSelect = reasonTypeText.equals("\u8bf7\u9009\u62e9");
                } else {
                    reasonTypeIsPleaseSelect = false;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (reasonTypeIsPleaseSelect) {
                        dirtyFlags |= 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x10000000L;
                    }
                }
                // Of the branch bits set here, only 0x8000000 (reason text equals the
                // please-select string) is read later, where it decides reasonUnselectedNotOther.
                if ((dirtyFlags & 0x33L) != 0L) {
                    if (reasonTypeIsPleaseSelect) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Only the tvReasonType update under mask 0x31 needs these values, so a change to
                // complaint type alone (0x2) skips the resource lookups. Example: the
                // please-select string gives triangle_right_grey with color_A2AAB2; any other text
                // gives triangle_right with color_191B1D.
                if ((dirtyFlags & 0x31L) != 0L) {
                    // unselected values are shown greyed out
                    if (reasonTypeIsPleaseSelect) {
                        reasonTypeDrawable = AppCompatResources.getDrawable(tvReasonType.getContext(),
                                R.drawable.triangle_right_grey);
                    } else {
                        reasonTypeDrawable = AppCompatResources.getDrawable(tvReasonType.getContext(),
                                R.drawable.triangle_right);
                    }
                    reasonTypeColor = getColorFromResource(tvReasonType,
                            reasonTypeIsPleaseSelect ? R.color.color_A2AAB2 : R.color.color_191B1D);
                } else {
                    reasonTypeDrawable = null;
                    reasonTypeColor = 0;
                }
            } else {
                reasonTypeText = null;
                reasonTypeIsPleaseSelect = false;
                reasonTypeDrawable = null;
                reasonTypeColor = 0;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    complaintType = viewModel.getComplaintType();
                } else {
                    complaintType = null;
                }
                // Slot 1 is registered here and again further down. The same field registered
                // again leaves a single listener in place.
                updateRegistration(1, complaintType);
                if (complaintType != null) {
                    complaintTypeText = complaintType.get();
                } else {
                    complaintTypeText = null;
                }
                if (complaintTypeText != null) {
                    // The two flags test different fixed strings, so at most one of them is true.
                    complaintTypeIsOther = complaintTypeText.equals("\u5176\u4ed6\u95ee\u9898");
                    complaintTypeIsPleaseSelect = complaintTypeText.equals("\u8bf7\u9009\u62e9");
                } else {
                    complaintTypeIsPleaseSelect = false;
                    complaintTypeIsOther = false;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    if (complaintTypeIsOther) {
                        dirtyFlags |= 0x8000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    // Bit 0x400 (complaint type is not the please-select string) is read later
                    // together with 0x8000000 to decide whether the complaint type must be
                    // re-checked.
                    if (complaintTypeIsPleaseSelect) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x1000000L;
                    }
                }
                // Example: a complaint type equal to the string tested by complaintTypeIsOther
                // hides typeLabel and typeHint and shows otherTypeLabel and otherTypeHint. Any
                // other value, including null, does the reverse.
                commonProblemVisibility = complaintTypeIsOther ? View.GONE : View.VISIBLE;
                otherProblemVisibility = complaintTypeIsOther ? View.VISIBLE : View.GONE;
                complaintTypeColor = getColorFromResource(tvComplaintType,
                        complaintTypeIsPleaseSelect ? R.color.color_A2AAB2 : R.color.color_191B1D);
                if (complaintTypeIsPleaseSelect) {
                    complaintTypeDrawable = AppCompatResources.getDrawable(tvComplaintType.getContext(),
                            R.drawable.triangle_right_grey);
                } else {
                    complaintTypeDrawable = AppCompatResources.getDrawable(tvComplaintType.getContext(),
                            R.drawable.triangle_right);
                }
            } else {
                complaintTypeDrawable = null;
                complaintType = null;
                complaintTypeText = null;
                complaintTypeIsPleaseSelect = false;
                commonProblemVisibility = 0;
                complaintTypeColor = 0;
                complaintTypeIsOther = false;
                otherProblemVisibility = 0;
            }

            // The commands are fetched only when the view model changed or everything was
            // invalidated. With a null view model all four are null and are passed to the click
            // bindings as null.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                complaintTypeOnClickCommand = viewModel.getComplaintTypeOnClickCommand();
                reasonTypeOnClickCommand = viewModel.getReasonTypeOnClickCommand();
                complaintOrderOnClickCommand = viewModel.getComplaintOrderOnClickCommand();
                submitOnClickCommand = viewModel.getSubmitOnClickCommand();
            } else {
                complaintTypeOnClickCommand = null;
                reasonTypeOnClickCommand = null;
                complaintOrderOnClickCommand = null;
                submitOnClickCommand = null;
            }

            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> editDescription;
                if (viewModel != null) {
                    editDescription = viewModel.getEditDescription();
                } else {
                    editDescription = null;
                }
                updateRegistration(2, editDescription);
                if (editDescription != null) {
                    editDescriptionText = editDescription.get();
                } else {
                    editDescriptionText = null;
                }
                // Bit 0x80 records a null description and 0x40 a non-null one. descriptionCount
                // below uses them to choose between a real count and the zero text.
                editDescriptionIsNull = editDescriptionText == null;
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (editDescriptionIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                editDescriptionText = null;
                editDescriptionIsNull = false;
            }

            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> complaintOrder;
                if (viewModel != null) {
                    complaintOrder = viewModel.getComplaintOrder();
                } else {
                    complaintOrder = null;
                }
                // Slot 3 tracks complaintOrder, which can also be written from the view through
                // the inverse listener.
                updateRegistration(3, complaintOrder);
                if (complaintOrder != null) {
                    complaintOrderText = complaintOrder.get();
                } else {
                    complaintOrderText = null;
                }
                boolean complaintOrderIsPleaseSelect;
                if (complaintOrderText != null) {
                    complaintOrderIsPleaseSelect = complaintOrderText.equals("\u8bf7\u9009\u62e9");
                } else {
                    complaintOrderIsPleaseSelect = false;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    if (complaintOrderIsPleaseSelect) {
                        dirtyFlags |= 0x200L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x100000000L;
                    }
                }
                // Example: the please-select string gives the grey arrow and color_A2AAB2; any
                // other text, including null, gives triangle_right and color_191B1D.
                complaintOrderDrawable = AppCompatResources.getDrawable(tvComplaintOrder.getContext(),
                        complaintOrderIsPleaseSelect ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                complaintOrderColor = getColorFromResource(tvComplaintOrder,
                        complaintOrderIsPleaseSelect ? R.color.color_A2AAB2 : R.color.color_191B1D);
            } else {
                complaintOrderDrawable = null;
                complaintOrderColor = 0;
                complaintOrderText = null;
            }
        } else {
            complaintOrderDrawable = null;
            complaintOrderOnClickCommand = null;
            editDescriptionText = null;
            complaintTypeDrawable = null;
            submitOnClickCommand = null;
            complaintTypeOnClickCommand = null;
            reasonTypeOnClickCommand = null;
            complaintTypeIsPleaseSelect = false;
            commonProblemVisibility = 0;
            complaintTypeColor = 0;
            otherProblemVisibility = 0;
            reasonTypeIsPleaseSelect = false;
            complaintTypeText = null;
            complaintTypeIsOther = false;
            reasonTypeColor = 0;
            reasonTypeText = null;
            reasonTypeDrawable = null;
            complaintOrderColor = 0;
            complaintType = null;
            complaintOrderText = null;
            editDescriptionIsNull = false;
        }

        // reason type not chosen yet and complaint type is not "other"
        boolean reasonUnselectedNotOther;
        // Runs when reason type equals the please-select string (0x8000000) or complaint type does
        // not (0x400). If the 0x32 block above already ran, this repeats the same read and
        // registration, and the values come out the same.
        if ((dirtyFlags & 0x8000400L) != 0L) {
            if (viewModel != null) {
                complaintType = viewModel.getComplaintType();
            }
            updateRegistration(1, complaintType);
            if (complaintType != null) {
                complaintTypeText = complaintType.get();
            }
            if (complaintTypeText != null) {
                complaintTypeIsOther = complaintTypeText.equals("\u5176\u4ed6\u95ee\u9898");
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (complaintTypeIsOther) {
                    dirtyFlags |= 0x8000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                // Kept only when reason type equals the please-select string, so the result is
                // that condition AND complaint type not matching the complaintTypeIsOther string.
                reasonUnselectedNotOther = !complaintTypeIsOther;
            } else {
                reasonUnselectedNotOther = false;
            }
        } else {
            reasonUnselectedNotOther = false;
        }

        // character counter for the description, limit 500
        String descriptionCount;
        // Example: description "abc" has length 3, giving "3/500". The length is counted in Java
        // chars.
        if ((dirtyFlags & 0x40L) != 0L) {
            int length;
            if (editDescriptionText != null) {
                length = editDescriptionText.length();
            } else {
                length = 0;
            }
            descriptionCount = length + "/500";
        } else {
            descriptionCount = null;
        }
        // A null description overrides the count with the zero text. If neither the description,
        // the view model nor full invalidation changed, the count stays null, and the setText call
        // that would use it is skipped too.
        if ((dirtyFlags & 0x34L) != 0L) {
            if (editDescriptionIsNull) {
                descriptionCount = "0/500";
            }
        } else {
            descriptionCount = null;
        }

        int complaintTypeLayoutVisibility;
        if ((dirtyFlags & 0x32L) != 0L) {
            // Example: a complaint type matching either the complaintTypeIsOther string or the
            // please-select string hides complaintTypeLayout. Any other value, including null,
            // shows it.
            boolean hideComplaintTypeLayout = complaintTypeIsOther || complaintTypeIsPleaseSelect;
            dirtyFlags |= hideComplaintTypeLayout ? 0x80000000L : 0x40000000L;
            if (hideComplaintTypeLayout) {
                complaintTypeLayoutVisibility = View.GONE;
            } else {
                complaintTypeLayoutVisibility = View.VISIBLE;
            }
        } else {
            complaintTypeLayoutVisibility = 0;
        }

        // Forces reasonUnselectedNotOther to false unless reason type equals the please-select
        // string. Bit 0x40000 then marks the false case, and the platform check below runs only in
        // that case.
        if ((dirtyFlags & 0x33L) != 0L) {
            if (!reasonTypeIsPleaseSelect) {
                reasonUnselectedNotOther = false;
            }
            if (reasonUnselectedNotOther) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        } else {
            reasonUnselectedNotOther = false;
        }

        boolean complaintTypeIsPlatform;
        // Skipped when reasonUnselectedNotOther is true, since platformServiceLayout is hidden
        // regardless of the platform check.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.getComplaintType() : complaintType;
            updateRegistration(1, field);
            if (field != null) {
                complaintTypeText = field.get();
            }
            if (complaintTypeText != null) {
                complaintTypeIsPlatform = complaintTypeText.equals("\u5e73\u53f0\u670d\u52a1\u4e0e\u652f\u6301\u95ee\u9898");
            } else {
                complaintTypeIsPlatform = false;
            }
        } else {
            complaintTypeIsPlatform = false;
        }

        int platformServiceVisibility;
        if ((dirtyFlags & 0x33L) != 0L) {
            // Example: reason type equal to the please-select string with a complaint type other
            // than the complaintTypeIsOther string gives GONE. A chosen reason with a complaint
            // type equal to the complaintTypeIsPlatform string also gives GONE. Every other
            // combination gives VISIBLE.
            boolean hidePlatformServiceLayout = reasonUnselectedNotOther || complaintTypeIsPlatform;
            dirtyFlags |= hidePlatformServiceLayout ? 0x20000L : 0x10000L;
            platformServiceVisibility = hidePlatformServiceLayout ? View.GONE : View.VISIBLE;
        } else {
            platformServiceVisibility = 0;
        }

        // Each view group is touched only when its mask matches, so a change to one field rewrites
        // only that field's views.
        if ((dirtyFlags & 0x30L) != 0L) {
            // Commands are re-attached whenever the view model changes, so a swapped view model
            // takes over the clicks of all four views.
            ViewAdapter.onClickCommand(btnAppeal, submitOnClickCommand, false);
            ViewAdapter.onClickCommand(tvComplaintOrder, complaintOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(tvComplaintType, complaintTypeOnClickCommand, false);
            ViewAdapter.onClickCommand(tvReasonType, reasonTypeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(etDescription, editDescriptionText);
            TextViewBindingAdapter.setText(tvDescription, descriptionCount);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Text watchers are attached only on full invalidation, after construction or
            // invalidateAll. Ordinary field changes keep the watchers already attached.
            TextViewBindingAdapter.setTextWatcher(etDescription, null, null, null, etDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(tvComplaintOrder, null, null, null,
                    tvComplaintOrderandroidTextAttrChanged);
        }
        // Same mask as the complaint-type computation, so the values applied here were computed in
        // this pass rather than taken from the zero defaults.
        if ((dirtyFlags & 0x32L) != 0L) {
            complaintTypeLayout.setVisibility(complaintTypeLayoutVisibility);
            otherTypeLabel.setVisibility(otherProblemVisibility);
            typeLabel.setVisibility(commonProblemVisibility);
            typeHint.setVisibility(commonProblemVisibility);
            otherTypeHint.setVisibility(otherProblemVisibility);
            TextViewBindingAdapter.setDrawableRight(tvComplaintType, complaintTypeDrawable);
            TextViewBindingAdapter.setText(tvComplaintType, complaintTypeText);
            tvComplaintType.setTextColor(complaintTypeColor);
        }
        // Mask 0x33, so a change to either reason type or complaint type re-applies this
        // visibility.
        if ((dirtyFlags & 0x33L) != 0L) {
            platformServiceLayout.setVisibility(platformServiceVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(tvComplaintOrder, complaintOrderDrawable);
            TextViewBindingAdapter.setText(tvComplaintOrder, complaintOrderText);
            tvComplaintOrder.setTextColor(complaintOrderColor);
        }
        // Mask 0x31 matches the block where reason-type drawable and colour were loaded, so the
        // values applied here are never the null or zero defaults.
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(tvReasonType, reasonTypeDrawable);
            TextViewBindingAdapter.setText(tvReasonType, reasonTypeText);
            tvReasonType.setTextColor(reasonTypeColor);
        }
    }
}
