package project.android.was.mvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RussiaTest {
    static final int[] LISTS = {R.id.listview1, R.id.listview2, R.id.listview3};
    static final int[] SUBMITS = {R.id.btnSubmit, R.id.btnSubmit2, R.id.btnSubmit3};
    static final int[] CHECKS = {R.id.iv_check_box, R.id.iv_check_box2, R.id.iv_check_box_regional};

    @Rule
    public Server server = new Server();
    russia activity;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(russia.class).setup().get();
    }

    ListView pick(int election) {
        ((Spinner) activity.findViewById(R.id.spnrCat_Elec)).setSelection(election);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(LISTS[election]);
    }

    void tap(ListView list, int row) {
        shadowOf(list).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void submitAndAnswerYes(int election) {
        activity.findViewById(SUBMITS[election]).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Map<String, String> vote(String script, int election, int row) throws Exception {
        tap(pick(election), row);
        submitAndAnswerYes(election);
        Server.waitFor(() -> !server.replacement.rows(script).isEmpty());
        Map<String, String> vote = server.replacement.rows(script).get(0);
        assertEquals(vote.get("value"), new CryptLib().decryptSimple(vote.get("enc"), "123456789abcdef", "7492837465019283"));
        assertEquals(vote.get("value"), vote.get("dec"));
        Server.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("vote stored"));
        return vote;
    }

    @Test
    public void electionSpinnerShowsItsList() {
        int[] sizes = {8, 17, 6};
        for (int election = 0; election < 3; election++) {
            ListView list = pick(election);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(sizes[election], list.getAdapter().getCount());
            for (int other : LISTS) {
                if (other != LISTS[election]) {
                    assertEquals(View.INVISIBLE, activity.findViewById(other).getVisibility());
                }
            }
        }
    }

    @Test
    public void presidentialVoteIsStoredAndReturnsToSignUp() throws Exception {
        Map<String, String> vote = vote("presidential.php", 0, 0);
        assertEquals("Presidential", vote.get("type"));
        assertTrue(vote.get("name").startsWith("[Vladimir Putin"));
        assertEquals(SignUp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reopenedListForgetsItsOldChoice() {
        for (int election = 0; election < 3; election++) {
            tap(pick(election), 0);
            pick((election + 1) % 3);
            tap(pick(election), 0);
            activity.findViewById(SUBMITS[election]).performClick();
            String question = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
            assertTrue(question, question.toLowerCase().contains("sure to vote for"));
        }
    }

    @Test
    public void parlimentalVoteIsStoredAndReturnsToSignUp() throws Exception {
        Map<String, String> vote = vote("parlimental.php", 1, 1);
        assertEquals("Parlimental", vote.get("type"));
        assertEquals("[COMMMUNIST PARTY OF THE RUSSIAN FEDERATION]", vote.get("name"));
        assertEquals(SignUp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void governorVoteIsStoredAndReturnsToSignUp() throws Exception {
        Map<String, String> vote = vote("regional.php", 2, 5);
        assertEquals("Regional", vote.get("type"));
        assertEquals("[Sobyanin Sergey Semyonovich]", vote.get("name"));
        assertEquals(SignUp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    int checkMark(ListView list, int election) {
        View row = list.getAdapter().getView(0, null, list);
        return shadowOf(row.findViewById(CHECKS[election]).getBackground()).getCreatedFromResId();
    }

    @Test
    public void sharedBranchesOfTheThreeVotes() {
        for (int election = 0; election < 3; election++) {
            ListView list = pick(election);
            activity.findViewById(SUBMITS[election]).performClick();
            assertEquals("Nothing is Selected", ShadowToast.getTextOfLatestToast());

            tap(list, 0);
            assertEquals(R.drawable.checked, checkMark(list, election));
            tap(list, 0);
            assertEquals(R.drawable.check, checkMark(list, election));
            activity.findViewById(SUBMITS[election]).performClick();
            assertEquals("Nothing is Selected", ShadowToast.getTextOfLatestToast());

            tap(list, 0);
            tap(list, 1);
            activity.findViewById(SUBMITS[election]).performClick();
            AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(warning).getMessage().toString().contains("Your Vote will be Spoiled!"));
            warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(SignUp.class.getName(), back.getComponent().getClassName());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertTrue(server.replacement.rows("presidential.php").isEmpty());
    }
}
