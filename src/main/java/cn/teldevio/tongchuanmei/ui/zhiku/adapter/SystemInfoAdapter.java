/*
 * Backs a list of Infos rows, each showing a title, its content and a date text from
 * TimeUtils.isBeforToday. In editor mode, the rows whose positions are in checkState get a dark
 * gray background. delete() removes those rows from the backing list and refreshes the list. Item
 * ids are plain positions, and selection is kept by position, so both refer to the current order
 * of mlist.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.TimeUtils;
import cn.teldevio.tongchuanmei.ui.zhiku.customview.CustomListViews;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.Infos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemInfoAdapter extends BaseAdapter  {
    private Context context;
    private CustomListViews listView;
    /**
     * Starts empty, so getCount returns 0 until a list is supplied.
     */
    private List<Infos> mlist = new ArrayList<>();


    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public CallBack callBack;
    public interface CallBack {
        void  onDelete(int postion);
    }
    /**
     * Positions of the rows selected in editor mode. getCheckPostionList returns this same list,
     * so callers add and remove positions directly.
     */
    List<Integer> checkState;
    private boolean isRefresh = false;
    private boolean isEditor = false;


    /**
     * Keeps the caller's list by reference and does not notify. The caller must call
     * notifyDataSetChanged to redraw.
     */
    public void setList(List<Infos> list) {
       mlist = list;
    }

    public SystemInfoAdapter(Context context, List<Infos> list) {
        this.context = context;
        checkState=new ArrayList<>();
        this.mlist = list;
    }

    /**
     * Leaves mlist as the empty list it was initialized with, until setList or setMlist is called.
     */
    public SystemInfoAdapter(Context context) {
        this.context = context;
        checkState=new ArrayList<>();
    }


    public void setMlist(List<Infos> mlist) {
        this.mlist = mlist;
    }

    /**
     * isEditor decides in getView whether selected rows are highlighted. The caller must refresh
     * the list for the change to show.
     */
    public void setViewSelect(boolean isEditor, boolean isRefresh) {
        this.isEditor = isEditor;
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

    @Override
    public int getCount() {
        Log.i("=+getCount=","======");
        return mlist.size();
    }
    @Override
    public Object getItem(int position) {
       Log.i("=+getItem=","======");
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        Log.i("=+getItemId=","======");
        // The id is the position, so ids shift after delete() removes rows.
        return position;
    }
    // 创建一个ViewHolder类
    class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_data)
        TextView tv_data;
        @Bind(R.id.tv_content)
        TextView tv_content;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SharePreferencesUtil.getBoolean(
                context,
                "night_model_setting",
                "night_model_setting",
                false);
        Log.i("------position=","======"+position);
        Object object = getItem(position);
        ViewHolder viewHolder = null;
        // A new row inflates the layout and stores its holder as the tag. A recycled row reuses
        // that tag.
        if (convertView == null) {
            // 说明是第一次加载这个view
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_system_info,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // 说明已经有数据了
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry fails this test, so setData is skipped and a recycled row keeps its
        // previous texts.
        if (object instanceof Infos){
            Infos information = (Infos) object;
            setData(viewHolder,information,position);
        }
        // 编辑状态下被选中的行换底色
        convertView.setBackgroundColor(context.getResources().getColor(
                isEditor && checkState.contains(position) ? R.color.dark_gray : R.color.toumingse));
        return convertView;
    }

    /**
     * Overwrites all three texts, so a recycled row shows none of the previous row's data.
     */
    private void setData(ViewHolder viewHolder,final Infos information,final int position) {
        viewHolder.tv_title.setText(information.title);
        viewHolder.tv_content.setText(information.Content);
        viewHolder.tv_data.setText(TimeUtils.isBeforToday(information.releseDate));
    }


    /**
     * Removes the selected rows, then clears the selection and redraws.
     */
    public void delete() {
            // Sorting ascending and walking backwards removes the highest index first, so earlier
            // removals never shift later ones. Example: checkState [4,1] is sorted to [1,4], then
            // index 4 is removed, then index 1. A duplicate such as [2,2] removes index 2 twice,
            // which drops the rows originally at 2 and 3.
            Collections.sort(checkState);//排一下序
            for(int i=checkState.size()-1;i>=0;i--){
                // The int cast selects remove(int index) rather than remove(Object). A stale
                // position past the list end throws IndexOutOfBoundsException.
                mlist.remove((int)checkState.get(i));
            }
            checkState.clear();
            notifyDataSetChanged();

    }

    //获取被选中的
    public List<Integer> getCheckPostionList(){
        return checkState;
    }
}
