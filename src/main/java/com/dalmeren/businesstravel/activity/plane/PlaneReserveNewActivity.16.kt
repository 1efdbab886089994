package com.dalmeren.businesstravel.activity.plane

import android.view.View
import com.dalmeren.businesstravel.base.NewBaseBindingActivity

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onBackPressed() {
        // Result 0 equals RESULT_CANCELED; it must be set before super finishes the activity.
        setResult(0)
        super.onBackPressed()

    }

    companion object {


    }
}
