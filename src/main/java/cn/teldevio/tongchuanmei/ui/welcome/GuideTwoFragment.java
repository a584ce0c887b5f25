/*
 * Builds the second guide page the same way as the first. It inflates fragment_guidetwo and reads
 * "LanguageType", defaulting to "zh-Hans", to choose which pair of drawables fills guide_find_two
 * and guide_find_three.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;

/**
 * 引导页2
 */

public class GuideTwoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, root layout_ attributes from the XML are ignored at inflation time.
        View view = inflater.inflate(R.layout.fragment_guidetwo, null);

        ImageView ivFindTwo = (ImageView) view.findViewById(R.id.guide_find_two);
        ImageView ivFindThree = (ImageView) view.findViewById(R.id.guide_find_three);

        String language = SharePreferencesUtil.getString(getActivity(), "LanguageType", "LanguageType", "zh-Hans");

        // Only the exact string "zh-Hans" selects the plain icons. Every other value, including
        // "zh-Hant" written by WelcomeActivity, selects the "_fanti" icons.
        if (language.equals("zh-Hans")) {
            ivFindTwo.setImageResource(R.drawable.icon_find_two);
            ivFindThree.setImageResource(R.drawable.icon_find_three);
        } else {
            ivFindTwo.setImageResource(R.drawable.icon_find_two_fanti);
            ivFindThree.setImageResource(R.drawable.icon_find_three_fanti);
        }
        return view;
    }


}
