/*
 * Binds the activity_amend_publish_portion layout to an AmendPublishPortionViewModel in both
 * directions. executeBindings reads viewModel.notes, an ObservableField<String>, and registers it
 * as local field 0 so that later changes come back through onFieldChange. It then renders the note
 * into the TextView mboundView1, whose colour and right drawable switch on whether the note equals
 * one fixed string literal. The publish and notes click commands go to the confirm button and to
 * that TextView. The inverse listener copies typed text back into notes. Every path meets in
 * mDirtyFlags under the object lock: 0x1 means notes changed, 0x2 the viewModel was replaced, 0x4
 * a full invalidate.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityAmendPublishPortionBindingImpl extends ActivityAmendPublishPortionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from view ids. Slots 0 to 2 (the root, the TextView and the button)
        // are tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ll_top_bto, 4);
        sViewsWithIds.put(R.id.loginLeftLine, 5);
        sViewsWithIds.put(R.id.loginRightLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes
            //         is viewModel.getNotes().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishPortionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notes
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the model or its notes field is null, the typed text is dropped and
            // nothing is written.
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    viewModelNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAmendPublishPortionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAmendPublishPortionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field reserves slot 0 for the notes field, which updateRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass renders the note. It is also the
                // only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the viewModel variable
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishPortionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishPortionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // field id 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishPortionViewModel viewModel = mViewModel;
        int viewModelNotesGetEqualsColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        java.lang.String viewModelNotesGet = null;
        boolean viewModelNotesGetEquals = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelPublishOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelNotesOnClickCommand = null;
        android.graphics.drawable.Drawable viewModelNotesGetEqualsDrawableRight = null;
        android.graphics.drawable.Drawable viewModelNotesGetEqualsDrawableStart = null;

        // Runs on a notes change, a viewModel swap or a full invalidate, and recomputes both the
        // text and its styling.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                // Listens to the current notes field in slot 0 and drops the listener on any
                // earlier one, so replacing the viewModel redirects change events. A null argument
                // only removes the listener.
                updateRegistration(0, viewModelNotes);


                if (viewModelNotes != null) {
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes.get();
                }


                // A null note leaves viewModelNotesGetEquals false and so takes the non-matching
                // branch. For example, if the note equals the literal, the view gets
                // triangle_right_grey and color_A2AAB2; for any other text, or null, it gets
                // triangle_right and color_191B1D.
                if (viewModelNotesGet != null) {
                    // read viewModel.notes.get().equals(placeholder text)
                    viewModelNotesGetEquals = viewModelNotesGet.equals("\u8bf7\u5907\u6ce8\u634e\u4ef6\u9700\u6c42");
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelNotesGetEquals) {
                        // These bits are set only on the local copy, so mDirtyFlags itself is
                        // unchanged.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // placeholder text ? @drawable/triangle_right_grey : @drawable/triangle_right
                viewModelNotesGetEqualsDrawableRight = viewModelNotesGetEquals ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.triangle_right_grey) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.triangle_right);
                // placeholder text ? @drawable/notes_img : @drawable/notes_img
                viewModelNotesGetEqualsDrawableStart = viewModelNotesGetEquals ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.notes_img) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.notes_img);
                // placeholder text ? @color/color_A2AAB2 : @color/color_191B1D
                viewModelNotesGetEqualsColor = getColorFromResource(mboundView1, viewModelNotesGetEquals ? R.color.color_A2AAB2 : R.color.color_191B1D);
        }
        // The 0x6 mask leaves out 0x1, so editing the note does not rebind the click commands;
        // only a viewModel swap or an invalidate does.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.publishOnClickCommand
                    viewModelPublishOnClickCommand = viewModel.getPublishOnClickCommand();
                    // read viewModel.notesOnClickCommand
                    viewModelNotesOnClickCommand = viewModel.getNotesOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelPublishOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelNotesOnClickCommand, false);
        }
        // The text, colour and both drawables are applied together, from values computed under the
        // same 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, viewModelNotesGetEqualsDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, viewModelNotesGetEqualsDrawableRight);
            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so text the inverse listener just wrote back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNotesGet);
            this.mboundView1.setTextColor(viewModelNotesGetEqualsColor);
        }
        // Only a full invalidate, from the constructor or invalidateAll, installs the watcher.
        // Apart from the inverse listener, every callback passed is null.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null flag
        flags 3-8 (0x8L-0x100L): branches of the placeholder text check
    flag mapping end*/
}
