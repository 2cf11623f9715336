package project.android.was.mvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    static final int RUSSIA = 7, UNITED_STATES = 8;

    @Rule
    public Server server = new Server();

    @Test
    public void launcherOpensWithCountryList() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("project.android.was.mvs");
        SignUp activity = Robolectric.buildActivity(SignUp.class, launch).setup().get();
        Spinner countries = activity.findViewById(R.id.country);
        assertEquals(10, countries.getCount());
        assertEquals("AUSTRALIA", countries.getSelectedItem());
    }

    @Test
    public void validRussianVoterIsRegisteredAndMayVote() throws Exception {
        SignUp activity = Server.signUp("Ivan", "Petrov", "Sergeevich", "+79161234567", "45 01 123456", RUSSIA);
        Server.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        Map<String, String> row = server.replacement.rows("signup.php").get(0);
        assertEquals("Ivan", row.get("etfn"));
        assertEquals("Petrov", row.get("etln"));
        assertEquals("Sergeevich", row.get("etfathername"));
        assertEquals("+79161234567", row.get("etpn"));
        assertEquals("45 01 123456", row.get("etnic"));
        assertEquals("RUSSIAN FEDERATION", row.get("spnrcountry"));
        assertTrue(row.get("password").matches("Password: \\d{12}"));
        String key = "YOUR_SECRET_KEY", iv = "7492837465019283";
        CryptLib crypt = new CryptLib();
        assertEquals(row.get("decr"), new StringBuilder(crypt.decryptSimple(row.get("encr"), key, iv)).reverse().toString());
        assertTrue(row.get("fullname").startsWith("Username:"));
        assertEquals(row.get("fullname"), crypt.decryptSimple(row.get("uname_enc"), key, iv));
        assertEquals(row.get("fullname"), row.get("uname_dec"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(row.get("fullname")));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(russia.class.getName(), next.getComponent().getClassName());
        russia voting = Robolectric.buildActivity(russia.class, next).setup().get();
        assertEquals("Welcome;Ivan Petrov", ((TextView) voting.findViewById(R.id.txtwelcome)).getText().toString());

        Server.signUp("Li", "Wei", "Ivan", "+79161234568", "45 01 123457", RUSSIA);
        Server.waitFor(() -> server.replacement.rows("signup.php").size() == 2);
        assertTrue(server.replacement.rows("signup.php").get(1).get("fullname").startsWith("Username:0n"));
    }

    @Test
    public void formChecksStopWithTheirToast() throws Exception {
        String[][] cases = {
                {"", "Petrov", "Sergeevich", "+79161234567", "45 01 123456", "Enter First Name"},
                {"Ivan", "", "Sergeevich", "+79161234567", "45 01 123456", "Enter Last Name"},
                {"Ivan", "Petrov", "", "+79161234567", "45 01 123456", "Enter Father Name"},
                {"Ivan", "Petrov", "Sergeevich", "", "45 01 123456", "Enter Phone No."},
                {"Ivan", "Petrov", "Sergeevich", "89161234567", "45 01 123456", "Enter Valid Phone Number"},
                {"Ivan", "Petrov", "Sergeevich", "+79161234567", "", "Enter NIC/Passport No."},
                {"Ivan", "Petrov", "Sergeevich", "+79161234567", "4501123456", "Enter Valid NIC/Passport Number with proper format"},
        };
        for (String[] c : cases) {
            SignUp activity = Server.signUp(c[0], c[1], c[2], c[3], c[4], RUSSIA);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        SignUp activity = Server.signUp("Ivan", "Petrov", "Sergeevich", "+79161234567", "45 01 123456", UNITED_STATES);
        assertEquals("UNITED STATES", ((TextView) activity.findViewById(R.id.countryNames)).getText().toString());
        assertEquals("Select Valid Country From the List", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertTrue(server.replacement.rows("signup.php").isEmpty());
    }

    @Test
    public void signUpWithoutAnswerStaysOnSignUp() throws Exception {
        server.replacement.stop();
        SignUp activity = Server.signUp("Ivan", "Petrov", "Sergeevich", "+79161234567", "45 01 123456", RUSSIA);
        Server.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No answer from the server", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cryptLibRoundTrip() throws Exception {
        CryptLib crypt = new CryptLib();
        for (String key : new String[] {"123456789abcdef", "0123456789abcdef"}) {
            String enc = crypt.encryptSimple("President: 497", key, "7492837465019283");
            assertNotEquals("President: 497", enc);
            assertEquals("President: 497", crypt.decryptSimple(enc, key, "7492837465019283"));
        }
    }
}
