/*
 * Fragment base with a null-check helper and goBack, which pops the back stack or, if nothing was
 * popped, finishes the activity.
 */
package com.renbevia.fragments.base;

import android.app.Fragment;

public abstract class CasinoBaseFragment extends Fragment {

    protected boolean isNull(Object object) {
        return object == null;
    }

    // Acts as the system Back
    protected void goBack() {
        if (!getFragmentManager().popBackStackImmediate()) {
            getActivity().finish();
        }
    }
}
