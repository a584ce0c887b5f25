/*
 * Feeds news items to a ListView as rows of several layouts. getItemViewType derives a type from
 * the item's preview type, shifted by five for pinned items. On a fresh row, getView inflates the
 * layout and builds the matching holder from that type, then tags the row with it for reuse.
 * setData fills the shared text fields, applies night mode from shared preferences, and shows the
 * expert header when categoryId is -8. It then runs the holder's class branch, swaps the label for
 * an advert marker when needed, and sets top spacing. Carousel rows share the images and
 * indicator_imgs fields.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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
import cn.teldevio.tongchuanmei.inteface.OnExpertNameListener;
import cn.teldevio.tongchuanmei.inteface.OnFollowClickListener;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseAdapter {

    /**
     * When given through setList or a constructor, the adapter holds the caller's list object
     * itself, not a copy. getCount, getItem and getItemViewType all index into it.
     */
    private ArrayList<News> list = new ArrayList<News>();
    private final Picasso picasso;
    private final Context context;
    /**
     * Returned as the view type count, so every value getItemViewType returns must stay below 100
     * for ListView's recycler.
     */
    private final int max = 100;
    /**
     * Row click callback. It may stay null, in which case row taps do nothing.
     */
    private OnListItemClickListener mListener;

    /**
     * Holder for a carousel row. It is a non-static inner class, so each instance keeps a
     * reference to its NewsAdapter.
     */
    class TypeViewpagerViewHolder extends ParentViewHolder {
        @Bind(R.id.viewPage)
        ViewPager mViewPager;
        @Bind(R.id.ll_container)
        LinearLayout mContainer;
        @Bind(R.id.fl_lunbo)
        FrameLayout mFrameLayout;

        TypeViewpagerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for pinned text rows and base of TypeTextViewHolder. setData's text branch casts to
     * this class, so it serves both.
     */
    static class TypeTextTopViewHolder extends ParentViewHolder {
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.ll_text_info)
        LinearLayout llTextInfo;
        @Bind(R.id.iv_select_text)
        ImageView ivSelectText;
        @Bind(R.id.rl_select_text)
        RelativeLayout rlSelectText;
        @Bind(R.id.tv_zhuanti)
        TextView tv_zhuanti;
        @Bind(R.id.head_content)
        LinearLayout head_content;
        /**
         * ButterKnife binds using the runtime class of this. A TypeTextViewHolder built through
         * super(view) therefore gets its own binder, which runs this class's binder first.
         */
        TypeTextTopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Non-pinned text row. llTextInfo and tv_zhuanti repeat the parent's ids, so after binding
     * both the parent's and these fields point at the same views. topSpace lets showTopSpace hide
     * the gap above the first row.
     */
    static class TypeTextViewHolder extends TypeTextTopViewHolder {
        @Bind(R.id.ll_text_info)
        LinearLayout llTextInfo;
        @Bind(R.id.top_space)
        Space topSpace;
        @Bind(R.id.tv_zhuanti)
        TextView tv_zhuanti;
        @Bind(R.id.zhiku_text_top_info)
        LinearLayout zhiku_text_top_info;


        TypeTextViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Non-pinned image row for view types 1, 3, 10 and 11. setData reads tv_zhuanti and the other
     * redeclared names through the TypeImageTopViewHolder type, so it sees the parent's copies.
     * showTopSpace reads this class's topSpace.
     */
    static class TypeImageViewHolder extends TypeImageTopViewHolder {
        @Bind(R.id.top_space)
        Space topSpace;
        @Bind(R.id.gridview)
        GridView gridView;
        @Bind(R.id.layout_img)
        LinearLayout layout_img;
        @Bind(R.id.tv_zhuanti)
        TextView tv_zhuanti;
        @Bind(R.id.layout_image)
        LinearLayout layout_image;

        TypeImageViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for pinned small-image rows, view type 9, and base of TypeImageSmallViewHolder.
     */
    class TypeImageSmallTopViewHolder extends ParentViewHolder {

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_zhuanti)
        TextView tv_zhuanti;
        @Bind(R.id.top_space)
        Space topSpace;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.head_content)
        LinearLayout head_content;
        @Bind(R.id.zhiku_text_top_info)
        LinearLayout zhiku_small_image_info;

        TypeImageSmallTopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Small-image row for view type 4. It adds no fields; showTopSpace tells it apart from the
     * pinned variant by this class.
     */
    class TypeImageSmallViewHolder extends TypeImageSmallTopViewHolder {
        TypeImageSmallViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives follow and portrait taps in the -8 category. getView calls it without a null check,
     * so it must be set before such rows can be tapped.
     */
    private OnFollowClickListener mFollowClickListener;
    /**
     * Told about each expert name view bound in the -8 category. setData calls it unchecked, so it
     * must be set before such rows are bound.
     */
    private OnExpertNameListener mOnExpertNameListener;
    private PullToRefreshListView mListview;
    /**
     * Dots built by the latest initIndicator call. A carousel's page listener reads this field at
     * the moment a page is selected.
     */
    private ArrayList<ImageView> indicator_imgs;

    public void setOnExpertNameListener(OnExpertNameListener onExpertNameListener) {
        this.mOnExpertNameListener = onExpertNameListener;
    }


    public void setFollowClickListener(OnFollowClickListener followClickListener) {
        this.mFollowClickListener = followClickListener;
    }

    /**
     * A null argument is ignored and the current list is kept. Otherwise the reference is replaced
     * and the list view is told to refresh.
     */
    public void setList(ArrayList<News> list) {
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    public void setListView(PullToRefreshListView mListview) {
        if (mListview != null) {
            this.mListview = mListview;
        }
    }

    /**
     * Leaves mListener null and categoryId 0, so row taps do nothing and the expert header stays
     * hidden.
     */
    public NewsAdapter(Picasso picasso, Context mContext) {
        super();
        this.picasso = picasso;
        this.context = mContext;
    }

    public NewsAdapter(Picasso picasso, Context context, OnListItemClickListener listener) {
        super();
        this.picasso = picasso;
        this.context = context;
        this.mListener = listener;
    }

    /**
     * The only constructor that sets categoryId. Passing -8 turns on the expert header in setData
     * and the follow and portrait handlers in getView.
     */
    public NewsAdapter(Picasso picasso, Context context, OnListItemClickListener listener, long categoryId) {
        super();
        this.picasso = picasso;
        this.context = context;
        this.mListener = listener;
        this.categoryId = categoryId;
    }

    private long categoryId;

    /**
     * The list passed here must be non-null: unlike setList, nothing checks it, and getCount reads
     * its size directly.
     */
    public NewsAdapter(Picasso picasso, Context context, ArrayList<News> list) {
        super();
        this.picasso = picasso;
        this.context = context;
        this.list = list;
    }

    public NewsAdapter(Picasso picasso, Context context, ArrayList<News> list, OnListItemClickListener listener) {
        super();
        this.picasso = picasso;
        this.context = context;
        this.list = list;
        this.mListener = listener;
    }

    @Override
    public int getViewTypeCount() {
        return max;
    }

    /**
     * Example: preview type 1 with top 1 gives 6, a pinned image row, while preview type 4 with
     * top 0 gives 4, a small-image row. A null preview yields 0, a plain text row, even for pinned
     * items.
     */
    @Override
    public int getItemViewType(int position) {
        News n = list.get(position);
        //置顶新闻的类型偏移5
        int top = 0;
        if (n.top > 0) {
            top = 5;
        }
        return n.preview != null ? n.preview.type + top : 0;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public News getItem(int position) {
        return list.get(position);
    }

    /**
     * Uses the position as the id, so ids change whenever items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        News news = getItem(position);
        int viewType = getItemViewType(position);
        ParentViewHolder holder;
        if (convertView == null) {
            convertView = generateConvertView(viewType);
            Log.d("==viewType=", "=====viewType=" + viewType);
            holder = generateHolder(viewType, convertView);
            // Storing the holder as the row's tag means ButterKnife's lookups run once per row,
            // not on every scroll.
            convertView.setTag(holder);
        } else {
            // ListView only hands back a convertView created for the same view type. That is why
            // the tag can be cast straight to ParentViewHolder and already matches this row's
            // layout.
            holder = (ParentViewHolder) convertView.getTag();
        }

        setData(holder, news, position);

        // A new listener is attached on every bind so that it captures this position. A recycled
        // row would otherwise report the item it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

        // The mFollow and mPortrait handlers are also replaced on each bind, for the same position
        // reason.
        if(categoryId == -8){
            //关注点击
            holder.mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mFollowClickListener.onFollowClick(position);
                }
            });
            //头像点击
            holder.mPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFollowClickListener.onZhiKuHeadClick(position);
                }
            });
        }

        return convertView;
    }

    /**
     * Order matters: common fields and night mode come first, then the expert header and one
     * class-specific branch. The advert label follows and overrides the topic label's visibility.
     * Text colours and top spacing are set last.
     */
    private void setData(ParentViewHolder holder, News news, int position) {
        Log.d("==", "==setData==");
        // A colour resource id, changed by night mode, the clicked state and the carousel branch.
        // The last assignment wins, and it is resolved only at the end. Example: a clicked item in
        // day mode ends as app_color_gray.
        int color = R.color.app_text_color;
        // A null item returns before touching any view, so a recycled row keeps what it last
        // showed.
        if (news == null) return;

        // Read from shared preferences on every bind, so a mode change appears on rows as they are
        // rebound.
        boolean isNightMode = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
        if (isNightMode) {
            color = R.color.dark_gray;
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
            holder.mHeadContent.setBackgroundColor(context.getResources().getColor(R.color.night_bg));


            if (news.isClick) {
                color = R.color.text_night;
            }
        } else {
            // Day mode sets opaque white explicitly, so a row that was last bound in night mode
            // loses its dark background.
            holder.llContent.setBackgroundColor(0xffffffff);
            holder.mHeadContent.setBackgroundColor(0xffffffff);

            if (news.isClick) {
                color = R.color.app_color_gray;
            }
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

        holder.tvTitle.setText(news.title);
        Log.d("---news.==", "======" + news.title);
        holder.tvPublish.setText(news.author);
        String serverTime = news.releseDate;
        Log.d(position + "=====time=====", "========sertime====" + serverTime);
        holder.tvTime.setText(TimeUtils.isBeforToday(serverTime));
        holder.tvCommentCount.setText(context.getString(R.string.comment_s, news.commentCount));
        holder.tvZanCount.setText(context.getString(R.string.zan_s, news.likeCount));

        if (categoryId == -8) {
            //展开知库，显示专家头像、姓名
            holder.zhiku_text_top_info.setVisibility(View.VISIBLE);
            PicassoLoader.loadImageCache(context, news.expertIconUrl, holder.mPortrait, R.drawable.ic_news_img_placeholder);
            holder.mExpertName.setText(news.expertName);
            mOnExpertNameListener.expertNameChange(holder.mExpertName);
            // An isSelf of "1" hides the follow button. Any other value, including null, shows it.
            if ("1".equals(news.isSelf)) {//是不是本人
                holder.mFollow.setVisibility(View.GONE);
            } else {
                holder.mFollow.setVisibility(View.VISIBLE);
            }

            // Both branches set text, colour and background together, so a recycled row never
            // mixes followed and unfollowed styling.
            if (news.expertIsFov) {
                holder.mFollow.setText("取消关注");
                holder.mFollow.setTextColor(0xffffffff);
                holder.mFollow.setBackgroundResource(R.drawable.blue_button_press_selector);
            } else {
                holder.mFollow.setTextColor(context.getResources().getColor(R.color.xzk_app_uniform_blue_color));
                holder.mFollow.setText("关注");
                holder.mFollow.setBackgroundResource(R.drawable.bg_rectangle_empty);
            }

        } else {
            // Other categories always hide the expert header.
            holder.zhiku_text_top_info.setVisibility(View.GONE);
        }

        //viewpager
        if (holder instanceof TypeViewpagerViewHolder) {
            // Carousel rows force white text and always get three pages, from body, body1 and
            // body2, so the indicator built below has three dots.
            TypeViewpagerViewHolder typeViewpagerViewHolder = (TypeViewpagerViewHolder) holder;
            color = R.color.white;
            final ArrayList<String> urls = new ArrayList<>();
            urls.add(news.preview.body);
            urls.add(news.preview.body1);
            urls.add(news.preview.body2);

            // images is a field replaced on each carousel bind. The pager adapter below reads the
            // field each time it instantiates a page.
            images = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {

                // The cast requires the root of item_indicator to be an ImageView.
                item = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_indicator, null);
                PicassoLoader.load(picasso, urls.get(i)).into(item);

                images.add(item);
            }
            initIndicator(typeViewpagerViewHolder.mContainer, urls);
            typeViewpagerViewHolder.mViewPager.setAdapter(new PagerAdapter() {

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public int getCount() {
                    // A count of Integer.MAX_VALUE lets the pager keep scrolling without reaching
                    // an end. Pages map back onto the three images by modulo.
                    return Integer.MAX_VALUE;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {

                    // 把View对象添加到container中
                    // 对ViewPager页号求模取出View列表中要显示的项
                    final int MAX = position % images.size();

                    // Example: page 7 with three images gives 7 % 3 = 1, the second image. The
                    // guard adds the size back if the remainder is negative.
                    int P2 = MAX < 0 ? MAX + images.size() : MAX;
                    ImageView i_view = images.get(P2);
                    // A View may have only one parent, and with endless paging the same ImageView
                    // is requested for many positions. It is therefore detached from its current
                    // parent before being added.
                    ViewParent viewParent = i_view.getParent();
                    if (viewParent != null) {
                        ViewGroup p = (ViewGroup) viewParent;
                        p.removeView(i_view);
                    }
                    container.addView(i_view);
                    return i_view;
                }

                // Nothing is removed here; instantiateItem detaches a page when that page is
                // needed again.
                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                }

            });
            
            typeViewpagerViewHolder.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                //翻页监听
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // All dots are reset to tab_1 before the selected one gets tab_2, so exactly
                    // one dot is highlighted. Example: page 5 with three dots highlights dot 5 % 3
                    // = 2.
                    for (int i = 0; i < indicator_imgs.size(); i++) {

                        indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_1);


                    }
                    int rotate = position % indicator_imgs.size();
                    indicator_imgs.get(rotate).setBackgroundResource(R.drawable.tab_2);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        //纯文字
        if (holder instanceof TypeTextTopViewHolder) {
            // TypeTextViewHolder rows also enter this branch through inheritance. A topicId of
            // "0", or one StringUtils.isBlank accepts, hides the topic label; any other value
            // shows it.
            Log.d("======纯文字======", "============" + news.toString());
            String topicId = news.topicId;
            TypeTextTopViewHolder typeTextTopViewHolder = (TypeTextTopViewHolder) holder;
            if ("0".equals(topicId) || StringUtils.isBlank(topicId)) {
                typeTextTopViewHolder.tv_zhuanti.setVisibility(View.GONE);
            } else {
                typeTextTopViewHolder.tv_zhuanti.setVisibility(View.VISIBLE);
            }

            if (isNightMode) {
                typeTextTopViewHolder.head_content.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
            } else {
                typeTextTopViewHolder.head_content.setBackgroundColor(0xffffffff);

            }

        }
        //图片
        else if (holder instanceof TypeImageTopViewHolder) {
            // TypeImageViewHolder rows enter here too. The checks below use the raw preview type
            // without the pinned offset, so a pinned preview type 3 still gets the grid.
            TypeImageTopViewHolder typeImageTopViewHolder = (TypeImageTopViewHolder) holder;
            Log.d("=====图片=======", "============" + news.toString());
            String url = news.preview.body;
            String topicId = news.topicId;
            if ("0".equals(topicId) || StringUtils.isBlank(topicId)) {
                typeImageTopViewHolder.tv_zhuanti.setVisibility(View.GONE);
            } else {
                typeImageTopViewHolder.tv_zhuanti.setVisibility(View.VISIBLE);
            }
            setImageViewWidthHeightLoadUrl(typeImageTopViewHolder.ivIcon, news.top == 1 && position == 0, url);
            if (isNightMode) {
                typeImageTopViewHolder.layout_image.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
            } else {
                typeImageTopViewHolder.layout_image.setBackgroundColor(0xffffffff);
            }

            // Type 1 keeps the single image loaded above, and 11 only shows img_imglist. Types 10
            // and 3 hide layout_img and show a three-column grid, with a fresh NewsImageAdapter on
            // each bind; 10 also shows img_imglist.
            if (news.preview.type == 1) {

            } else if (news.preview.type == 11) {
                typeImageTopViewHolder.img_imglist.setVisibility(View.VISIBLE);
            } else if (news.preview.type == 10) {
                typeImageTopViewHolder.img_imglist.setVisibility(View.VISIBLE);
                typeImageTopViewHolder.layout_img.setVisibility(View.GONE);
                typeImageTopViewHolder.gridView.setVisibility(View.VISIBLE);
                typeImageTopViewHolder.gridView.setNumColumns(3);
                if (isNightMode) {
                    typeImageTopViewHolder.gridView.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                } else {
                    typeImageTopViewHolder.gridView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                typeImageTopViewHolder.gridView.setAdapter(new NewsImageAdapter(picasso, context, news, position, mListener));
            } else if (news.preview.type == 3) {
                typeImageTopViewHolder.layout_img.setVisibility(View.GONE);
                typeImageTopViewHolder.gridView.setVisibility(View.VISIBLE);
                typeImageTopViewHolder.gridView.setNumColumns(3);
                if (isNightMode) {
                    typeImageTopViewHolder.gridView.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                } else {
                    typeImageTopViewHolder.gridView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                typeImageTopViewHolder.gridView.setAdapter(new NewsImageAdapter(picasso, context, news, position, mListener));
            }

        }
        //小图
        else if (holder instanceof TypeImageSmallTopViewHolder) {
            // TypeImageSmallViewHolder rows also enter here. The placeholder shows until Picasso
            // delivers the image from preview.body.
            TypeImageSmallTopViewHolder typeImageSmallTopViewHolder = (TypeImageSmallTopViewHolder) holder;
            Log.d("=====小图=======", "============" + news.toString());
            PicassoLoader.setImageBackground(typeImageSmallTopViewHolder.img);
            String url = news.preview.body;
            PicassoLoader.load(picasso, url)
                    .placeholder(R.drawable.ic_news_img_placeholder)
                    .into(typeImageSmallTopViewHolder.img);
            String topicId = news.topicId;
            if ("0".equals(topicId) || StringUtils.isBlank(topicId)) {
                typeImageSmallTopViewHolder.tv_zhuanti.setVisibility(View.GONE);
            } else {
                typeImageSmallTopViewHolder.tv_zhuanti.setVisibility(View.VISIBLE);
            }


        }
        //视频
        else if (holder instanceof TypeVideoTopViewHolder) {
            // preview.time is formatted only when it is not the empty string. An empty time leaves
            // whatever text the view already had.
            TypeVideoTopViewHolder typeVideoTopViewHolder = (TypeVideoTopViewHolder) holder;
            Log.d("=====视频=======", "============" + news.toString());
            String url = news.preview.body;

            if (!"".equals(news.preview.time))
                typeVideoTopViewHolder.tvVideoTime.setText(TimeUtils.videoTimeDisplay(news.preview.time));
            String topicId = news.topicId;
            if ("0".equals(topicId) || StringUtils.isBlank(topicId)) {
                typeVideoTopViewHolder.tv_zhuanti.setVisibility(View.GONE);
            } else {
                typeVideoTopViewHolder.tv_zhuanti.setVisibility(View.VISIBLE);
            }

            setImageViewWidthHeightLoadUrl(typeVideoTopViewHolder.ivIcon, news.top == 1 && position == 0, url);
            // Night-mode backgrounds are set here only for the non-pinned TypeVideoViewHolder.
            if (typeVideoTopViewHolder instanceof TypeVideoViewHolder) {
                TypeVideoViewHolder typeVideoViewHolder = (TypeVideoViewHolder) typeVideoTopViewHolder;
                if (isNightMode) {
                    typeVideoViewHolder.layout_video.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                    typeVideoViewHolder.head_content.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                } else {
                    typeVideoViewHolder.layout_video.setBackgroundColor(0xffffffff);
                    typeVideoViewHolder.head_content.setBackgroundColor(0xffffffff);
                }

            }
        }
        Log.i("item---------------", "news.isAdvert" + news.isAdvert);
        // The first time a row shows an advert, its label's text, background and text colours are
        // saved in a keyed tag before the advert marker replaces them. The tag is never cleared,
        // so later adverts on this row reuse that saved state.
        if (news.isAdvert == 1) {
            if (holder.tv_zhuanti.getTag(R.id.tv_zhuanti) == null) {
                holder.tv_zhuanti.setTag(R.id.tv_zhuanti, new Object[]{holder.tv_zhuanti.getText(),
                        holder.tv_zhuanti.getBackground(), holder.tv_zhuanti.getTextColors()});
            }

            holder.tv_zhuanti.setBackgroundResource(R.drawable.bg_advert);
            holder.tv_zhuanti.setText("广告");
            holder.tv_zhuanti.setTextColor(context.getResources().getColor(R.color.accent_material_light));

            // This runs after the topic checks, so for adverts isShowAdvert alone decides whether
            // the label shows.
            if (news.isShowAdvert == 1) {
                holder.tv_zhuanti.setVisibility(View.VISIBLE);

            } else {
                holder.tv_zhuanti.setVisibility(View.GONE);
            }
        } else if (holder.tv_zhuanti.getTag(R.id.tv_zhuanti) != null) {
            // A row that once showed an advert is now showing a normal item, so the saved text,
            // background and colours are put back. Visibility is left as the branch above set it.
            Object[] label = (Object[]) holder.tv_zhuanti.getTag(R.id.tv_zhuanti);
            holder.tv_zhuanti.setText((CharSequence) label[0]);
            holder.tv_zhuanti.setBackgroundDrawable((Drawable) label[1]);
            holder.tv_zhuanti.setTextColor((ColorStateList) label[2]);
        }
        // The chosen colour is applied to all five text fields only here, after every branch had
        // its chance to change it.
        holder.tvTitle.setTextColor(context.getResources().getColor(color));
        holder.tvPublish.setTextColor(context.getResources().getColor(color));
        holder.tvCommentCount.setTextColor(context.getResources().getColor(color));
        holder.tvTime.setTextColor(context.getResources().getColor(color));
        holder.tvZanCount.setTextColor(context.getResources().getColor(color));
        showTopSpace(holder, position == 0);
    }

    private ImageView item;
    /**
     * item holds the page being built; images feeds the pager of the current carousel.
     */
    private ArrayList<ImageView> images;
    private LinearLayout linearLayout;

    /**
     * Rebuilds the dots in v for the given URLs. With one URL the loop exits at once, leaving no
     * dots and an empty indicator_imgs.
     */
    private void initIndicator(ViewGroup v, List<String> urls) {
        v.removeAllViews();
        indicator_imgs = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {

            if (urls.size() == 1) {
                break;
            }
            ImageView imgView = new ImageView(context);

            // Sizes and margins are in pixels: each dot is 20 by 20 with 7 on each side, so three
            // dots take 3 × 34 = 102 pixels.
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(
                    20, 20);
            params_linear.setMargins(7, 0, 7, 0);
            imgView.setLayoutParams(params_linear);

            indicator_imgs.add(imgView);
            // The first dot starts highlighted, matching page 0 before any selection event fires.
            if (i == 0) {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_2);
            } else {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_1);
            }
            v.addView(imgView);
        }
    }


    /**
     * Only the four non-pinned holder classes are checked; pinned and carousel rows pass through
     * unchanged.
     */
    private void showTopSpace(ParentViewHolder holder, boolean isFirst) {
        //第一项隐藏顶部间距
        if (holder instanceof TypeTextViewHolder) {
            TypeTextViewHolder textViewHolder = (TypeTextViewHolder) holder;
            if (!isFirst) {
                textViewHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                textViewHolder.topSpace.setVisibility(View.GONE);
            }
        } else if (holder instanceof TypeImageViewHolder) {
            TypeImageViewHolder imageViewHolder = (TypeImageViewHolder) holder;
            if (!isFirst) {
                imageViewHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.topSpace.setVisibility(View.GONE);
            }
        } else if (holder instanceof TypeVideoViewHolder) {
            TypeVideoViewHolder videoViewHolder = (TypeVideoViewHolder) holder;
            if (!isFirst) {
                videoViewHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.topSpace.setVisibility(View.GONE);
            }
        } else if (holder instanceof TypeImageSmallViewHolder) {
            TypeImageSmallViewHolder smallViewHolder = (TypeImageSmallViewHolder) holder;
            if (!isFirst) {
                smallViewHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                smallViewHolder.topSpace.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Picasso's fit waits for the view to be measured and scales the image to its bounds. The
     * placeholder shows until then.
     */
    private void setImageViewWidthHeightLoadUrl(ImageView imageView, boolean fullScreen, String url) {
        PicassoLoader.setImageBackground(imageView);
        PicassoLoader.load(picasso, url)
                .fit()
                .placeholder(R.drawable.ic_news_img_placeholder)
                .into(imageView);
    }

    /**
     * This must stay in step with generateConvertView, because bindings are required: the layout
     * chosen for a type has to contain every id its holder binds. Example: view type 7, a pinned
     * video, pairs item_news_simple_video_info_for_top with TypeVideoTopViewHolder. Unknown types
     * fall back to the plain text holder.
     */
    private ParentViewHolder generateHolder(int viewType, View convertView) {
        ParentViewHolder holder;
        switch (viewType) {

            case 0:
                holder = new TypeTextViewHolder(convertView);
                break;
            case 1:
                holder = new TypeImageViewHolder(convertView);
                break;
            case 2:
                holder = new TypeVideoViewHolder(convertView);
                break;
            case 3:
                holder = new TypeImageViewHolder(convertView);
                break;
            case 4:
                holder = new TypeImageSmallViewHolder(convertView);
                break;
            case 5:
                holder = new TypeTextTopViewHolder(convertView);
                break;
            case 6:
                holder = new TypeImageTopViewHolder(convertView);
                break;
            case 7:
                holder = new TypeVideoTopViewHolder(convertView);
                break;
            case 8:
                holder = new TypeImageTopViewHolder(convertView);
                break;
            case 9:
                holder = new TypeImageSmallTopViewHolder(convertView);
                break;
            case 10:
                holder = new TypeImageViewHolder(convertView);
                break;
            case 11:
                holder = new TypeImageViewHolder(convertView);
                break;
            default:
                holder = new TypeTextViewHolder(convertView);
                break;
        }
        return holder;
    }

    /**
     * Inflating with no parent drops the root's layout_* attributes, so ListView applies its own
     * defaults. Types 1, 3, 10 and 11 share the image layout, and 6 and 8 share the pinned image
     * layout.
     */
    private View generateConvertView(int viewType) {
        View convertView;
        switch (viewType) {
            case 0:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_text_info, null);
                break;
            case 1:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_image_info, null);
                break;
            case 2:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_video_info, null);
                break;
            case 3:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_image_info, null);
                break;
            case 4:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_simple_small_image_info, null);
                break;
            case 5:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_simple_text_info_for_top, null);
                break;
            case 6:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_simple_image_info_for_top, null);
                break;
            case 7:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_simple_video_info_for_top, null);
                break;
            case 8:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_simple_image_info_for_top, null);
                break;
            case 9:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_simple_top_small_image_info, null);
                break;
            case 10:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_image_info, null);
                break;
            case 11:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_image_info, null);
                break;
            default:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_text_info, null);
                break;
        }
        return convertView;
    }
}
