/*
 * Fetches JSON from json_get_data.php on the server named by BackgroundWorker.serverUrl() and
 * lists its records. onCreate starts an AsyncTask: the URL is built on the UI thread and the body
 * is read on a worker thread. Back on the UI thread, onPostExecute shows the raw text in a
 * TextView and an alert dialog, then parses the "server response" array into Contacts objects that
 * it adds to a ContactAdapter on the listview. A failed request yields null, which leads only to a
 * toast.
 */
package project.android.was.mvs;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class row_layout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_layout);
        new BackgroundTask().execute();
    }
    /**
     * A new task is created in each onCreate because an AsyncTask instance can run only once; its
     * fields hold the state of that single run.
     */
    class BackgroundTask extends AsyncTask<Void, Void, String>
    {
        String Json_url;
        String line;
        String json_string;
        JSONObject jsonObject;
        JSONArray jsonArray;
        ContactAdapter contactAdapter;
        ListView listView;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so Json_url is already set when the
            // request uses it.
            Json_url = BackgroundWorker.serverUrl() + "json_get_data.php";
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                URL url = new URL(Json_url);
                HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
                // getInputStream throws IOException on error status codes as well as on network
                // failure, and either case ends in the null return.
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();

                // readLine drops line terminators, so each line gets "\n" appended again; trim
                // then removes the last one and any surrounding whitespace.
                while ((line = bufferedReader.readLine())!=null)
                {
                    stringBuilder.append(line+"\n");
                }

                bufferedReader.close();
                inputStream.close();
                httpURLConnection.disconnect();

                return stringBuilder.toString().trim();


            }catch (MalformedURLException e) {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }

            // Reached only after an exception; null tells onPostExecute that there is nothing to
            // parse.
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread, so it can touch views; the raw text, or nothing when result
            // is null, is shown before any parsing.
            TextView text = findViewById(R.id.jsonparsetext);
            text.setText(result);
            json_string = result;
            if (json_string==null) {

                Toast.makeText(getApplicationContext(),"First Get Json", Toast.LENGTH_LONG).show();
            }
            else {

                listView = findViewById(R.id.listview);
                // The adapter is set on the list before the loop below fills it.
                contactAdapter = new ContactAdapter(row_layout.this,R.layout.row_layout);
                listView.setAdapter(contactAdapter);
                AlertDialog alertDialog = new AlertDialog.Builder(row_layout.this).create();

                alertDialog.setMessage(result);
                alertDialog.show();
                try {
                    jsonObject = new JSONObject(json_string);
                    // Expects a top-level object with the key "server response", space included;
                    // any other shape throws JSONException and skips the loop.
                    jsonArray = jsonObject.getJSONArray("server response");
                    int count = 0;
                    String etfn,etln,etfathername,age,etnic;
                    // Each element must carry etfn, etln, etfathername, age and etnic; getString
                    // throws on a missing key, so the loop stops there and only the earlier
                    // records stay in the adapter.
                    while (count<jsonArray.length())
                    {
                        JSONObject JO = jsonArray.getJSONObject(count);
                        etfn = JO.getString("etfn");
                        etln = JO.getString("etln");
                        etfathername = JO.getString("etfathername");
                        age = JO.getString("age");
                        etnic = JO.getString("etnic");
                        Contacts contacts = new Contacts(etfn, etln, etfathername, age, etnic);
                        contactAdapter.add(contacts);
                        count++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }
    }


}
