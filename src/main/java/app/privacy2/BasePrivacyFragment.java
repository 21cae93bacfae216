/*
 * Base for privacy fragments: onCreate casts the host activity to TCPrivacyCenter, so any other
 * host throws ClassCastException.
 */
package app.privacy2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zentatix.lib.privacy.TCPrivacyCenter;

public abstract class BasePrivacyFragment extends Fragment {
    protected TCPrivacyCenter privacyCenter;
    /**
     * Stays null until setClickListener is called, so subclasses must allow for that.
     */
    protected View.OnClickListener clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        privacyCenter = (TCPrivacyCenter) getActivity();
    }

    public void setClickListener(View.OnClickListener listener){
        clickListener = listener;
    }
}
