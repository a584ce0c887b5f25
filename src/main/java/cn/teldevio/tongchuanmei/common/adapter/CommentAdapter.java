/*
 * Shows comments grouped into categories in one ListView. The first slot of each category is a
 * title row, and the other slots are comment rows. getCount, getItem and getItemViewType walk
 * mCategoryList the same way, adding each category's getItemCount to a running start index, so a
 * flat position maps to one category and an index inside it. getView chooses the layout and holder
 * from the view type, fills either the comment fields or the title text, and sends praise and
 * delete taps to the ClickCallBack with the flat position. Changing the categories through
 * setCategoryList does not refresh the list by itself.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.TimeUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.CommentCategory;
import cn.teldevio.tongchuanmei.data.entity.element.Comment;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述： 展示评论列表</p>
 */
public class CommentAdapter extends BaseAdapter {
    private ArrayList<Comment> hotList;
    /**
     * Holds the tvAnima of the comment row bound most recently. Each comment bind in getView
     * overwrites it.
     */
    private TextView textView;
    private ArrayList<Comment> mList = new ArrayList<>();
    /**
     * The only source of rows. Each category adds getItemCount rows, and the title counts as one
     * of them.
     */
    private List<CommentCategory> mCategoryList = new ArrayList<>();
    private Picasso picasso;
    UserHelper userHelper;

    private Context context;

    private ClickCallBack clickCallBack;

    private String mIsCommentId;
    private boolean isVisible = false;
    /**
     * getItemViewType returns these values, and generateConvertView and generateHolder switch on
     * them, so all three must change together.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_TITLE = 2;

    private boolean isHot = true;


    /**
     * Common type stored in each row's tag, so getView can tell a title holder from a comment
     * holder with instanceof.
     */
    public static class ParentViewHolder {

    }

