/*
 * Feeds a list view from several Category sections laid end to end, mapping a flat position to a
 * section by subtracting each section's item count until the remainder fits. The item found is
 * either a String label or a Topic news entry. getItemViewType gives the first position of each
 * section type 7 and other Topics their preview type. getView inflates the matching layout and
 * holder through generateConvertView and generateHolder, then fills it with setLable or setData.
 * Night mode is read from shared preferences on every bind, and row clicks report the flat
 * position to the listener.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.graphics.Color;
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
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.TimeUtils;
import cn.teldevio.tongchuanmei.data.entity.element.Topic;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;
import cn.teldevio.tongchuanmei.ui.news.impl.Category;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuanTiAdapter extends BaseAdapter {

    /**
     * Sections in display order. The longer constructors replace this empty list with the caller's
     * list by reference, so changes the caller makes to it change what the adapter returns.
     */
    private List<Category> list = new ArrayList<>();
    private final Picasso picasso;
    private final Context context;
    /**
     * Stays null with the first two constructors; getView checks it before forwarding a click.
     */
    private OnListItemClickListener mListener;
    /**
     * Maps a label's flat position to its text; setLable adds an entry only the first time a
     * position holds a non-blank label.
     */
    private Map<Integer, String> lableMap = new HashMap<>();//记录标签

    public ZhuanTiAdapter(Picasso picasso, Context context) {
        this.picasso = picasso;
        this.context = context;
    }

    public ZhuanTiAdapter(Picasso picasso, Context context, List<Category> list) {
        this.picasso = picasso;
        this.context = context;
        this.list = list;
    }

    public ZhuanTiAdapter(Picasso picasso, Context context, List<Category> list, OnListItemClickListener listener) {
        this.picasso = picasso;
        this.context = context;
        this.list = list;
        this.mListener = listener;
    }

    private ArrayList<Topic> hasReadNews = new ArrayList<>();//已经阅读过的新闻

    /**
     * These are the values of Topic preview.type and of the label row. generateConvertView and
     * generateHolder switch on them together with the literals 3 and 4, so a new type must be
     * added to both switches.
     */
    private static final int TYPE_IMG_TEXT = 0;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_IMG = 1;

    private static final int TYPE_LABLE = 7;

    @Override
    public int getViewTypeCount() {
        int count = 0;
        if (null == list || list.size() == 0) {
        } else {
            for (Category category : list) {
                count += category.getItemCount();
            }
        }
        Log.d("==getCount==", "getCount= " + count);
        // The returned 100 is a fixed bound. ListView needs every value from getItemViewType to
        // lie in 0..99, so preview.type values must stay in that range.
        return 100;
    }

    /**
     * A position equal to the starting index of any section is a label row. With sections of 3 and
     * 2 items the starts are 0 and 3, so positions 0 and 3 return 7. Position 4 returns its
     * Topic's preview.type, or 0 when preview is null or the item is a String.
     */
    @Override
    public int getItemViewType(int position) {
        int categroyFirstIndex = 0;
        int type = 0;
        for (Category category : list) {
            int size = category.getItemCount();
            // 在当前分类中的索引值
            int categoryIndex = position - categroyFirstIndex;
            if (categoryIndex == 0) {
                Log.d(" 标签", "标签=====");

                type = TYPE_LABLE;
                return type;
            }
            categroyFirstIndex += size;
        }
        Object object = getItem(position);
        if (object instanceof String) {
        } else if (object instanceof Topic) {

            Topic topic = (Topic) object;
            if (topic.preview != null) {
                type = topic.preview.type;
            }
        }
        return type;
    }

    /**
     * Sums all sections' item counts; 0 for a null or empty list.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (null == list || list.size() == 0) {
        } else {
            for (Category category : list) {
                count = count + category.getItemCount();
            }
        }
        return count;
    }

    /**
     * Walks the sections, subtracting each size until the index fits. With sizes 3 and 2, position
     * 4 skips the first section (4 is not below 3), leaving index 1, so the second section's item
     * 1 is returned. A position equal to getCount passes the guard but matches no section and also
     * yields null.
     */
    @Override
    public Object getItem(int position) {
        if (null == list || position < 0 || position > getCount()) {
            return null;
        }
        Object object = null;
        int categroyFirstIndex = 0;
        for (Category category : list) {
            int size = category.getItemCount();
            // 在当前分类中的索引值
            int categoryIndex = position - categroyFirstIndex;
            if (categoryIndex < size) {
                object = category.getItem(categoryIndex);
                break;
            }
            categroyFirstIndex += size;

        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        // The flat position doubles as the id, so ids shift when sections change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Object object = getItem(position);
        int type = getItemViewType(position);
        ParentViewHolder holder;
        // A recycled view came from a row of the same view type, so its tag holds the holder
        // generateHolder made for that type.
        if (convertView == null) {
            convertView = generateConvertView(type);
            holder = generateHolder(type, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        // A null item, or one that is neither Topic nor String, skips both fillers.
        if (object instanceof Topic) {
            Topic currentNews = (Topic) object;
            setData(holder, currentNews, position);
        } else if (object instanceof String) {
            setLable(holder, position);
        }
        // A new listener is set on each bind so that the captured position matches the row's
        // current item after recycling.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);

                }

            }
        });
        return convertView;
    }

    /**
     * Acts only on a label holder. The row is hidden first and shown again only for a non-blank
     * String, so a recycled label row stays hidden when its item is blank or not a String.
     * Background colour follows the night-mode flag, while the text colour is material_blue in
     * both modes.
     */
    private void setLable(ParentViewHolder holder, int position) {
        if (holder != null && holder instanceof TypeLableViewHolder) {
            TypeLableViewHolder viewHolder = (TypeLableViewHolder) holder;
            boolean flags = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
            viewHolder.zhuanti_linear.setVisibility(View.INVISIBLE);
            if (flags) {
                viewHolder.zhuanti_linear.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                viewHolder.text_lable.setTextColor(context.getResources().getColor(R.color.material_blue));
            } else {
                viewHolder.zhuanti_linear.setBackgroundColor(context.getResources().getColor(R.color.wihite));
                viewHolder.text_lable.setTextColor(context.getResources().getColor(R.color.material_blue));
            }
            Object obj = getItem(position);
            if (obj instanceof String) {
                String str = (String) obj;
                if (!StringUtils.isBlank(str)) {

                    viewHolder.zhuanti_linear.setVisibility(View.VISIBLE);
                    viewHolder.text_lable.setText(str);
                    if (lableMap.get(position) == null && !lableMap.containsKey(position)) {
                        lableMap.put(position, (String) obj);
                    }
                }
            }
        }
    }

    /**
     * Scans every position without stopping, so the last matching label wins. When nothing matches
     * it returns 0, the same as a match at position 0. Each step calls getItem, which itself walks
     * the sections.
     */
    public int getLableIndex(String lable) {
        int count = getCount();

        int index = 0;
        for (int i = 0; i < count; i++) {
            Object object = getItem(i);
            if (object instanceof String) {
                if (object.equals(lable)) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Colours the text by night mode and read state, then adds per-holder details. The colour is
     * dark_gray at night and app_text_color by day, replaced by text_night or app_color_gray when
     * the Topic's isClick is set. The same resource goes to all five text views.
     */
    private void setData(ParentViewHolder vh, Topic currentNews, int position) {
        if (currentNews != null) {
            int color = R.color.app_text_color;

            boolean flag = SharePreferencesUtil.getBoolean(context, "night_model_setting",
                    "night_model_setting", false);
            if (flag) {
                color = R.color.dark_gray;
                vh.llContent.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                if (currentNews.isClick)
                    color = R.color.text_night;
            } else {
                color = R.color.app_text_color;
                vh.llContent.setBackgroundColor(Color.WHITE);
                if (currentNews.isClick)
                    color = R.color.app_color_gray;
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            vh.tvTitle.setText(currentNews.Title);
            vh.tvPublish.setText(currentNews.Author);
            vh.tvTime.setText(TimeUtils.isBeforToday(currentNews.ReleseDate));
            vh.tvCommentCount.setText(context.getString(R.string.comment_s, currentNews.CommentCount));
            vh.tvZanCount.setText(context.getString(R.string.zan_s, currentNews.LikeCount)); // 点赞数

            vh.tvTitle.setTextColor(context.getResources().getColor(color));
            vh.tvPublish.setTextColor(context.getResources().getColor(color));
            vh.tvCommentCount.setTextColor(context.getResources().getColor(color));
            vh.tvTime.setTextColor(context.getResources().getColor(color));
            vh.tvZanCount.setTextColor(context.getResources().getColor(color));


            // TypeTextViewHolder extends TypeTextTopViewHolder and TypeImageViewHolder extends
            // TypeImageTopViewHolder, so each subclass takes its parent's branch. The marker
            // tv_zhuanti shows only for a positive TopicID; null or 0 hides it.
            if (vh instanceof TypeTextTopViewHolder) {
                Log.d("============", "============" + currentNews.toString());
                Integer TopicID = currentNews.TopicID;
                if (TopicID != null && TopicID > 0) {
                    ((TypeTextTopViewHolder) vh).tv_zhuanti.setVisibility(View.VISIBLE);
                } else {
                    ((TypeTextTopViewHolder) vh).tv_zhuanti.setVisibility(View.GONE);
                }
                ((TypeTextTopViewHolder) vh).line.setVisibility(View.VISIBLE);
            } else if (vh instanceof TypeImageTopViewHolder) {
                Log.d("============", "============" + currentNews.toString());
                Integer TopicID = currentNews.TopicID;
                if (TopicID != null && TopicID > 0) {
                    ((TypeImageTopViewHolder) vh).tv_zhuanti.setVisibility(View.VISIBLE);
                } else {
                    ((TypeImageTopViewHolder) vh).tv_zhuanti.setVisibility(View.GONE);
                }
                ((TypeImageTopViewHolder) vh).line.setVisibility(View.VISIBLE);
                // Flags a pinned first row: Top must be 1 and the flat position 0.
                boolean isFirstAndTop = currentNews.Top == 1 && position == 0;
                setImageViewWidthHeightLoadUrl(((TypeImageTopViewHolder) vh).ivIcon, isFirstAndTop, currentNews.preview.body);
                if (vh instanceof TypeImageViewHolder) {
                    TypeImageViewHolder holder = (TypeImageViewHolder) vh;
                    if (flag) {
                        holder.layout_img.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                    } else {
                        holder.layout_img.setBackgroundColor(Color.WHITE);
                    }
                    // Type 1 keeps the single-image layout untouched. Type 3 swaps it for a
                    // three-column grid whose TopicImageAdapter gets the listener and position.
                    // Types 1 and 3 are separate view types, so a row changed for type 3 is never
                    // reused for type 1.
                    if (currentNews.preview.type == 1) {
                    } else if (currentNews.preview.type == 3) {
                        holder.layout_img.setVisibility(View.GONE);
                        holder.gridView.setVisibility(View.VISIBLE);
                        holder.gridView.setNumColumns(3);
                        if (flag) {
                            holder.gridView.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                        } else {
                            holder.gridView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }

                        holder.gridView.setAdapter(new TopicImageAdapter(picasso, context, currentNews,position,mListener));

                    }
                    boolean flags = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
                    if (flags) {
                        ((TypeImageViewHolder) vh).line.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));
                    } else {
                        ((TypeImageViewHolder) vh).line.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));
                    }
                }
            } else if (vh instanceof TypeImageSmallViewHolder) {
                ((TypeImageSmallViewHolder) vh).line2.setVisibility(View.VISIBLE);
                // Small image rows crop the preview to a fixed 640x320 bitmap and show the
                // placeholder until it loads.
                PicassoLoader.setImageBackground(((TypeImageSmallViewHolder) vh).img);
                PicassoLoader.load(picasso, currentNews.preview.body).resize(640, 320).centerCrop().
                        placeholder(R.drawable.ic_news_img_placeholder).into(((TypeImageSmallViewHolder) vh).img);
                boolean flags = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
                if (flags) {
                    ((TypeImageSmallViewHolder) vh).line2.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));
                } else {
                    ((TypeImageSmallViewHolder) vh).line2.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));
                }
            } else if (vh instanceof TypeVideoTopViewHolder) {
                // The video length is written only when preview.time is non-blank.
                if (!StringUtils.isBlank(currentNews.preview.time)) {
                    ((TypeVideoTopViewHolder) vh).tvVideoTime.setText(TimeUtils.videoTimeDisplay(StringUtils.string(currentNews.preview.time)));
                }
                ((TypeVideoTopViewHolder) vh).line.setVisibility(View.VISIBLE);
                boolean isFirstAndTop = currentNews.Top == 1 && position == 0;

                setImageViewWidthHeightLoadUrl(((TypeVideoTopViewHolder) vh).ivIcon, isFirstAndTop, currentNews.preview.body);
                if (vh instanceof TypeVideoViewHolder) {
                    TypeVideoViewHolder holder = (TypeVideoViewHolder) vh;
                    if (flag) {
                        holder.layout_video.setBackgroundColor(context.getResources().getColor(R.color.night_bg));
                        holder.line.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));
                    } else {
                        holder.layout_video.setBackgroundColor(Color.WHITE);
                        holder.line.setBackgroundColor(context.getResources().getColor(R.color.xzk_french_grey));
                    }
                }
            } else if (vh instanceof TypeLableViewHolder) {
                TypeLableViewHolder viewHolder = (TypeLableViewHolder) vh;
                Object obj = getItem(position);
                if (obj instanceof String) {
                    viewHolder.text_lable.setText((String) obj);
                    viewHolder.text_lable.setTextColor(context.getResources().getColor(R.color.material_blue));
                }
            }


            // Only the first flat position shows the top spacer.
            showTopSpace(vh, position == 0);

        }
    }

    /**
     * Toggles the holder's own topSpace. TypeTextViewHolder is checked first and also sets its
     * divider colour in night mode; holder types without a spacer are left alone.
     */
    private void showTopSpace(ParentViewHolder vh, boolean isFirst) {
        if (vh instanceof TypeTextViewHolder) {
            TypeTextViewHolder viewHolder = (TypeTextViewHolder) vh;
            if (isFirst) {
                viewHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                viewHolder.topSpace.setVisibility(View.GONE);
            }
            boolean flag = SharePreferencesUtil.getBoolean(context, "night_model_setting",
                    "night_model_setting", false);
            if (flag) {
                ((TypeTextViewHolder) vh).line.setBackgroundColor(context.getResources().getColor(R.color.night_bg_color));
            }
        } else if (vh instanceof TypeImageViewHolder) {
            TypeImageViewHolder viewHolder = (TypeImageViewHolder) vh;
            if (isFirst) {
                viewHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                viewHolder.topSpace.setVisibility(View.GONE);
            }
        } else if (vh instanceof TypeVideoViewHolder) {
            TypeVideoViewHolder viewHolder = (TypeVideoViewHolder) vh;
            if (isFirst) {
                viewHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                viewHolder.topSpace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the image background through PicassoLoader, then loads url with fit(), which sizes the
     * request to the view's measured bounds, showing the news placeholder meanwhile.
     */
    private void setImageViewWidthHeightLoadUrl(ImageView ivIcon, boolean isFirstAndTop, String url) {
        PicassoLoader.setImageBackground(ivIcon);
        if (isFirstAndTop) {
            PicassoLoader.load(picasso, url)
                    .fit().placeholder(R.drawable.ic_news_img_placeholder).into(ivIcon);
        } else {
            PicassoLoader.load(picasso, url)
                    .fit().placeholder(R.drawable.ic_news_img_placeholder).into(ivIcon);
        }
    }

    /**
     * Text row with a top spacer. Its llTextInfo and line hide the parent's fields of the same
     * names, so code holding a TypeTextTopViewHolder reference reads the parent copies, while code
     * typed as this class reads these.
     */
    static class TypeTextViewHolder extends TypeTextTopViewHolder {
        @Bind(R.id.ll_text_info)
        LinearLayout llTextInfo;
        @Bind(R.id.top_space)
        Space topSpace;
        @Bind(R.id.line2)
        View line;

        TypeTextViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Base text row. ButterKnife.bind looks up the binder for the runtime class, so a
     * TypeTextViewHolder built through super(view) gets its own fields bound as well.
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
        @Bind(R.id.line2)
        View line;

        TypeTextTopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Image row that adds a top spacer, a grid for multi-image previews and the single-image
     * layout the grid replaces.
     */
    static class TypeImageViewHolder extends TypeImageTopViewHolder {
        @Bind(R.id.top_space)
        Space topSpace;
        @Bind(R.id.gridview)
        GridView gridView;
        @Bind(R.id.layout_img)
        LinearLayout layout_img;

        TypeImageViewHolder(View view) {
            super(view);
        }

    }


    /**
     * Chooses the row layout for a view type and must stay in step with generateHolder, since the
     * holder binds ids the layout has to contain. Types 1 and 3 share the image layout, and
     * unknown types fall back to the text layout. Inflating with a null parent drops the layout
     * parameters of the layout's root.
     */
    private View generateConvertView(int type) {
        View convertView;
        switch (type) {
            case TYPE_IMG_TEXT:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_text_info, null);
                break;
            case TYPE_VIDEO:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_video_info, null);
                break;
            case TYPE_IMG:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_image_info, null);
                break;
            case 3:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_image_info, null);
                break;
            case 4:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_simple_small_image_info, null);
                break;
            case TYPE_LABLE:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_lable, null);
                break;
            default:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_text_info, null);
                break;
        }
        return convertView;
    }

    /**
     * Pairs each view type with the holder class for generateConvertView's layout: 1 and 3 both
     * give TypeImageViewHolder, and unknown types give TypeTextViewHolder.
     */
    private ParentViewHolder generateHolder(int type, View convertView) {
        ParentViewHolder holder;
        switch (type) {
            case TYPE_IMG_TEXT:
                holder = new TypeTextViewHolder(convertView);
                break;
            case TYPE_VIDEO:
                holder = new TypeVideoViewHolder(convertView);
                break;
            case TYPE_IMG:
                holder = new TypeImageViewHolder(convertView);
                break;
            case 3:
                holder = new TypeImageViewHolder(convertView);
                break;
            case 4:
                holder = new TypeImageSmallViewHolder(convertView);
                break;
            case TYPE_LABLE:
                holder = new TypeLableViewHolder(convertView);
                break;
            default:
                holder = new TypeTextViewHolder(convertView);
                break;
        }
        return holder;
    }
}
