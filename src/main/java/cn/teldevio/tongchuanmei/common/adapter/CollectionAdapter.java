/*
 * Feeds a list of saved news items to an adapter view, choosing one of four row layouts from each
 * item's preview.type and drawing the title, author, time, counts, images and a selection overlay
 * into it. setList supplies the items, and setViewSelect or the two setters switch the overlay on;
 * getView reads both flags and the night-mode preference on every call. getView inflates a fresh
 * row, binds it through one of the four holder classes (filled by the generated $$ViewBinder
 * classes), and stores the holder in an adapter field. A second switch on the same type reads that
 * field to fill the row. Row clicks go by position to the optional OnListItemClickListener.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.TimeUtils;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 收藏列表Adapter
 */
public class CollectionAdapter extends BaseAdapter {

    /**
     * Starts empty and is replaced only by a non-null list in setList, so getCount and getItem
     * never see null. The adapter keeps the caller's list object itself, not a copy.
     */
    private ArrayList<News> list = new ArrayList<>();

    /**
     * The selection overlay is shown only while both this flag and isEditor are true. With either
     * one false, every row hides the overlay as INVISIBLE.
     */
    private boolean isRefresh = false; // 控制下拉刷新时，选择图拉按钮出现
    /**
     * Changed by setViewSelect or setIsEditor. Neither setter calls notifyDataSetChanged, so rows
     * already on screen change only when the caller refreshes the list.
     */
    private boolean isEditor = false; // 点击编辑与结束时，状态码
    private final Context context;
    private final Picasso picasso;
    /**
     * Null when the two-argument constructor is used, and row clicks then do nothing. The same
     * value is handed to every NewsImageAdapter built for types 3 and 10.
     */
    OnListItemClickListener mListener;//回调接口
    public CollectionAdapter(Picasso picasso, Context context) {

        this.picasso = picasso;
        this.context = context;
    }
    public CollectionAdapter(Picasso picasso, Context context, OnListItemClickListener listener) {

        this.picasso = picasso;
        this.context = context;
        mListener = listener;
    }

