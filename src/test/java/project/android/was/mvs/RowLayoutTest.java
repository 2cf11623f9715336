package project.android.was.mvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RowLayoutTest {
    @Rule
    public Server server = new Server();

    @Test
    public void listsRegisteredVoters() throws Exception {
        Server.signUp("Ivan", "Petrov", "Sergeevich", "+79161234567", "45 01 123456", SignUpTest.RUSSIA);
        Server.signUp("Olga", "Smirnova", "Nikolaevna", "+79031112233", "40 12 654321", SignUpTest.RUSSIA);
        Server.waitFor(() -> server.replacement.rows("signup.php").size() == 2);

        row_layout activity = Robolectric.buildActivity(row_layout.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        Server.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        String json = ((TextView) activity.findViewById(R.id.jsonparsetext)).getText().toString();
        assertTrue(json.startsWith("{\"server response\":["));
        assertEquals(json, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ListAdapter adapter = list.getAdapter();
        String[][] shown = {{"Ivan", "Petrov", "Sergeevich", "45 01 123456"}, {"Olga", "Smirnova", "Nikolaevna", "40 12 654321"}};
        for (int i = 0; i < 2; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(shown[i][0], ((TextView) row.findViewById(R.id.tx_etfn)).getText().toString());
            assertEquals(shown[i][1], ((TextView) row.findViewById(R.id.tx_etln)).getText().toString());
            assertEquals(shown[i][2], ((TextView) row.findViewById(R.id.tx_etfathername)).getText().toString());
            assertEquals(shown[i][3], ((TextView) row.findViewById(R.id.tx_etnic)).getText().toString());
        }
    }

    @Test
    public void noAnswerGivesFirstGetJson() throws Exception {
        server.replacement.stop();
        Robolectric.buildActivity(row_layout.class).setup();
        Server.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("First Get Json", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowLayoutDbOpens() {
        row_layout_db activity = Robolectric.buildActivity(row_layout_db.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
