package project.android.was.mvs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CustomAdapter extends BaseAdapter {
    // List to hold the objects
    List<UserModel> members;
    // Layout Inflater
    LayoutInflater inflater;
    Activity activity;

    public CustomAdapter(Activity activity, List<UserModel> members) {
        this.activity = activity;
        this.members = members;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating the layout
            convertView = inflater.inflate(R.layout.listview_presidential, null, true);
            holder = new ViewHolder();

            //Getting id's from the xml file
            holder.imageView = convertView.findViewById(R.id.Picture);
            holder.tvUserName = convertView.findViewById(R.id.UserName);
            holder.tvDescription = convertView.findViewById(R.id.tv_text);
            holder.ivCheckBox = convertView.findViewById(R.id.iv_check_box);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserModel user = members.get(position);
        holder.tvUserName.setText(user.getUserName());
        holder.tvDescription.setText(user.getDescription());
        holder.imageView.setImageResource(user.getImage());
        if (user.isSelected()) {
            holder.ivCheckBox.setBackgroundResource(R.drawable.checked);
        } else {
            holder.ivCheckBox.setBackgroundResource(R.drawable.check);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvUserName;
        ImageView ivCheckBox;
        TextView tvDescription;
        ImageView imageView;
    }

    public void updateRecords(List<UserModel> members) {
        this.members = members;

        notifyDataSetChanged();
    }

}
