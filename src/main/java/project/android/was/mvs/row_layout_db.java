/*
 * An activity whose only work is to set the activity_row_layout_db layout as its content when
 * created; it attaches no listeners and loads no data of its own.
 */
package project.android.was.mvs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class row_layout_db extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_layout_db);
    }

}
