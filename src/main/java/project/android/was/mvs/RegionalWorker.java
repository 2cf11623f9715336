package project.android.was.mvs;

import android.content.Context;

public class RegionalWorker extends BackgroundWorker {
    public RegionalWorker(Context ctx) {
        super(ctx, "regional.php", VOTE_KEYS);
    }
}
