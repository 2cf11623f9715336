package project.android.was.mvs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import server.SignUpServer;

/** Starts the server replacement on 127.0.0.1, points the app at it, and drives the app's screens for the tests. */
class Server extends ExternalResource {
    SignUpServer replacement;

    @Override
    protected void before() throws IOException {
        replacement = SignUpServer.start(0);
        System.setProperty("mvs.server", "http://127.0.0.1:" + replacement.port() + "/SignUp/");
    }

    @Override
    protected void after() {
        replacement.stop();
    }

    /** Runs the main looper until done holds: the app's AsyncTasks work on threads of their own. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Fills the sign-up form as a user would, picks a country by its place in con_array and taps Sign Up. */
    static SignUp signUp(String fn, String ln, String father, String phone, String nic, int country) {
        SignUp activity = Robolectric.buildActivity(SignUp.class).setup().get();
        ((EditText) activity.findViewById(R.id.etfn)).setText(fn);
        ((EditText) activity.findViewById(R.id.etln)).setText(ln);
        ((EditText) activity.findViewById(R.id.etfathername)).setText(father);
        ((EditText) activity.findViewById(R.id.etpn)).setText(phone);
        ((EditText) activity.findViewById(R.id.etnic)).setText(nic);
        ((Spinner) activity.findViewById(R.id.country)).setSelection(country);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.etfn).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        return activity;
    }
}