    /**
     * Sets only the callback. context and userHelper stay null, yet getView uses context to
     * inflate rows and userHelper on comment rows.
     */
    public CommentAdapter(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Captures the row position and its tvAnima at bind time, so a praise tap reports which row
     * was tapped and hands that row's text view to commentZan.
     */
    class MyOnClick implements View.OnClickListener {
        private int position;
        private TextView textView;

        public MyOnClick(int position, TextView textView) {
            this.position = position;
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            clickCallBack.commentZan(position, textView);
        }
    }

    /**
     * Both positions are flat list positions that include the title rows, not indexes inside a
     * category.
     */
    public interface ClickCallBack {
        void commentZan(int position, TextView textView);

        void cancelComment(int position);
    }

    public CommentAdapter(Picasso picasso, Context context, UserHelper userHelper) {
        this.picasso = picasso;
        this.context = context;
        this.userHelper = userHelper;
    }

    public CommentAdapter(Picasso picasso, Context context, UserHelper userHelper, List<CommentCategory> mCategoryList) {
        this.picasso = picasso;
        this.context = context;
        this.userHelper = userHelper;
        this.mCategoryList = mCategoryList;
    }

    /**
     * Null is ignored. The list is stored by reference and the view is not told to refresh.
     */
    public void setCategoryList(List<CommentCategory> list) {
        if (list != null) {
            this.mCategoryList = list;
        }
    }

    public void setIsCommentID(String isCommentId) {
        this.mIsCommentId = isCommentId;
    }

    public void setIsHot(boolean hot) {
        isHot = hot;
    }

    public void setClickCallBack(ClickCallBack callBack) {
        this.clickCallBack = callBack;
    }


    /**
     * Adds up getItemCount over all categories, title rows included. A null list gives 0. Example:
     * categories of sizes 3 and 4 give 7.
     */
    @Override
    public int getCount() {
        int result = 0;
        if (mCategoryList != null) {
            for (CommentCategory category : mCategoryList) {
                result += category.getItemCount();

            }
        }
        return result;
    }


    @Override
    public Object getItem(int position) {
        // Finds the category whose range holds the position. With sizes 3 and 4, position 5 first
        // gives categoryIndex 5, which is not below 3, so the start moves to 3. Then categoryIndex
        // 2 is below 4, and the second category's item 2 is returned. A position that no category
        // holds returns null.
        if (mCategoryList == null || position < 0 || position > getCount()) {
            return null;
        }
        int categroyFirstIndex = 0;
        for (CommentCategory category : mCategoryList) {
            int size = category.getItemCount();
            int categoryIndex = position - categroyFirstIndex;
            if (categoryIndex < size) {
                return category.getItem(categoryIndex);
            }
            categroyFirstIndex += size;
        }
        return null;
    }

    // 每个分类的第一项是标题
    @Override
    public int getItemViewType(int position) {
        // A position is a title when it equals some category's start index. With sizes 3 and 4,
        // positions 0 and 3 are TYPE_TITLE and every other position is TYPE_ITEM. A position past
        // the last category also falls back to TYPE_ITEM.
        int categroyFirstIndex = 0;
        int viewType = TYPE_ITEM;
        for (CommentCategory category : mCategoryList) {
            int size = category.getItemCount();
            int categoryIndex = position - categroyFirstIndex;
            if (categoryIndex == 0) {
                viewType = TYPE_TITLE;
                break;
            } else {
                viewType = TYPE_ITEM;
                categroyFirstIndex += size;
            }
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every value from getItemViewType to be below this count, and types 1 and
        // 2 need at least 3, which Math.max provides. An empty category list returns 100.
        // Otherwise the result is the total row count, raised to at least 3.
        if (mCategoryList.size() < 1) {
            return 100;
        }
        int result = 0;
        if (mCategoryList != null) {
            for (CommentCategory category : mCategoryList) {
                result += category.getItemCount();

            }
        }
        Log.d("==getCount==", "getCount= " + result);
        return Math.max(result, TYPE_TITLE + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The view type decides both the layout and the holder class. ListView recycles rows per
        // type, so a reused convertView's tag holds the matching holder.
        int viewType = getItemViewType(position);
        ParentViewHolder holder = null;
        if (convertView == null) {
            convertView = generateConvertView(viewType);
            holder = generateHolder(viewType, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Every comment holder passes through getItemViewHolder, so an override can replace it
            // before binding.
            viewHolder = getItemViewHolder(viewHolder);
            Object obj = getItem(position);
            textView = viewHolder.tvAnima;
            if (obj instanceof Comment) {
                Comment comment = (Comment) obj;
                if (comment != null) {
                    viewHolder.tvNameUser.setText(comment.userNickName);
                    viewHolder.tvTimeComment.setText(TimeUtils.isBeforToday(comment.dateTime));
                    viewHolder.tvContent.setText(comment.comment);
                    viewHolder.tvNameUser.setText(comment.userNickName); //用户昵称
                    // Concatenating with "" passes a String. setText(int) would treat the count as
                    // a string resource id.
                    viewHolder.tvLikeCount.setText("" + comment.likeCount);//点赞数量
                    // An empty photo sets the default avatar explicitly, so a recycled row does
                    // not keep another user's image.
                    if (!TextUtils.isEmpty(comment.userPhoto)) {
                        PicassoLoader.loadImageCache(parent.getContext(), comment.userPhoto, viewHolder.clvAvatar, R.mipmap.icon_comment_avatar);
                    } else {
                        viewHolder.clvAvatar.setImageResource(R.mipmap.icon_comment_avatar);
                    }
                    // "1" shows the solid praise icon. Any other value, including null, shows the
                    // blue one.
                    if ("1".equals(comment.likes)) {
                        viewHolder.ivPraise.setImageResource(R.mipmap.icon_solid_praise);
                    } else {
                        viewHolder.ivPraise.setImageResource(R.mipmap.icon_blue_praise);
                    }
                }
                if (isVisible) {
                }
                // A new listener is set on every bind, so a recycled row reports its current
                // position and not an earlier one.
                viewHolder.ivPraise.setOnClickListener(new MyOnClick(position, viewHolder.tvAnima));
                // The delete button shows only when comment.userID equals userHelper.getUserId()
                // as a string. comment.userID must be non-null because equals is called on it. In
                // the other case the button is hidden, so a recycled row does not keep it.
                if (!TextUtils.isEmpty("" + userHelper.getUserId())
                        && comment.userID.equals("" + userHelper.getUserId())) {
                    viewHolder.ivCancel.setVisibility(View.VISIBLE);
                    viewHolder.ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is final and captured here, so the callback receives the
                            // row's flat position.
                            clickCallBack.cancelComment(position);
                        }
                    });
                } else {
                    viewHolder.ivCancel.setVisibility(View.GONE);
                }

            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // The title row's item is its category's getItem(0), and it is shown only when it is a
            // String. Otherwise the label is left unchanged.
            Object object = getItem(position);
            if (object instanceof String) {
                String type = (String) object;
                titleViewHolder.text_lable.setText(type);
            }
    }
        return convertView;
    }


    /**
     * Every type other than TYPE_TITLE gets a comment holder, matching the layout that
     * generateConvertView chooses, so the holder always fits the inflated view.
     */
    private ParentViewHolder generateHolder(int viewType, View convertView) {
        ParentViewHolder holder = null;
        switch (viewType) {
            case TYPE_ITEM:
                holder = new ViewHolder(convertView);
                break;
            case TYPE_TITLE:
                holder = new TitleViewHolder(convertView);
                break;
            default:
                holder = new ViewHolder(convertView);
                break;
        }
        return holder;
    }

    /**
     * Inflating with a null parent means the layout params of the XML root are not applied to the
     * row.
     */
    private View generateConvertView(int viewType) {
        View convertView = null;
        switch (viewType) {
            case TYPE_ITEM:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_list, null);
                break;
            case TYPE_TITLE:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_title, null);
                break;
            default:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_list, null);
                break;
        }
        return convertView;
    }

    /**
     * Returns the holder unchanged. It exists as a point where getView's comment holder can be
     * swapped.
     */
    public CommentAdapter.ViewHolder getItemViewHolder(CommentAdapter.ViewHolder holder) {
        return holder;
    }

    public static class TitleViewHolder extends ParentViewHolder {
        @Bind(R.id.text_lable)
        TextView text_lable;

        TitleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewHolder extends ParentViewHolder {
        @Bind(R.id.clv_avatar)
        CircleImageView clvAvatar;
        @Bind(R.id.tv_name_user)
        TextView tvNameUser;
        @Bind(R.id.tv_like_count)
        TextView tvLikeCount;
        @Bind(R.id.iv_praise)
        ImageView ivPraise;
        @Bind(R.id.tv_time_comment)
        TextView tvTimeComment;
        @Bind(R.id.tv_content)
        TextView tvContent;
        /**
         * Public, unlike the other fields, so code outside the adapter can reach the row's
         * tvAnima.
         */
        @Bind(R.id.tv_anima)
        public TextView tvAnima;
        @Bind(R.id.iv_cancel_news)
        ImageView ivCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
