package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Shares the app: a chooser with a text naming the app's store page.
 */
public final class ShareHelper {
    public final Context context;
    public final AppConfig appConfig;

    public ShareHelper(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    public final void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appConfig.packageName);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
