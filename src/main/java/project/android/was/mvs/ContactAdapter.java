package project.android.was.mvs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ContactAdapter extends ArrayAdapter<Contacts> {
    int resource;

    public ContactAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        Contacts contacts = getItem(position);
        ((TextView) convertView.findViewById(R.id.tx_etfn)).setText(contacts.getetfn());
        ((TextView) convertView.findViewById(R.id.tx_etln)).setText(contacts.getetln());
        ((TextView) convertView.findViewById(R.id.tx_etfathername)).setText(contacts.getetfathername());
        ((TextView) convertView.findViewById(R.id.tx_etnic)).setText(contacts.getetnic());
        return convertView;
    }
}