    /**
     * Sets both overlay flags in one call; the first argument becomes isEditor. Example:
     * setViewSelect(true, false) still hides every overlay, because rows need both flags true.
     */
    public void setViewSelect(boolean ishow, boolean isRefresh ) {
        this.isEditor = ishow;
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isEditor() {
        return isEditor;
    }

    public void setIsEditor(boolean isEditor) {
        this.isEditor = isEditor;
    }

    /**
     * A null argument is ignored and the old list stays. A non-null one replaces it, and
     * notifyDataSetChanged asks the attached view to rebuild its rows.
     */
    public void setList(ArrayList<News> list) {

        if (list != null) {
            this.list = list;
            notifyDataSetChanged();

        }

    }

    /**
     * Returns the item's preview.type unchanged. getView handles 0, 1, 2, 3, 4 and 10; any other
     * value gets an empty placeholder View.
     */
    @Override
    public int getItemViewType(int position) {
        News news = list.get(position);
        return news.preview.type;
    }

    /**
     * Hold the holder of the row built most recently, one field per layout kind. In each getView
     * call the first switch assigns the matching field, and the second switch reads it right away,
     * so it always gets the holder just created for the row being filled.
     */
    private TypeTextViewHolder typeTextViewHolder;
    private TypeImageViewHolder typeImageViewHolder;
    private TypeImageSmallViewHolder typeImageSmallViewHolder;
    private TypeVideoViewHolder typeVideoViewHolder;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public News getItem(int i) {
        // Like ArrayList.get, this throws for a position outside 0 to getCount() - 1.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so a row's id shifts when items are inserted or removed
        // ahead of it.
        return i;
    }

    @Override
    public View getView(final int position, View mview, ViewGroup viewGroup) {
        //得到手机型号
        String  model = Build.BRAND;
        String deviceModel=     Build.MODEL;
        Log.i("++model===","====="+model);
        // Read once per call so every branch below agrees on the background colors. setfontColor
        // reads the same preference again for the text colors.
        final boolean  nightMode  = SharePreferencesUtil.getBoolean(context,"night_model_setting","night_model_setting",false);

        int type = getItemViewType(position);
        Log.d("tests","????"+type+"????");
        // 每次都重新创建条目视图，不复用 convertView
        mview = null;
        if (mview == null) {

            // Inflating with a null parent drops the XML root's layout params. Every row is
            // inflated fresh, so visibility set for types 3 and 10 (ivIcon GONE, gridView VISIBLE)
            // never carries into a type 1 row built from the same layout. A type outside 0–4 and
            // 10 gets an empty view with no holder.
            switch (type) {
                case 0://文字类型
                    mview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_comment_text_info, null);
                    typeTextViewHolder = new TypeTextViewHolder(mview);
                    mview.setTag(typeTextViewHolder);
                    break;
                // Types 1 and 10 share one case, and type 3 inflates the same layout in its own
                // case. All three therefore get a TypeImageViewHolder and differ only in how the
                // second switch fills it.
                case 1: //图片类型
                case 10: //图文列表类型
                    mview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_comment_image_info, null);
                    typeImageViewHolder = new TypeImageViewHolder(mview);
                    mview.setTag(typeImageViewHolder);
                    break;
                case 3: //图片列表类型
                    mview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_comment_image_info, null);
                    typeImageViewHolder = new TypeImageViewHolder(mview);
                    mview.setTag(typeImageViewHolder);
                    break;
                case 2:  //视频类型
                    mview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_comment_video_info, null);
                    typeVideoViewHolder = new TypeVideoViewHolder(mview);
                    mview.setTag(typeVideoViewHolder);
                    break;
                case 4://小图类型
                    mview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_simple_small_image_info, null);
                    typeImageSmallViewHolder = new TypeImageSmallViewHolder(mview);
                    mview.setTag(typeImageSmallViewHolder);
                    break;
                default:
                    mview = new View(viewGroup.getContext());
                    break;

            }
        } else {
            Log.d("testes",position+"//");
            switch (type) {
                case 0://文字类型
                    typeTextViewHolder = (TypeTextViewHolder) mview.getTag();
                    break;
                case 1: //图片类型
                case 10: //图文列表类型
                    typeImageViewHolder = (TypeImageViewHolder) mview.getTag();
                    break;
                case 3: //图片列表类型
                    typeImageViewHolder = (TypeImageViewHolder) mview.getTag();
                    break;
                case 4://小图类型
                    typeImageSmallViewHolder = (TypeImageSmallViewHolder) mview.getTag();
                    break;
                case 2:  //视频类型
                    typeVideoViewHolder = (TypeVideoViewHolder) mview.getTag();
                    break;
            }

        }
        // A new listener is attached on every call, including to the placeholder view of an
        // unknown type. It captures the position the row was built for.
        mview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        News item = list.get(position);

        if (item == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
       // releseDate goes through TimeUtils.isBeforToday for every type except 1, which shows the
       // raw string.
       final String time = item.releseDate;
        // Every case follows the same pattern: text colors, then texts, night or day backgrounds
        // for the content area and the overlay, overlay visibility from isEditor and isRefresh,
        // and the check icon from item.isSelector. The image types then load their pictures.
        switch (type) {
            case 0://文字类型
                //夜间模式
                setfontColor(typeTextViewHolder.tvTitle,typeTextViewHolder.tvPublish,typeTextViewHolder.tvTime,typeTextViewHolder.tvCommentCount,typeTextViewHolder.tvZanCount,item);

                typeTextViewHolder.tvTitle.setText(item.title);
                typeTextViewHolder.tvPublish.setText(item.author);
                typeTextViewHolder.tvTime.setText(TimeUtils.isBeforToday(time));
                typeTextViewHolder.tvCommentCount.setText(context.getString(R.string.comment_s, item.commentCount));
                typeTextViewHolder.tvZanCount.setText(context.getString(R.string.zan_s, item.likeCount));

               typeTextViewHolder.llTextInfo.setBackgroundColor(context.getResources().getColor(R.color.night_bg));

                if (nightMode){
                    //夜间模式
                    typeTextViewHolder.llTextInfo.setBackgroundColor(context.getResources().getColor(R.color.night_bg));

                    typeTextViewHolder.rlSelects.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));

                }else{
                    typeTextViewHolder.llTextInfo.setBackgroundColor(context.getResources().getColor(R.color.white));

                    typeTextViewHolder.rlSelects.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));
                }
                // INVISIBLE rather than GONE keeps the overlay's space in the layout while it is
                // hidden.
                if (isEditor && isRefresh) { // 判断编辑状态与刷新状态
                    typeTextViewHolder.rlSelects.setVisibility(View.VISIBLE);
                } else {
                    typeTextViewHolder.rlSelects.setVisibility(View.INVISIBLE);
                }
                // The selection lives on the News item as isSelector, so the check icon is
                // restored whenever the row is rebuilt.
                if (item.isSelector) {
                    typeTextViewHolder.ivSelect.setImageResource(R.mipmap.icon_select);
                } else {
                    typeTextViewHolder.ivSelect.setImageResource(R.mipmap.icon_no_select);
                }
                if (position == getCount() - 1) {
                }

                break;
            case 1: //图片类型

                setfontColor(typeImageViewHolder.tvTitle,typeImageViewHolder.tvPublish,typeImageViewHolder.tvTime,typeImageViewHolder.tvCommentCount,
                        typeImageViewHolder.tvZanCount,item);
                  //显单图
                    typeImageViewHolder.tvTitle.setText(item.title);
                    typeImageViewHolder.tvPublish.setText(item.author);
                    typeImageViewHolder.tvTime.setText(time);
                    typeImageViewHolder.tvCommentCount.setText(context.getString(R.string.comment_s, item.commentCount));
                    typeImageViewHolder.tvZanCount.setText(context.getString(R.string.zan_s, item.likeCount));

                    if(nightMode){
                        typeImageViewHolder.llImageInfo.setBackgroundColor(context.getResources().getColor(R.color.night_bg));

                        typeImageViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));

                    }else{

                        typeImageViewHolder.llImageInfo.setBackgroundColor(context.getResources().getColor(R.color.white));
                        typeImageViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));

                    }

                    /**选择按钮和选择图片的样式*/
                    RelativeLayout.LayoutParams para;
                    // The cast assumes rlSelect's layout params are RelativeLayout params. The
                    // height is then set from base_dimen_510, which getDimension returns in pixels
                    // and the int cast truncates, so 765.75 px becomes 765. Only type 1 rows
                    // resize the overlay; types 3 and 10 share this layout but keep the height
                    // from the XML, since every row is inflated fresh.
                    para = (RelativeLayout.LayoutParams) typeImageViewHolder.rlSelect.getLayoutParams();
                    int  margin_top= (int)context.getResources().getDimension(R.dimen.base_dimen_510);
                    para.height = margin_top;

                    typeImageViewHolder.rlSelect.setLayoutParams(para);

                // preview.body is the image reference handed to PicassoLoader for types 1, 2 and
                // 4.
                String imageId = item.preview.body;

                PicassoLoader.load(picasso, imageId).into(typeImageViewHolder.ivIcon);

                //判断刷新

                if (isEditor && isRefresh) { // 判断编辑状态与刷新状态
                    typeImageViewHolder.rlSelect.setVisibility(View.VISIBLE);

                } else {
                    typeImageViewHolder.rlSelect.setVisibility(View.INVISIBLE);
                }

                if (item.isSelector) {
                    typeImageViewHolder.ivSelect.setImageResource(R.mipmap.icon_select);
                } else {
                    typeImageViewHolder.ivSelect.setImageResource(R.mipmap.icon_no_select);
                }

                break;
            case 3: //图片列表类型
                typeImageViewHolder.ivIcon.setVisibility(View.GONE);//隐藏
                setfontColor(typeImageViewHolder.tvTitle,typeImageViewHolder.tvPublish,typeImageViewHolder.tvTime,typeImageViewHolder.tvCommentCount,
                        typeImageViewHolder.tvZanCount,item);
                typeImageViewHolder.tvTitle.setText(item.title);
                typeImageViewHolder.tvPublish.setText(item.author);
                typeImageViewHolder.tvTime.setText(TimeUtils.isBeforToday(time));
                typeImageViewHolder.tvCommentCount.setText(context.getString(R.string.comment_s, item.commentCount));
                typeImageViewHolder.tvZanCount.setText(context.getString(R.string.zan_s, item.likeCount));

                if(nightMode){
                    typeImageViewHolder.llImageInfo.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                    typeImageViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));
                }else{
                    typeImageViewHolder.llImageInfo.setBackgroundColor(context.getResources().getColor(R.color.white));
                    typeImageViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));
                }
                if (isEditor && isRefresh) { // 判断编辑状态与刷新状态
                    typeImageViewHolder.rlSelect.setVisibility(View.VISIBLE);
                    if (position == getCount() - 1) {
                    }
                } else {
                    typeImageViewHolder.rlSelect.setVisibility(View.INVISIBLE);
                }
                if (item.isSelector) {
                    typeImageViewHolder.ivSelect.setImageResource(R.mipmap.icon_select);
                } else {
                    typeImageViewHolder.ivSelect.setImageResource(R.mipmap.icon_no_select);
                }
                typeImageViewHolder.gridView.setVisibility(View.VISIBLE);
                typeImageViewHolder.gridView.setNumColumns(3);
                // A new NewsImageAdapter is built on every call from the whole item, the row
                // position and mListener. The grid lays its cells out three to a row, so five
                // cells fill two rows (3 + 2).
                typeImageViewHolder.gridView.setAdapter(new NewsImageAdapter(picasso, context, item, position, mListener));
                break;
            case 10: //图文列表类型


                // 显示图片列表
                setfontColor(typeImageViewHolder.tvTitle,typeImageViewHolder.tvPublish,typeImageViewHolder.tvTime,typeImageViewHolder.tvCommentCount,
                        typeImageViewHolder.tvZanCount,item);
                // Type 10 differs from type 3 only in also showing img_imglist. Otherwise the two
                // cases fill the row the same way.
                typeImageViewHolder.img_imglist.setVisibility(View.VISIBLE);
                typeImageViewHolder.ivIcon.setVisibility(View.GONE);//隐藏
                typeImageViewHolder.tvTitle.setText(item.title);
                typeImageViewHolder.tvPublish.setText(item.author);
                typeImageViewHolder.tvTime.setText(TimeUtils.isBeforToday(time));
                typeImageViewHolder.tvCommentCount.setText(context.getString(R.string.comment_s, item.commentCount));
                typeImageViewHolder.tvZanCount.setText(context.getString(R.string.zan_s, item.likeCount));


                if(nightMode){
                    typeImageViewHolder.llImageInfo.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                    typeImageViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));

                }else{
                    typeImageViewHolder.llImageInfo.setBackgroundColor(context.getResources().getColor(R.color.white));
                    typeImageViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));

                }
                if (isEditor && isRefresh) { // 判断编辑状态与刷新状态
                    typeImageViewHolder.rlSelect.setVisibility(View.VISIBLE);
                    if (position == getCount() - 1) {

                    }
                } else {
                    typeImageViewHolder.rlSelect.setVisibility(View.INVISIBLE);
                   }
                if (item.isSelector) {
                    typeImageViewHolder.ivSelect.setImageResource(R.mipmap.icon_select);
                } else {
                    typeImageViewHolder.ivSelect.setImageResource(R.mipmap.icon_no_select);
                }
                typeImageViewHolder.gridView.setVisibility(View.VISIBLE);
                typeImageViewHolder.gridView.setNumColumns(3);

                NewsImageAdapter adapter = new NewsImageAdapter(picasso, context, item, position,mListener);
                typeImageViewHolder.gridView.setAdapter(adapter);

                break;
            case 4://小图类型
                setfontColor(typeImageSmallViewHolder.tvTitle,typeImageSmallViewHolder.tvPublish,typeImageSmallViewHolder.tvTime,typeImageSmallViewHolder.tvCommentCount,
                        typeImageSmallViewHolder.tvZanCount,item);

                typeImageSmallViewHolder.tvTitle.setText(item.title);
                typeImageSmallViewHolder.tvTime.setText(TimeUtils.isBeforToday(time));
                typeImageSmallViewHolder.tvCommentCount.setText(context.getString(R.string.comment_s, item.commentCount));
                typeImageSmallViewHolder.tvZanCount.setText(context.getString(R.string.zan_s, item.likeCount));

                if(nightMode) {
                    typeImageSmallViewHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                    typeImageSmallViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));
                }else{
                    typeImageSmallViewHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
                    typeImageSmallViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));

                }
                if (isEditor && isRefresh) { // 判断编辑状态与刷新状态
                    typeImageSmallViewHolder.rlSelect.setVisibility(View.VISIBLE);
                    if (position == getCount() - 1) {
                    }
                } else {
                    typeImageSmallViewHolder.rlSelect.setVisibility(View.INVISIBLE);
                }
                if (item.isSelector) {
                    typeImageSmallViewHolder.ivSelect.setImageResource(R.mipmap.icon_select);
                } else {
                    typeImageSmallViewHolder.ivSelect.setImageResource(R.mipmap.icon_no_select);
                }

                // Picasso scales the image to 640×320 px and crops its center to fill that 2:1
                // box. The placeholder drawable shows until the load finishes.
                PicassoLoader.load(picasso, item.preview.body).resize(640, 320).centerCrop()
                        .placeholder(R.drawable.ic_news_img_placeholder).into(typeImageSmallViewHolder.img);
                break;
            case 2:  //视频类型
                setfontColor(typeVideoViewHolder.tvTitle,typeVideoViewHolder.tvPublish,typeVideoViewHolder.tvTime,typeVideoViewHolder.tvCommentCount,
                        typeVideoViewHolder.tvZanCount,item);

                typeVideoViewHolder.tvTitle.setText(item.title);
                typeVideoViewHolder.tvPublish.setText(item.author);
                typeVideoViewHolder.tvTime.setText(TimeUtils.isBeforToday(time));
                typeVideoViewHolder.tvCommentCount.setText(context.getString(R.string.comment_s, item.commentCount));
                typeVideoViewHolder.tvZanCount.setText(context.getString(R.string.zan_s, item.likeCount));

                // preview.time is formatted by TimeUtils.videoTimeDisplay before it appears in
                // tvVideoTime.
                typeVideoViewHolder.tvVideoTime.setText(TimeUtils.videoTimeDisplay(item.preview.time));
                if (nightMode){
                    typeVideoViewHolder.llVideoInfo.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                    typeVideoViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));

                }else{
                    typeVideoViewHolder.llVideoInfo.setBackgroundColor(context.getResources().getColor(R.color.white));
                    typeVideoViewHolder.rlSelect.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));
                }

                if (item.isSelector) {
                    typeVideoViewHolder.ivSelect.setImageResource(R.mipmap.icon_select);
                } else {
                    typeVideoViewHolder.ivSelect.setImageResource(R.mipmap.icon_no_select);
                }

                PicassoLoader.load(picasso, item.preview.body).into(typeVideoViewHolder.ivIcon);
                if (isEditor && isRefresh) { // 判断编辑状态与刷新状态
                    typeVideoViewHolder.rlSelect.setVisibility(View.VISIBLE);
                } else {
                    typeVideoViewHolder.rlSelect.setVisibility(View.INVISIBLE);
                  }

                break;
        }
        // For an unknown type no case of the second switch matches, so the placeholder View is
        // returned untouched.
        return mview;
    }

    /**
     * 设置字体颜色 调用静态量的R.java
     */
    private  void  setfontColor(TextView tvTitle, TextView  tvZanCount,TextView tvPublish, TextView tvTime, TextView tvCommentCount){
        tvTitle.setTextColor(context.getResources().getColor(R.color.xzk_tv_black2));
        tvPublish.setTextColor(context.getResources().getColor(R.color.xzk_tv_black2));
        tvCommentCount.setTextColor(context.getResources().getColor(R.color.xzk_tv_black2));
        tvTime.setTextColor(context.getResources().getColor(R.color.xzk_tv_black2));
        tvZanCount .setTextColor(context.getResources().getColor(R.color.xzk_tv_black2));
    }

    /**
     * 夜间模式
     */
    private  void  setfontColor(TextView tvTitle, TextView  tvZanCount,TextView tvPublish, TextView tvTime, TextView tvCommentCount,News news){
        // Re-reads the preference instead of taking getView's value. Both reads use the same file,
        // key and false default, so they agree.
        boolean  nightMode  = SharePreferencesUtil.getBoolean(context,"night_model_setting","night_model_setting",false);
        int res = 0;
        if (nightMode){
            res = R.color.text_night;
        }else{
            res = R.color.app_color_gray;
        }
        tvTitle.setTextColor(context.getResources().getColor(res));
        tvPublish.setTextColor(context.getResources().getColor(res));
        tvCommentCount.setTextColor(context.getResources().getColor(res));
        tvTime.setTextColor(context.getResources().getColor(res));
        tvZanCount .setTextColor(context.getResources().getColor(res));
    }
    static class TypeVideoViewHolder {

        @Bind(R.id.iv_select_video)
        ImageView ivSelect;
        @Bind(R.id.rl_select_video)
        RelativeLayout rlSelect;
        @Bind(R.id.ll_video_info)
        LinearLayout llVideoInfo;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_video_time)
        TextView tvVideoTime;//视频时间
        @Bind(R.id.tv_title)
        TextView tvTitle;//标题
        @Bind(R.id.tv_publish)
        TextView tvPublish;//发布
        @Bind(R.id.tv_time)
        TextView tvTime;//时间
        @Bind(R.id.tv_comment_count)
        TextView tvCommentCount;//评论
        @Bind(R.id.tv_zan_count)
        TextView tvZanCount;//赞

        TypeVideoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Not static, so each instance keeps a reference to its adapter. The title, time and count
     * views the adapter uses for type 4 are not declared here, so they are inherited from
     * ParentViewHolder. Its binder runs the parent binder before filling these fields.
     */
    class TypeImageSmallViewHolder  extends  ParentViewHolder{

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.iv_select_image)
        ImageView ivSelect;

        @Bind(R.id.top_space)
        Space topSpace;

        @Bind(R.id.tv_zhuanti)
        TextView tv_zhuanti;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.rl_select_image)
        RelativeLayout rlSelect;

        TypeImageSmallViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Shared by types 1, 3 and 10. gridView and img_imglist are bound for every row, although only
     * types 3 and 10 change them.
     */
    static class TypeImageViewHolder {

        @Bind(R.id.iv_select_image)
        ImageView ivSelect;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;//标题
        @Bind(R.id.tv_publish)
        TextView tvPublish;//发布
        @Bind(R.id.tv_time)
        TextView tvTime;//时间
        @Bind(R.id.tv_comment_count)
        TextView tvCommentCount;//评论
        @Bind(R.id.tv_zan_count)
        TextView tvZanCount;//点赞
        @Bind(R.id.ll_image_info)
        LinearLayout llImageInfo;
        @Bind(R.id.rl_image_info)
        RelativeLayout rlImageInfo;

        @Bind(R.id.rl_select_image)
        RelativeLayout rlSelect;

        @Bind(R.id.gridview)
        GridView gridView;

        @Bind(R.id.img_imglist)
        ImageView img_imglist;

        TypeImageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 0 rows, bound through CollectionAdapter$TypeTextViewHolder$$ViewBinder. Its
     * overlay fields use the rl_select_text and iv_select_text ids.
     */
    static class TypeTextViewHolder {

        @Bind(R.id.iv_select_text)
        ImageView ivSelect;
        @Bind(R.id.rl_select_text)
        RelativeLayout rlSelects;
        @Bind(R.id.ll_text_info)
        LinearLayout llTextInfo;
        @Bind(R.id.tv_title)
        public TextView tvTitle;//标题
        @Bind(R.id.tv_publish)
        TextView tvPublish;//发布
        @Bind(R.id.tv_time)
        TextView tvTime;//时间
        @Bind(R.id.tv_comment_count)
        TextView tvCommentCount;//评论
        @Bind(R.id.tv_zan_count)
        TextView tvZanCount;//赞

        TypeTextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
