/*
 * Backs a grid of picture thumbnails with a list of ImagePathEntity objects. getView loads each
 * entry's path through PicassoLoader using the Picasso instance given to the constructor. An empty
 * path shows a fixed drawable URL over the icon_button_tianjia background instead. The delete icon
 * appears only for entries whose isIconshow flag is set. Tapping it reports the row position to
 * the listener registered with setDeletePictureListener, and the adapter leaves any removal to
 * that listener.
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
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GrildViewAdapter extends BaseAdapter {
    private ArrayList<ImagePathEntity> mList;
    private Picasso picasso;
    private Context context;
    private DeletePictureListener clistener;

    public GrildViewAdapter(Picasso picasso,Context context) {
        this.mList = new ArrayList<>();
        this.picasso = picasso;
        this.context=context;
    }

    /**
     * Stores the caller's list, not a copy, and does not call notifyDataSetChanged. A null list
     * would make getCount throw.
     */
    public void setmList(ArrayList<ImagePathEntity> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ImagePathEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_picture_selector, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry skips all binding, so a recycled cell keeps its previous picture and
        // listener.
        ImagePathEntity imagePathEntity=mList.get(position);
        if (imagePathEntity!=null){
            boolean iconshow=imagePathEntity.isIconshow();
            if (iconshow){
                holder.deleteView.setVisibility(View.VISIBLE);
            }else {
                holder.deleteView.setVisibility(View.GONE);
            }
            String path = imagePathEntity.getPath();
            Log.i("====path==","==="+path);
            // TextUtils.isEmpty covers both a null and an empty path, and both take the
            // fixed-drawable branch.
            if (TextUtils.isEmpty(path)){
                String url="drawable://2130837666";
                Log.i("=====url===","======"+url);
                PicassoLoader.load(picasso, url).into(holder.imageMain);
                Log.i("=====picasso===","======"+picasso);
                holder.imageMain.setBackgroundResource(R.drawable.icon_button_tianjia);
            }else {
                PicassoLoader.load(picasso, path).into( holder.imageMain);
            }
            // A new listener is set on every bind so a recycled icon reports this cell's current
            // position. clistener is read at click time, so a listener registered after binding
            // still receives clicks.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clistener!=null){
                        clistener.DeletePosition(position);
                    }
                }
            });
        }
        return convertView;
    }

    public void setDeletePictureListener(DeletePictureListener listener){
        this.clistener=listener;
    }

    public interface DeletePictureListener{
        void DeletePosition(int position);
    }

    class ViewHolder {
        @Bind(R.id.image_main)
        ImageView imageMain;
        @Bind(R.id.image_mark)
        ImageView deleteView;
        @Bind(R.id.relative_layout_mark)
        RelativeLayout relativeLayoutMark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
