/*
 * Builds the first guide page. It inflates fragment_guideone and reads the "LanguageType"
 * preference, defaulting to "zh-Hans", to choose which pair of drawables the two ImageViews show.
 * WelcomeActivity can write "zh-Hant" there on first launch.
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
 * 引导页1
 */

public class GuideOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout_ attributes are not applied
        // until the pager or host attaches the view.
        View view = inflater.inflate(R.layout.fragment_guideone, null);

        ImageView ivZhikuTwo = (ImageView) view.findViewById(R.id.guide_zhiku_two);
        ImageView ivZhikuThree = (ImageView) view.findViewById(R.id.guide_zhiku_three);

        String language = SharePreferencesUtil.getString(getActivity(), "LanguageType", "LanguageType", "zh-Hans");

        // The match is exact and case-sensitive. Only "zh-Hans" gets the plain drawables, and any
        // other stored value, such as "zh-Hant", gets the "_fanti" pair.
        if (language.equals("zh-Hans")) {
            ivZhikuTwo.setImageResource(R.drawable.icon_zhiku_two);
            ivZhikuThree.setImageResource(R.drawable.icon_zhiku_three);
        } else {
            ivZhikuTwo.setImageResource(R.drawable.icon_zhiku_two_fanti);
            ivZhikuThree.setImageResource(R.drawable.icon_zhiku_three_fanti);
        }

        return view;
    }


}
