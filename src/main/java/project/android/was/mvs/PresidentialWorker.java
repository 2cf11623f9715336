package project.android.was.mvs;

import android.content.Context;

public class PresidentialWorker extends BackgroundWorker {
    public PresidentialWorker(Context ctx) {
        super(ctx, "presidential.php", VOTE_KEYS);
    }
}
