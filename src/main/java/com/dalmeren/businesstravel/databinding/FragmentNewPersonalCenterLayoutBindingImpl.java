/*
 * Connects the personal-center fragment layout to a NewMyFragment.MyOnclickHandlers object by
 * wiring click listeners. The constructor gathers 30 views into a bindings array and hands them to
 * the superclass. It then creates fourteen numbered click callbacks and invalidates everything, so
 * that executeBindings later attaches listeners according to the bits in mDirtyFlags. Bit 0x4
 * means a full bind: it attaches the numbered callbacks, and each of them, when clicked, routes
 * through _internalCallbackOnClick to one handler method. Bit 0x1 or 0x4 rebinds the shared edit
 * listener on three views. After construction, mDirtyFlags is shared between the setters and
 * executeBindings, and it is read and written only inside synchronized(this) blocks.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmeren.businesstravel.R;

/**
 * Implements the callback Listener interface so that each numbered OnClickListener created in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentNewPersonalCenterLayoutBindingImpl extends FragmentNewPersonalCenterLayoutBinding implements com.dalmeren.businesstravel.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings a slot for each view found by its resource id. These views take slots
        // 18 to 29, and the constructor reads the other slots, 0 to 17, for the views whose tags
        // it later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_image_layout, 18);
        sViewsWithIds.put(R.id.head_image, 19);
        sViewsWithIds.put(R.id.user_name_tv_layout, 20);
        sViewsWithIds.put(R.id.integral, 21);
        sViewsWithIds.put(R.id.order_layout, 22);
        sViewsWithIds.put(R.id.order_line, 23);
        sViewsWithIds.put(R.id.view1, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.cache, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.version_tv, 29);
    }
    // listeners
    private OnClickListenerImpl mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener;
    /**
     * Each callback field is created once in the constructor and never replaced, so a rebind
     * reattaches the same listener objects.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 30-slot array, which is enough for the highest slot, 29,
     * used below; the private constructor then unpacks that array.
     */
    public FragmentNewPersonalCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNewPersonalCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passes no observed local fields to the superclass, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            );
        // Clears the tag on each of the 18 views taken from slots 0 to 17; the views found by id
        // through sViewsWithIds are left as they are.
        this.aboutTv.setTag(null);
        this.allOrder.setTag(null);
        this.cacheTv.setTag(null);
        this.checkUpdate.setTag(null);
        this.companyNameTv.setTag(null);
        this.feedbackTv.setTag(null);
        this.flightOrderTv.setTag(null);
        this.hotelOrderTv.setTag(null);
        this.internationalFlightTv.setTag(null);
        this.internationalHotelTv.setTag(null);
        this.logoutBtn.setTag(null);
        this.messageIv.setTag(null);
        this.resetPwdTv.setTag(null);
        this.scrollView.setTag(null);
        this.switchAccount.setTag(null);
        this.trainOrderTv.setTag(null);
        this.useCarTv.setTag(null);
        this.userNameTv.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 11);
        // Each id given here is the sourceId that _internalCallbackOnClick switches on; for
        // example, mCallback6 carries 6 and so reaches goInternationalPlanOrderList.
        mCallback6 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dalmeren.businesstravel.generated.callback.OnClickListener(this, 3);
        // Replaces the all-bits-set initial value of mDirtyFlags with 0x4 and requests a rebind,
        // so the first executeBindings runs every block.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x4 rather than adding to it. Because 0x4 falls inside both
     * masks that executeBindings tests (0x4 and 0x5), the next pass redoes every listener,
     * whatever bits were overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is still set; this binding has no child
        // bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids it knows: 2 for the click handlers and 1 for the
     * message response. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setMyOnclickHandlers((com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers) variable);
        }
        else if (1 == variableId) {
            setMessageShow((com.dalmeren.businesstravel.bean.respone.MessageNewResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyOnclickHandlers(@Nullable com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers MyOnclickHandlers) {
        // The field is stored before the dirty bit is set, so the executeBindings that
        // requestRebind schedules reads the new handler.
        this.mMyOnclickHandlers = MyOnclickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind that
        // consumes bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setMessageShow(@Nullable com.dalmeren.businesstravel.bean.respone.MessageNewResponse MessageShow) {
        // Only stores the value: unlike setMyOnclickHandlers, it sets no dirty bit, notifies no
        // one and requests no rebind.
        this.mMessageShow = MessageShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs while
        // this pass is binding therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler field once, so all three views in the 0x5 block get a listener built
        // from the same handler.
        com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
        android.view.View.OnClickListener myOnclickHandlersOnEditClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers bit 0x1 (handlers set) and bit 0x4 (full bind). For example, after only
        // setMyOnclickHandlers the flags are 0x1: 0x1 & 0x5 is non-zero, so this block runs, while
        // 0x1 & 0x4 is zero, so the numbered callbacks are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the listener stays null. Otherwise a single
                // OnClickListenerImpl is created on first use and reused afterwards, and setValue
                // returns it after storing the handler.
                if (myOnclickHandlers != null) {
                    // read myOnclickHandlers::onEditClick
                    myOnclickHandlersOnEditClickAndroidViewViewOnClickListener = (((mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener == null) ? (mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener).setValue(myOnclickHandlers));
                }
        }
        // The numbered callbacks are attached only on a full bind. They read mMyOnclickHandlers
        // when clicked, not when attached, so a new handler needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets the callback whose id selects its handler method; for example,
            // aboutTv gets mCallback10, and case 10 calls aboutUs.
            this.aboutTv.setOnClickListener(mCallback10);
            this.allOrder.setOnClickListener(mCallback1);
            this.cacheTv.setOnClickListener(mCallback11);
            this.checkUpdate.setOnClickListener(mCallback12);
            this.feedbackTv.setOnClickListener(mCallback9);
            this.flightOrderTv.setOnClickListener(mCallback2);
            this.hotelOrderTv.setOnClickListener(mCallback4);
            this.internationalFlightTv.setOnClickListener(mCallback6);
            this.internationalHotelTv.setOnClickListener(mCallback7);
            this.logoutBtn.setOnClickListener(mCallback14);
            this.resetPwdTv.setOnClickListener(mCallback8);
            this.switchAccount.setOnClickListener(mCallback13);
            this.trainOrderTv.setOnClickListener(mCallback3);
            this.useCarTv.setOnClickListener(mCallback5);
        }
        // The three views share one listener. When the handler was null the listener is null here
        // too, so these calls leave the views with no click listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.companyNameTv.setOnClickListener(myOnclickHandlersOnEditClickAndroidViewViewOnClickListener);
            this.messageIv.setOnClickListener(myOnclickHandlersOnEditClickAndroidViewViewOnClickListener);
            this.userNameTv.setOnClickListener(myOnclickHandlersOnEditClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a callback was built with in the constructor. Ids 1 to 14 each call
        // one handler method, and the clicked view in callbackArg_0 is not passed on.
        switch(sourceId) {
            // Reached from allOrder through mCallback1.
            case 1: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                // The check is made on the local copy, so a handler cleared between the check and
                // the call cannot cause a null dereference. If no handler has been set yet, the
                // click does nothing.
                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.goAllOrder();
                }
                break;
            }
            // Reached from flightOrderTv through mCallback2.
            case 2: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.goPlanOrderList();
                }
                break;
            }
            // Reached from trainOrderTv through mCallback3.
            case 3: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.goTrainOrderList();
                }
                break;
            }
            // Reached from hotelOrderTv through mCallback4.
            case 4: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.goHotelOrderList();
                }
                break;
            }
            // Reached from useCarTv through mCallback5.
            case 5: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.goUserCarOrderList();
                }
                break;
            }
            // Reached from internationalFlightTv through mCallback6.
            case 6: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.goInternationalPlanOrderList();
                }
                break;
            }
            // Reached from internationalHotelTv through mCallback7.
            case 7: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.goInternationalHotelOrderList();
                }
                break;
            }
            // Reached from resetPwdTv through mCallback8.
            case 8: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.updatePassword();
                }
                break;
            }
            // Reached from feedbackTv through mCallback9.
            case 9: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.feedback();
                }
                break;
            }
            // Reached from aboutTv through mCallback10.
            case 10: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.aboutUs();
                }
                break;
            }
            // Reached from cacheTv through mCallback11.
            case 11: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.cache();
                }
                break;
            }
            // Reached from checkUpdate through mCallback12.
            case 12: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.getAppVersion();
                }
                break;
            }
            // Reached from switchAccount through mCallback13.
            case 13: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.switchAccount();
                }
                break;
            }
            // Reached from logoutBtn through mCallback14.
            case 14: {
                // localize variables for thread safety
                // myOnclickHandlers
                com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
                // myOnclickHandlers != null
                boolean myOnclickHandlersJavaLangObjectNull = false;



                myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
                if (myOnclickHandlersJavaLangObjectNull) {




                    myOnclickHandlers.outLogin();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to. executeBindings calls setValue only with a non-null
         * handler, so once set, this field keeps the last non-null one.
         */
        private com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers value;
        public OnClickListenerImpl setValue(com.dalmeren.businesstravel.activity.main.NewMyFragment.MyOnclickHandlers value) {
            this.value = value;
            // Returns this only when value is non-null, so the result can be attached directly as
            // the views' listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so onEditClick receives whichever of companyNameTv,
            // messageIv or userNameTv was tapped.
            this.value.onEditClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
