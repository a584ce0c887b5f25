/*
 * Fills one row of a list with a TranslateInfo entry: avatar, name, sex icon, comment count, star
 * rating, language, car, order count and city. The base adapter supplies the row layout and the
 * view lookup through getViewFromHolder, and calls bindData with each position and item. setList
 * only swaps the mData reference and makes no notify call, so a caller has to refresh the list
 * itself.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.BaseViewHolderAdapter;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.dipei.TranslateInfo;
import cn.teldevio.tongchuanmei.util.StringUtils;

import java.util.List;

public class DiPeiOrderTranslateAdapter extends BaseViewHolderAdapter<TranslateInfo> {
    private Context mContent;

    public DiPeiOrderTranslateAdapter(Context context, List<TranslateInfo> list, int layoutId) {
        super(context, list, layoutId);
        mContent = context;
    }

    public void setList(List<TranslateInfo> list) {
        this.mData = list;
    }

    @Override
    protected void bindData(int position, TranslateInfo itemData) {
        // A null item returns before any view is touched, so a recycled row keeps the values from
        // the item it showed before.
        if (itemData == null) {
            return;
        }

        CircleImageView imgHead = getViewFromHolder(R.id.img_head);
        String portrait = itemData.getImg();
        // An empty image path is swapped for a fixed non-empty string before loading, and
        // ic_zhiku_default_avatar is handed to the loader as its default image.
        if (TextUtils.isEmpty(portrait)) {
            portrait = "123";
        } else {
            portrait = itemData.getImg();
        }

        PicassoLoader.loadImageCache(mContext, portrait, imgHead, R.mipmap.ic_zhiku_default_avatar);
        TextView textviewName = getViewFromHolder(R.id.textview_name);
        textviewName.setText(StringUtils.string(itemData.getName()));

        ImageView img_sex = getViewFromHolder(R.id.img_sex);
        // Only the exact string "1" picks the man icon; any other value, null included, gets the
        // woman icon.
        int sex = "1".equals(itemData.getSex()) ? R.mipmap.dipei_sex_man : R.mipmap.dipei_sex_woman;
        img_sex.setImageResource(sex);

        TextView tvCommentCount = getViewFromHolder(R.id.textview_star_num);
        String commentCount = itemData.getCommentCount();
        // The opening parenthesis is joined before StringUtils.string and the closing one after
        // it.
        tvCommentCount.setText(StringUtils.string("(" + commentCount)+")");

        RatingBar ratingBarStar = getViewFromHolder(R.id.ratingBar_star);
        String starNum = itemData.getStar();
        // An empty star string counts as 0; otherwise the parsed score is halved for the bar, e.g.
        // "8" gives 4.
        ratingBarStar.setRating((TextUtils.isEmpty(starNum) ? 0 : StringUtils.paseInt(starNum)) / 2);

        TextView textviewLanguage = getViewFromHolder(R.id.textview_language);
        textviewLanguage.setText(itemData.getLanguage());

        TextView textviewCar = getViewFromHolder(R.id.textview_car);
        textviewCar.setText(itemData.getCar());

        TextView textviewNum = getViewFromHolder(R.id.textview_num);
        // The order count is wrapped in a fixed Chinese phrase, e.g. 5 gives 已接5单.
        textviewNum.setText("已接"+itemData.getNum()+"单");

        TextView textviewCity = getViewFromHolder(R.id.textview_city);
        textviewCity.setText(itemData.getCity());
    }    
}
