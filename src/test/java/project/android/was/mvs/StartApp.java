package project.android.was.mvs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: mvn -B -q test -Dtest=StartApp opens the launcher activity with the server replacement behind it. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        new Server().before();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        System.out.println("Server: " + System.getProperty("mvs.server"));
        System.out.println("Screen: " + activity.getLocalClassName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    static void print(View view) {
        if (view instanceof Spinner) {
            System.out.println("[list] " + ((Spinner) view).getSelectedItem() + " (" + ((Spinner) view).getCount() + " entries)");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("[" + view.getClass().getSimpleName() + "] " + text.getText()
                    + (text.getHint() != null ? "  hint: " + text.getHint() : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
