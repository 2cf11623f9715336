/*
 * Feeds a ListView with one row per Regional_UserModel, showing number, members, description and a
 * checked or unchecked box; unlike the parliament list, there is no logo or party name. Rows come
 * from listview_regional and are recycled, with a ViewHolder kept in each row's tag. updateRecords
 * swaps in a new list and triggers a redraw that reads from it.
 */
package project.android.was.mvs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Regional_CustomAdapter extends BaseAdapter {
    // List to hold the objects
    List<Regional_UserModel> members;

    // Layout Inflater
    LayoutInflater inflater;
    Activity activity;
    /**
     * Stores only the activity; the string list argument is not read.
     */
    public Regional_CustomAdapter(Activity activity, ArrayList<String> temp_array3)
    {
        this.activity = activity;
    }
    /**
     * Keeps the caller's list by reference and takes the inflater from the activity for use in
     * getView.
     */
    public Regional_CustomAdapter(Activity activity, List<Regional_UserModel> members_regional)
    {
        this.activity = activity;
        this.members = members_regional;
        inflater = activity.getLayoutInflater();

    }
    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Regional_UserModel; read members.get(position) to get the
        // row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, a new one is inflated and its four views are looked up once, then
        // stored in the tag for reuse.
        if (convertView == null) {
            // Inflating the layout
            convertView = inflater.inflate(R.layout.listview_regional, null, true);
            holder = new ViewHolder();

            //Getting id's from the xml file
            holder.tvNumber = convertView.findViewById(R.id.Number_regional);
            holder.tvMembers = convertView.findViewById(R.id.MembersName_regional);
            holder.tvDescription = convertView.findViewById(R.id.tv_text_regional);
            holder.ivCheckBox = convertView.findViewById(R.id.iv_check_box_regional);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Regional_UserModel user = members.get(position);

        holder.tvMembers.setText(user.getMembers());
        holder.tvDescription.setText(user.getDescription());
        holder.tvNumber.setText(user.getNumber());

        // Both branches are needed because a recycled row keeps the box drawable of the item it
        // showed last.
        if (user.isSelected1()){
            holder.ivCheckBox.setBackgroundResource(R.drawable.checked);
        }else{
            holder.ivCheckBox.setBackgroundResource(R.drawable.check);
        }
        return convertView;
    }

    /**
     * Holds only the four views this layout binds, so findViewById is skipped on recycled rows.
     */
    class ViewHolder {
        TextView tvMembers;
        TextView tvNumber;

        ImageView ivCheckBox;
        TextView tvDescription;

    }
    /**
     * Replaces the whole list, then notifyDataSetChanged makes the ListView re-read the count and
     * rebind its rows.
     */
    public void updateRecords(List<Regional_UserModel> members_regional){
        this.members = members_regional;

        notifyDataSetChanged();
    }

}
