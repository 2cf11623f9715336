package project.android.was.mvs;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class BackgroundWorker extends AsyncTask<String, Void, String> {
    static final String[] SIGNUP_KEYS = {"type", "etfn", "etln", "etfathername", "etpn", "etnic", "spnrcountry",
            "password", "encr", "decr", "fullname", "uname_enc", "uname_dec"};
    static final String[] VOTE_KEYS = {"type", "name", "value", "enc", "dec"};

    Context context;
    String script;
    String[] keys;
    String type;

    public BackgroundWorker(Context ctx) {
        this(ctx, "signup.php", SIGNUP_KEYS);
    }

    BackgroundWorker(Context ctx, String script, String[] keys) {
        context = ctx;
        this.script = script;
        this.keys = keys;
    }

    // The server's address: the system property "mvs.server" points it elsewhere
    static String serverUrl() {
        return System.getProperty("mvs.server", "http://10.0.2.2/SignUp/");
    }

    @Override
    protected String doInBackground(String... params) {
        type = params[0];
        try {
            StringBuilder post_data = new StringBuilder();
            for (int i = 0; i < keys.length; i++) {
                if (i > 0) {
                    post_data.append('&');
                }
                post_data.append(URLEncoder.encode(keys[i], "UTF-8")).append('=').append(URLEncoder.encode(params[i], "UTF-8"));
            }
            URL url = new URL(serverUrl() + script);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(post_data.toString().getBytes("UTF-8"));
            outputStream.close();
            InputStream inputStream = httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line).append("\n");
            }
            bufferedReader.close();
            httpURLConnection.disconnect();
            return result.toString().trim();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            Toast.makeText(context, "No answer from the server", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(context, result, Toast.LENGTH_LONG).show();
        if (type.equals("signup")) {
            context.startActivity(new Intent(context, russia.class));
        }
    }
}
