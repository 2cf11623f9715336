/*
 * Feeds a ListView with one row per Parliment_UserModel, showing party number, logo, party name,
 * members, description and a checked or unchecked box. Rows are inflated from listview_parliment,
 * then recycled, with a ViewHolder cached in each row's tag so that later binding only sets
 * values. Calling updateRecords swaps in a new list and asks the ListView to redraw, after which
 * getCount and getView read the new list.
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

public class Parliment_CustomAdapter extends BaseAdapter {
    // List to hold the objects
     List<Parliment_UserModel> members;
    // Layout Inflater
    LayoutInflater inflater;
    Activity activity;
    /**
     * Stores only the activity; the string list argument is not read.
     */
    public Parliment_CustomAdapter(Activity activity, ArrayList<String> temp_array2)
    {
        this.activity = activity;
    }
    /**
     * Keeps the caller's list by reference, so edits made to that list show up once
     * notifyDataSetChanged runs; the inflater comes from the activity.
     */
    public Parliment_CustomAdapter(Activity activity, List<Parliment_UserModel> members_parliment)
    {
        this.activity = activity;
        this.members = members_parliment;
        inflater = activity.getLayoutInflater();

    }
    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the model, so a caller that needs the row's data must
        // read members.get(position).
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
        // A null convertView means there is no recycled row to reuse, so one is inflated, its
        // views are looked up once and the holder is stored in the tag; later calls read the
        // holder back from the tag.
        if (convertView == null) {
            // Inflating the layout
            convertView = inflater.inflate(R.layout.listview_parliment, null, true);
            holder = new ViewHolder();

            //Getting id's from the xml file
            holder.tvNumber = convertView.findViewById(R.id.Number);
            holder.imageView = convertView.findViewById(R.id.Logo);
            holder.tvPartyName = convertView.findViewById(R.id.PartyName);
            holder.tvMembers = convertView.findViewById(R.id.MembersName);
            holder.tvDescription = convertView.findViewById(R.id.Description);
            holder.ivCheckBox = convertView.findViewById(R.id.iv_check_box2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Parliment_UserModel user = members.get(position);
        holder.tvPartyName.setText(user.getPartyName());
        holder.tvMembers.setText(user.getMembers());
        holder.tvDescription.setText(user.getDescription());
        holder.tvNumber.setText(user.getNumber());

        holder.imageView.setImageResource(user.getLogo());
        // Both branches set the background because a recycled row still shows the box state of
        // whichever item it displayed before.
        if (user.isSelected1()){
            holder.ivCheckBox.setBackgroundResource(R.drawable.checked);
        }else{
            holder.ivCheckBox.setBackgroundResource(R.drawable.check);
        }
        return convertView;
    }

    /**
     * Caches a row's child views so that findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        TextView tvMembers;
        TextView tvNumber;
        TextView tvPartyName;
        ImageView ivCheckBox;
        TextView tvDescription;
        ImageView imageView;
    }
    /**
     * Replaces the list wholesale; notifyDataSetChanged makes the ListView call getCount and
     * getView again against the new list.
     */
    public void updateRecords(List<Parliment_UserModel> members_parliment){
        this.members = members_parliment;

        notifyDataSetChanged();
    }

}
