package androidx.databinding;

import android.view.View;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.databinding.FragmentNewPersonalCenterLayoutBindingImpl;

/**
 * The mapper DataBindingUtil creates: maps the app's one data-binding layout,
 * fragment_new_personal_center_layout, to its binding class. Every other layout uses view binding
 * and never comes here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PERSONAL_CENTER_TAG = "layout/fragment_new_personal_center_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_new_personal_center_layout) {
            Object tag = view.getTag();
            if (!PERSONAL_CENTER_TAG.equals(tag)) {
                throw new IllegalArgumentException("The tag for fragment_new_personal_center_layout is invalid. Received: " + tag);
            }
            return new FragmentNewPersonalCenterLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No merge-rooted data-binding layouts.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return PERSONAL_CENTER_TAG.equals(tag) ? R.layout.fragment_new_personal_center_layout : 0;
    }

    /**
     * Variable ids as the binding's setVariable uses them: 1 messageShow, 2 myOnclickHandlers;
     * 0 stands for all variables.
     */
    @Override
    public String convertBrIdToString(int brId) {
        switch (brId) {
            case 0:
                return "_all";
            case 1:
                return "messageShow";
            case 2:
                return "myOnclickHandlers";
            default:
                return null;
        }
    }
}
