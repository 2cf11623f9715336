package project.android.was.mvs;

import android.content.Context;

public class ParlimentalWorker extends BackgroundWorker {
    public ParlimentalWorker(Context ctx) {
        super(ctx, "parlimental.php", VOTE_KEYS);
    }
}
